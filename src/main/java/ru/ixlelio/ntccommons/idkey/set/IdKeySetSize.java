/*
 * Two supported key set sizes, each pairing a key count with the expected file size. Lookups scan
 * the constants by either value.
 */
package ru.ixlelio.ntccommons.idkey.set;

import java.util.Arrays;

/**
 * Размер набора ключей IdKey.
 */
public enum IdKeySetSize {
    /**
     * Сокращенный набор ключей.
     */
    REDUCED(16, 144),
    /**
     * Полный набор ключей.
     */
    FULL(510, 4096);

    private final int totalKeysNumber;
    private final int associatedFileSizeInBytes;

    IdKeySetSize(int totalKeysNumber, int associatedFileSizeInBytes) {
        this.totalKeysNumber = totalKeysNumber;
        this.associatedFileSizeInBytes = associatedFileSizeInBytes;
    }

    /**
     * A linear search over the constants. An unsupported count, such as 17, throws
     * IllegalArgumentException instead of returning null.
     */
    public static IdKeySetSize getSizeByTotalKeysNumber(int totalKeysNumber) {
        return Arrays.stream(values())
                .filter(sizeInfo -> sizeInfo.totalKeysNumber == totalKeysNumber)
                .findFirst()
                .orElseThrow(
                        () -> new IllegalArgumentException("Unsupported total keys number: " + totalKeysNumber)
                );
    }

    /**
     * Returns false instead of throwing, so callers can check a file length in advance. Only 144
     * and 4096 pass.
     */
    public static boolean isAssociatedFileSizeSupported(int fileSizeInBytes) {
        return Arrays.stream(values())
                .anyMatch(sizeInfo -> sizeInfo.associatedFileSizeInBytes == fileSizeInBytes);
    }

    public int getTotalKeysNumber() {
        return totalKeysNumber;
    }

    public int getAssociatedFileSizeInBytes() {
        return associatedFileSizeInBytes;
    }
}

/*
 * Splits a key set file into an 8-byte header, a body and an 8-byte trailing checksum. The version
 * is read from the header and the keys from the body. The two extractions are independent, so
 * callers may use either one alone.
 */
package ru.ixlelio.ntccommons.idkey.set;

import java.util.List;

import ru.ixlelio.ntccommons.idkey.IdKey;
import ru.ixlelio.ntccommons.idkey.IdKeyExtractor;
import ru.ixlelio.ntccommons.util.BytesKt;

public final class DefaultIdKeySetFileParser implements IdKeySetFileParser {
    private static final int HEADER_SIZE_IN_BYTES = 8;
    private static final int CONTENT_CHECKSUM_SIZE_IN_BYTES = 8;

    private final IdKeySetFileInfoExtractor fileInfoExtractor = new IdKeySetFileInfoExtractor();
    private final IdKeyExtractor keyExtractor = new IdKeyExtractor();

    @Override
    public int extractFileVersion(byte[] fileContent) {
        byte[] fileHeader = BytesKt.copySubArray(fileContent, 0, HEADER_SIZE_IN_BYTES);
        return fileInfoExtractor.extractVersion(fileHeader);
    }

    @Override
    public List<IdKey> extractKeys(byte[] fileContent) {
        byte[] fileBody = BytesKt.copySubArray(fileContent, HEADER_SIZE_IN_BYTES, calculateBodySizeInBytes(fileContent));
        return keyExtractor.extractKeys(fileBody);
    }

    /**
     * Body size is the total length minus header and checksum. For example, a 144-byte file gives
     * a 128-byte body starting at offset 8. Any file shorter than 16 bytes is rejected with
     * IllegalArgumentException before any copying happens.
     */
    private int calculateBodySizeInBytes(byte[] fileContent) {
        // контрольная сумма в конце файла отбрасывается без проверки
        int bodySizeInBytes = fileContent.length - HEADER_SIZE_IN_BYTES - CONTENT_CHECKSUM_SIZE_IN_BYTES;
        if (bodySizeInBytes < 0) {
            throw new IllegalArgumentException("File content is too short: " + fileContent.length + " bytes");
        }
        return bodySizeInBytes;
    }
}

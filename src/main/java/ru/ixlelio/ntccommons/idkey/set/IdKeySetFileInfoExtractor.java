/*
 * Reads the format version from a file header, taken as the single byte that follows the
 * three-byte type name.
 */
package ru.ixlelio.ntccommons.idkey.set;

import ru.ixlelio.ntccommons.util.BytesKt;

final class IdKeySetFileInfoExtractor {
    private static final int TYPE_NAME_SIZE_IN_BYTES = 3;
    private static final int VERSION_SIZE_IN_BYTES = 1;

    int extractVersion(byte[] fileHeader) {
        // The version is the byte at offset 3, converted to hex text and parsed back as a base-16
        // int.
        byte[] versionHex = BytesKt.copySubArray(fileHeader, TYPE_NAME_SIZE_IN_BYTES, VERSION_SIZE_IN_BYTES);
        return Integer.parseInt(BytesKt.toHex(versionHex), 16);
    }
}

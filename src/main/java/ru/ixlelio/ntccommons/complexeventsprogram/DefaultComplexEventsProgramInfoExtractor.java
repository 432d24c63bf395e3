/*
 * Reads fixed-offset header fields of a program file body into a ComplexEventsProgramInfo.
 * extractInfo takes three regions with BytesKt.copySubArray: a 4-byte options block at 12, a
 * 2-byte schema size at 8 and a 2-byte code version at 10. It then decodes each region. The lowest
 * options bit gives read protection, the little-endian schema size picks the content type, and the
 * two version bytes become the major and minor numbers. The class keeps no mutable state, only
 * constants.
 */
package ru.ixlelio.ntccommons.complexeventsprogram;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.BitSet;

import ru.ixlelio.ntccommons.util.BytesKt;

public final class DefaultComplexEventsProgramInfoExtractor implements ComplexEventsProgramInfoExtractor {

    private static final int BIT_INDEX_OF_READ_PROTECTION_FLAG = 0;
    /**
     * Only bit 0 of this 4-byte block is examined.
     */
    private static final int OPTIONS_OFFSET_IN_BYTES = 12;
    private static final int OPTIONS_SIZE_IN_BYTES = 4;

    /**
     * A size of exactly 8 marks a program without schema. Larger sizes mark one with schema.
     */
    private static final int SCHEMA_SIZE_OFFSET_IN_BYTES = 8;
    private static final int SIZE_IN_BYTES_OF_SCHEMA_SIZE = 2;
    private static final short SCHEMA_SIZE_IF_NO_SCHEMA = 8;

    private static final short CODE_VERSION_OFFSET_IN_BYTES = 10;
    private static final int CODE_VERSION_SIZE_IN_BYTES = 2;

    /**
     * The major and minor offsets index into the reordered 2-byte version pair, not into the file
     * body.
     */
    private static final short MAJOR_CODE_VERSION_OFFSET_IN_BYTES = 0;
    private static final short MAJOR_CODE_VERSION_SIZE_IN_BYTES = 1;

    private static final short MINOR_CODE_VERSION_OFFSET_IN_BYTES = 1;
    private static final short MINOR_CODE_VERSION_SIZE_IN_BYTES = 1;

    @Override
    public ComplexEventsProgramInfo extractInfo(final byte[] fileBody) {
        final byte[] options = BytesKt.copySubArray(fileBody, OPTIONS_OFFSET_IN_BYTES, OPTIONS_SIZE_IN_BYTES);
        final byte[] schemaSize = BytesKt.copySubArray(fileBody, SCHEMA_SIZE_OFFSET_IN_BYTES, SIZE_IN_BYTES_OF_SCHEMA_SIZE);
        final byte[] codeVersion = getCodeVersion(fileBody);
        return new ComplexEventsProgramInfo(
                isProgramReadProtected(options),
                getContentType(schemaSize),
                getMajorCodeVersion(codeVersion),
                getMinorCodeVersion(codeVersion)
        );
    }

    private boolean isProgramReadProtected(final byte[] options) {
        // BitSet.valueOf numbers bits from the least significant bit of the first byte. An options
        // byte 0x01 gives true, while 0x02 or 0x00 gives false.
        return BitSet.valueOf(options).get(BIT_INDEX_OF_READ_PROTECTION_FLAG);
    }

    private ComplexEventsProgramContentType getContentType(final byte[] schemaSize) {
        final short size = toShort(schemaSize);
        // Sizes below 8 fall back to WITH_SCHEMA here. A negative short also lands here, for
        // example bytes FF FF read as -1.
        if (!isSchemaSizeCorrect(size)) {
            return ComplexEventsProgramContentType.WITH_SCHEMA;
        }
        // Examples: bytes 08 00 read as 8 and give WITHOUT_SCHEMA, while 20 00 read as 32 and give
        // WITH_SCHEMA.
        if (size == SCHEMA_SIZE_IF_NO_SCHEMA) {
            return ComplexEventsProgramContentType.WITHOUT_SCHEMA;
        } else if (size > SCHEMA_SIZE_IF_NO_SCHEMA) {
            return ComplexEventsProgramContentType.WITH_SCHEMA;
        } else {
            throw new IllegalArgumentException("Unsupported schema size: " + size);
        }
    }

    // Reads the bytes as a little-endian short
    private short toShort(final byte[] bytes) {
        // A 2-byte buffer is used, so a 1-byte input fills the high-order slot and leaves the
        // other at zero. For example, 03 becomes [03,00], getShort reads 0x0300, and reverseBytes
        // gives 3, so single bytes come out as 0 to 255.
        final ByteBuffer buffer = ByteBuffer.allocate(Short.BYTES);
        buffer.put(bytes);
        ((Buffer) buffer).rewind();
        return Short.reverseBytes(buffer.getShort());
    }

    private byte[] getCodeVersion(final byte[] fileBody) {
        final byte[] codeVersion = BytesKt.copySubArray(fileBody, CODE_VERSION_OFFSET_IN_BYTES, CODE_VERSION_SIZE_IN_BYTES);
        // Index 0 of the reordered pair is read as major and index 1 as minor.
        BytesKt.reverse(codeVersion);
        return codeVersion;
    }

    private short getMajorCodeVersion(final byte[] codeVersion) {
        final byte[] major = BytesKt.copySubArray(codeVersion, MAJOR_CODE_VERSION_OFFSET_IN_BYTES, MAJOR_CODE_VERSION_SIZE_IN_BYTES);
        return toShort(major);
    }

    private short getMinorCodeVersion(final byte[] codeVersion) {
        final byte[] minor = BytesKt.copySubArray(codeVersion, MINOR_CODE_VERSION_OFFSET_IN_BYTES, MINOR_CODE_VERSION_SIZE_IN_BYTES);
        return toShort(minor);
    }

    private boolean isSchemaSizeCorrect(final short size) {
        // Any size of 8 or more counts as correct.
        return size >= SCHEMA_SIZE_IF_NO_SCHEMA;
    }
}

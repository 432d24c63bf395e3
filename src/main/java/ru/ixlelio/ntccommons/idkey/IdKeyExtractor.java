/*
 * Splits an ID key file body into consecutive 8-byte records and decodes each into an IdKey.
 * extractKeys moves the offset from 0 in 8-byte steps until it reaches the body length. Each
 * record is taken with BytesKt.copySubArray and passed through BytesKt.reverse before its code and
 * action bits are read, so the field offsets below refer to that reordered record. An empty body
 * yields an empty list.
 */
package ru.ixlelio.ntccommons.idkey;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.stream.Collectors;

import ru.ixlelio.ntccommons.util.BytesKt;

public final class IdKeyExtractor {

    private static final int USED_KEY_ACTION_TYPE_SIZE_IN_BYTES = 1;
    private static final int KEY_CODE_SIZE_IN_BYTES = 6;
    private static final int SIZE_IN_BYTES_RESERVED_FOR_KEY_ACTION_TYPE = 1;
    /**
     * One reserved byte plus one used byte gives a 2-byte action part. With the 6-byte code, each
     * record is 8 bytes.
     */
    private static final int KEY_ACTION_TYPE_SIZE_IN_BYTES = USED_KEY_ACTION_TYPE_SIZE_IN_BYTES
            + SIZE_IN_BYTES_RESERVED_FOR_KEY_ACTION_TYPE;
    private static final int KEY_SIZE_IN_BYTES = KEY_ACTION_TYPE_SIZE_IN_BYTES + KEY_CODE_SIZE_IN_BYTES;
    private static final int FIRST_KEY_OFFSET = 0;

    public List<IdKey> extractKeys(final byte[] fileBody) {
        final List<IdKey> keys = new ArrayList<>();
        int offset = FIRST_KEY_OFFSET;
        // Only the start offset is tested. For example, a 24-byte body gives offsets 0, 8 and 16,
        // so three keys.
        while (!isReachedFileBodyEnd(fileBody, offset)) {
            keys.add(extractKey(fileBody, offset));
            offset = calculateOffsetForNextKey(offset);
        }
        return keys;
    }

    private boolean isReachedFileBodyEnd(final byte[] fileBody, final int offset) {
        return offset >= fileBody.length;
    }

    private IdKey extractKey(final byte[] fileBody, final int offset) {
        final byte[] key = BytesKt.copySubArray(fileBody, offset, KEY_SIZE_IN_BYTES);
        BytesKt.reverse(key);
        return new IdKey(calculatePosition(offset), extractCodeInHex(key), extractActionTypes(key));
    }

    private int calculatePosition(final int offset) {
        // Offsets are multiples of 8, so positions start at 1: offset 0 gives position 1 and
        // offset 16 gives position 3.
        return (offset / KEY_SIZE_IN_BYTES) + 1;
    }

    private String extractCodeInHex(final byte[] key) {
        // The six bytes after the two action bytes of the reordered record, rendered by
        // BytesKt.toHex.
        return BytesKt.toHex(BytesKt.copySubArray(key, KEY_ACTION_TYPE_SIZE_IN_BYTES, KEY_CODE_SIZE_IN_BYTES));
    }

    private List<IdKeyActionType> extractActionTypes(final byte[] key) {
        // Reads index 1 of the reordered record. A byte 0x22 sets bits 1 and 5 and yields GUARD
        // then IMMOBILIZER, since BitSet streams bits in ascending order. A byte 0x00 yields an
        // empty list, not NO_ACTION.
        return BitSet.valueOf(BytesKt.copySubArray(key, SIZE_IN_BYTES_RESERVED_FOR_KEY_ACTION_TYPE, USED_KEY_ACTION_TYPE_SIZE_IN_BYTES))
                .stream()
                .mapToObj(IdKeyActionType::getTypeByPositionInBitmask)
                .collect(Collectors.toList());
    }

    private int calculateOffsetForNextKey(final int offset) {
        return offset + KEY_SIZE_IN_BYTES;
    }
}

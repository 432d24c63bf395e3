/*
 * Maps bit positions in a key's action bitmask to actions: bit 0 is no action, bit 1 is guard and
 * bit 5 is immobilizer.
 */
package ru.ixlelio.ntccommons.idkey;

import java.util.Arrays;

public enum IdKeyActionType {

    NO_ACTION(0),
    GUARD(1),
    IMMOBILIZER(5);

    private final int positionInBitmask;

    IdKeyActionType(final int positionInBitmask) {
        this.positionInBitmask = positionInBitmask;
    }

    /**
     * Package-private lookup used while decoding bitmasks. A set bit at any other position, such
     * as 2, throws IllegalArgumentException.
     */
    static IdKeyActionType getTypeByPositionInBitmask(final int position) {
        return Arrays.stream(values())
                .filter(type -> type.positionInBitmask == position)
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unsupported type position in bitmask: " + position));
    }
}

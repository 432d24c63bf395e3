/*
 * Immutable record of one identification key slot: its position, the key code as a hex string and
 * the actions bound to it. The action list is stored as passed in.
 */
package ru.ixlelio.ntccommons.idkey;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public final class IdKey {

    private static final String CODE_IN_HEX_IF_KEY_NOT_USED = "000000000000";

    private final int position;
    private final String codeInHex;
    private final List<IdKeyActionType> actionTypes;

    public IdKey(final int position, final String codeInHex, final List<IdKeyActionType> actionTypes) {
        this.position = position;
        this.codeInHex = codeInHex;
        this.actionTypes = actionTypes;
    }

    public int getPosition() {
        return position;
    }

    public String getCodeInHex() {
        return codeInHex;
    }

    public List<IdKeyActionType> getActionTypes() {
        return actionTypes;
    }

    /**
     * Exact string comparison with the unused marker, so a null code counts as used.
     */
    public boolean isUsed() {
        return !CODE_IN_HEX_IF_KEY_NOT_USED.equals(codeInHex);
    }
}

/*
 * Lists device file kinds with numeric ids and resolves a kind by id. The ids skip 3, 5 and 6.
 */
package ru.ixlelio.ntccommons.device;

import java.util.Arrays;

@SuppressWarnings("WeakerAccess")
public enum DeviceFileType {

    XML_CONFIGURATION(0),
    FIRMWARE(1),
    ID_KEY_SET(2),
    CAN_DECODING_FILE(4),
    COMPLEX_EVENTS_PROGRAM(7);

    private final int id;

    DeviceFileType(final int id) {
        this.id = id;
    }

    /**
     * Any id that is not listed, including 3, 5 and 6, throws IllegalArgumentException.
     */
    public static DeviceFileType getTypeById(final int typeId) {
        return Arrays.stream(values())
                .filter(type -> type.id == typeId)
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unsupported type id: " + typeId));
    }

    public int getId() {
        return id;
    }
}

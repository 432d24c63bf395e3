/*
 * Lists the two content kinds of a complex events program, each pairing a numeric id with a file
 * extension, and resolves a kind from its id.
 */
package ru.ixlelio.ntccommons.complexeventsprogram;

import java.util.Arrays;

public enum ComplexEventsProgramContentType {

    WITH_SCHEMA(1, "ceb"),
    WITHOUT_SCHEMA(2, "cex");

    private final int id;
    private final String fileExtension;

    ComplexEventsProgramContentType(final int id, final String fileExtension) {
        this.id = id;
        this.fileExtension = fileExtension;
    }

    /**
     * Scans the constants in turn. Ids 1 and 2 map to the two kinds. Any other id, such as 0 or 3,
     * throws IllegalArgumentException instead of returning null.
     */
    public static ComplexEventsProgramContentType getTypeById(final int typeId) {
        return Arrays.stream(values())
                .filter(type -> type.id == typeId)
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unsupported type id: " + typeId));
    }

    public int getId() {
        return id;
    }

    public String getFileExtension() {
        return fileExtension;
    }
}

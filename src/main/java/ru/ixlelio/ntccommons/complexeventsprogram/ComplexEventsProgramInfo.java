/*
 * Immutable value holder for what an extractor reads from a program file header: a read-protection
 * flag, a content type and a two-part code version. Every field is set once in the constructor and
 * is only read through getters.
 */
package ru.ixlelio.ntccommons.complexeventsprogram;

@SuppressWarnings("WeakerAccess")
public final class ComplexEventsProgramInfo {

    private final boolean readProtected;
    private final ComplexEventsProgramContentType contentType;
    private final int majorCodeVersion;
    private final int minorCodeVersion;

    /**
     * No argument is checked, so a null content type is stored as given.
     */
    public ComplexEventsProgramInfo(final boolean readProtected,
            final ComplexEventsProgramContentType contentType,
            final int majorCodeVersion,
            final int minorCodeVersion) {
        this.readProtected = readProtected;
        this.contentType = contentType;
        this.majorCodeVersion = majorCodeVersion;
        this.minorCodeVersion = minorCodeVersion;
    }

    public boolean isReadProtected() {
        return readProtected;
    }

    public ComplexEventsProgramContentType getContentType() {
        return contentType;
    }

    public int getMajorCodeVersion() {
        return majorCodeVersion;
    }

    public int getMinorCodeVersion() {
        return minorCodeVersion;
    }
}

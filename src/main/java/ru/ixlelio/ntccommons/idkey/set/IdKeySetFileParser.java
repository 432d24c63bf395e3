/*
 * Contract for reading a key set file's version and key list from its raw bytes.
 */
package ru.ixlelio.ntccommons.idkey.set;

import java.util.List;

import ru.ixlelio.ntccommons.idkey.IdKey;

public interface IdKeySetFileParser {
    String FILE_EXTENSION = "tmk";

    int extractFileVersion(byte[] fileContent);

    List<IdKey> extractKeys(byte[] fileContent);
}

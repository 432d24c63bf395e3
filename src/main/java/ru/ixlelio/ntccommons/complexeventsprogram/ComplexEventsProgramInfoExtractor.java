/*
 * Contract for decoding a program file's raw bytes into a ComplexEventsProgramInfo.
 */
package ru.ixlelio.ntccommons.complexeventsprogram;

public interface ComplexEventsProgramInfoExtractor {

    ComplexEventsProgramInfo extractInfo(byte[] fileBody);
}

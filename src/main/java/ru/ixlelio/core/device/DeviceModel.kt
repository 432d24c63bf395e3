/*
 * Enumerates device models, each paired with the text value that the lookup helpers match against.
 */
package ru.ixlelio.core.device

/**
 * Declaration order fixes the indexes from getDeviceModelValueByIndex, so inserting or reordering
 * entries shifts them.
 */
enum class DeviceModel(val value: String) {
    /**
     * An empty value makes this the lookup fallback and keeps it out of the listed values.
     */
    UNSUPPORTED(""),
    S_2010("S-2010"),
    S_2011("S-2011"),
    S_2012("S-2012"),
    S_2013("S-2013"),
    S_2410("S-2410"),
    S_2411("S-2411"),
    S_2412("S-2412"),
    S_2413("S-2413"),
    S_2613("S-2613"),
    S_2420("S-2420"),
    S_2421("S-2421"),
    S_2422("S-2422"),
    S_2423("S-2423"),
    S_2425("S-2425"),
    S_2430("S-2430"),
    S_2433("S-2433"),
    S_2435("S-2435"),
    S_2437("S-2437"),
    S_2651("S-2651"),
    S_2652("S-2652"),
    S_2653("S-2653"),
    S_2654("S-2654"),
    S_4510("S-4510"),
    S_4511("S-4511"),
    S_4512("S-4512"),
    S_4513("S-4513"),
    S_4533("S-4533"),
    S_4535("S-4535"),
    S_4537("S-4537"),
    S_4651("S-4651"),
    S_4710("S-4710"),
    S_4711("S-4711"),
    S_4712("S-4712"),
    S_4713("S-4713"),
    S_4751("S-4751"),
    S_4752("S-4752"),
    S_4753("S-4753")
}

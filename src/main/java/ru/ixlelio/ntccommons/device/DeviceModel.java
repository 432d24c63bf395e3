/*
 * Catalog of device models, each with a numeric id, a display name and two capability flags: a CAN
 * interface and a second SIM card slot. Lookups by name or id fall back to UNKNOWN instead of
 * failing. The series checks look only at the name prefix, so they depend on the name strings, not
 * on the ids.
 */
package ru.ixlelio.ntccommons.device;

import java.util.Arrays;

public enum DeviceModel {

    /**
     * Fallback returned by both lookups. It reports neither capability.
     */
    UNKNOWN(0, "Unknown", false, false),

    /**
     * Ids are not contiguous: 2 and 17 to 19 belong to no model, so looking them up yields
     * UNKNOWN.
     */
    S_2430(1, "S-2430", false, false),

    S_2435(3, "S-2435", true, true),
    S_2651(4, "S-2651", true, true),
    S_2652(5, "S-2652", true, true),
    S_2433(6, "S-2433", false, false),
    S_2420(7, "S-2420", false, false),
    S_2421(8, "S-2421", false, false),
    S_2422(9, "S-2422", false, false),
    S_2423(10, "S-2423", false, false),
    S_2425(11, "S-2425", false, true),
    S_2653(12, "S-2653", true, true),
    S_2654(13, "S-2654", true, true),
    S_2411(14, "S-2411", false, false),
    S_2413(15, "S-2413", false, false),
    S_4651(16, "S-4651", true, true),
    S_2410(20, "S-2410", false, false),
    S_2412(21, "S-2412", false, false),
    S_2437(22, "S-2437", true, true),
    S_2010(23, "S-2010", false, false),
    S_2011(24, "S-2011", false, false),
    S_2012(25, "S-2012", false, false),
    S_2013(26, "S-2013", false, false),
    S_2613(27, "S-2613", false, false),
    S_4752(28, "S-4752", true, true);

    private final int id;
    private final String name;
    private final boolean hasCanInterface;

    private final boolean hasSecondSimCardSlot;

    DeviceModel(final int id,
            final String name,
            final boolean hasCanInterface,
            final boolean hasSecondSimCardSlot) {
        this.id = id;
        this.name = name;
        this.hasCanInterface = hasCanInterface;
        this.hasSecondSimCardSlot = hasSecondSimCardSlot;
    }

    /**
     * Exact, case-sensitive match on the display name. "S-2435" matches, but "s-2435" or "S2435"
     * yields UNKNOWN. A null name also yields UNKNOWN, because equals is called on each constant's
     * name.
     */
    public static DeviceModel getModelByName(final String modelName) {
        return Arrays.stream(values())
                .filter(model -> model.name.equals(modelName))
                .findFirst()
                .orElse(UNKNOWN);
    }

    /**
     * For example, 22 gives S_2437, while 2 or 18 gives UNKNOWN.
     */
    public static DeviceModel getModelById(final int modelId) {
        return Arrays.stream(values())
                .filter(model -> model.id == modelId)
                .findFirst()
                .orElse(UNKNOWN);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean hasCanInterface() {
        return hasCanInterface;
    }

    public boolean hasSecondSimCardSlot() {
        return hasSecondSimCardSlot;
    }

    /**
     * Only S_2010 to S_2013 carry the "S-201" prefix.
     */
    public boolean is201xSeries() {
        return name.startsWith("S-201");
    }

    /**
     * Matches the four models S_2410 to S_2413.
     */
    public boolean is241xSeries() {
        return name.startsWith("S-241");
    }

    /**
     * Matches S_2420 to S_2423 and S_2425, five models in all.
     */
    public boolean is242xSeries() {
        return name.startsWith("S-242");
    }
}

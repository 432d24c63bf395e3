/*
 * Groups configuration keys into numbered sections. For each section it can check whether two maps
 * differ on that section's keys, and it can build that section's fragment. A configuration is a
 * map from keys of the form GROUP:NAME to lists of strings. Each constant compares only its own
 * fixed set of keys and returns true when any of them differs between the two maps. isModified
 * only reads its arguments and keeps no state, and buildNewFragmentInstance takes no input, so
 * callers may call either method in any order and as often as they like.
 */
package ru.ixlelio.ui.configuration

/**
 * Constants are declared in the order of the number in their names, so SECTION_0 has ordinal 0 and
 * SECTION_20 has ordinal 20, giving 21 sections. Reordering or inserting a constant changes
 * ordinal and the order of values(), and the numbers in the names would then no longer match. A
 * key belongs to a section only by appearing in its isModified. The GROUP prefix does not decide
 * the section: TRANS keys are split over sections 0 to 4, and TRACK keys over sections 5 to 7.
 */
enum class ConfigurationSection {
    /**
     * Covers three TRANS keys. If any one of them differs, the whole section counts as modified.
     */
    SECTION_0_SIM_CARD_SETUP {
        // Each comparison uses != on the values returned by Map.get, which is List equality: same
        // size, and equal elements in the same order. A key missing from both maps gives null on
        // both sides, which counts as equal. A key present in only one map counts as different.
        // For example, ["1"] against a missing entry gives true, and ["1","2"] against ["2","1"]
        // also gives true. The || chain stops at the first key that differs. Swapping the two
        // arguments gives the same result because the check is symmetric.
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["TRANS:AP1"] != modifiableConfiguration["TRANS:AP1"] ||
                configuration["TRANS:AP2"] != modifiableConfiguration["TRANS:AP2"] ||
                configuration["TRANS:SIMPRIOR"] != modifiableConfiguration["TRANS:SIMPRIOR"]

        // Returns a fresh fragment on every call, not a cached one. Every constant follows this
        // pattern, so each caller gets its own fragment.
        override fun buildNewFragmentInstance() = Section0SimCardSetupFragment.newInstance()
    },
    /**
     * Covers three TRANS keys (SRV1 to SRV3), separate from the three TRANS keys of section 0.
     */
    SECTION_1_SERVER_ADDRESSES {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["TRANS:SRV1"] != modifiableConfiguration["TRANS:SRV1"] ||
                configuration["TRANS:SRV2"] != modifiableConfiguration["TRANS:SRV2"] ||
                configuration["TRANS:SRV3"] != modifiableConfiguration["TRANS:SRV3"]

        override fun buildNewFragmentInstance() = Section1ServerAddressesFragment.newInstance()
    },
    /**
     * Covers a single key, so this section is modified only when the TRANS:RULES list differs.
     */
    SECTION_2_SERVER_SETUP {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["TRANS:RULES"] != modifiableConfiguration["TRANS:RULES"]

        override fun buildNewFragmentInstance() = Section2ServerSetupFragment.newInstance()
    },
    /**
     * Covers both per-SIM keys and the shared TRANS:ROAM key. A change to any one of the three
     * marks the section.
     */
    SECTION_3_ROAMING_SETUP {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["TRANS:ROAMSIM1"] != modifiableConfiguration["TRANS:ROAMSIM1"] ||
                configuration["TRANS:ROAMSIM2"] != modifiableConfiguration["TRANS:ROAMSIM2"] ||
                configuration["TRANS:ROAM"] != modifiableConfiguration["TRANS:ROAM"]

        override fun buildNewFragmentInstance() = Section3RoamingSetupFragment.newInstance()
    },
    /**
     * Covers only TRANS:DRC. No other key can mark this section as modified.
     */
    SECTION_4_DRC_CONNECTION {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["TRANS:DRC"] != modifiableConfiguration["TRANS:DRC"]

        override fun buildNewFragmentInstance() = Section4DrcConnectionFragment.newInstance()
    },
    /**
     * Covers only TRACK:POINTS. This is the first of three sections that share the TRACK prefix.
     */
    SECTION_5_TRACK_SETUP {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["TRACK:POINTS"] != modifiableConfiguration["TRACK:POINTS"]

        override fun buildNewFragmentInstance() = Section5TrackSetupFragment.newInstance()
    },
    /**
     * Covers only TRACK:COORDFLT. TRACK keys listed under sections 5 and 7 have no effect here.
     */
    SECTION_6_COORDINATE_PROCESSING {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["TRACK:COORDFLT"] != modifiableConfiguration["TRACK:COORDFLT"]

        override fun buildNewFragmentInstance() = Section6CoordinateProcessingFragment.newInstance()
    },
    /**
     * Covers two TRACK keys, TRACK:COORDAVER and TRACK:MOVESENS. Either one differing is enough to
     * mark the section.
     */
    SECTION_7_STOPS_AND_COORDINATE_AVERAGING {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["TRACK:COORDAVER"] != modifiableConfiguration["TRACK:COORDAVER"] ||
                configuration["TRACK:MOVESENS"] != modifiableConfiguration["TRACK:MOVESENS"]

        override fun buildNewFragmentInstance() =
            Section7StopsAndCoordinateAveragingFragment.newInstance()
    },
    /**
     * Covers seven SYSTEM keys, from SYSTEM:PASS to SYSTEM:ENGSENS. The chain stops at the first
     * one that differs, so keys later in the chain are not read once an earlier key has changed.
     */
    SECTION_8_SYSTEM_SETTINGS {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["SYSTEM:PASS"] != modifiableConfiguration["SYSTEM:PASS"] ||
                configuration["SYSTEM:TIME"] != modifiableConfiguration["SYSTEM:TIME"] ||
                configuration["SYSTEM:NTP"] != modifiableConfiguration["SYSTEM:NTP"] ||
                configuration["SYSTEM:SIM"] != modifiableConfiguration["SYSTEM:SIM"] ||
                configuration["SYSTEM:EVAC"] != modifiableConfiguration["SYSTEM:EVAC"] ||
                configuration["SYSTEM:PWRSENS"] != modifiableConfiguration["SYSTEM:PWRSENS"] ||
                configuration["SYSTEM:ENGSENS"] != modifiableConfiguration["SYSTEM:ENGSENS"]

        override fun buildNewFragmentInstance() = Section8SystemSettingsFragment.newInstance()
    },
    /**
     * Covers RS232:OPTIONS and a single RS232:FS1 entry.
     */
    SECTION_9_RS232 {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["RS232:OPTIONS"] != modifiableConfiguration["RS232:OPTIONS"] ||
                configuration["RS232:FS1"] != modifiableConfiguration["RS232:FS1"]

        override fun buildNewFragmentInstance() = Section9Rs232Fragment.newInstance()
    },
    /**
     * Covers RS485:OPTIONS plus FS1 to FS6, for seven keys in all. A new FS entry only affects
     * this check once it is added to the chain.
     */
    SECTION_10_RS485 {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["RS485:OPTIONS"] != modifiableConfiguration["RS485:OPTIONS"] ||
                configuration["RS485:FS1"] != modifiableConfiguration["RS485:FS1"] ||
                configuration["RS485:FS2"] != modifiableConfiguration["RS485:FS2"] ||
                configuration["RS485:FS3"] != modifiableConfiguration["RS485:FS3"] ||
                configuration["RS485:FS4"] != modifiableConfiguration["RS485:FS4"] ||
                configuration["RS485:FS5"] != modifiableConfiguration["RS485:FS5"] ||
                configuration["RS485:FS6"] != modifiableConfiguration["RS485:FS6"]

        override fun buildNewFragmentInstance() = Section10Rs485Fragment.newInstance()
    },
    /**
     * Covers four TEMPSENS keys, SENS1 to SENS4. A TEMPSENS key outside that list does not count.
     */
    SECTION_11_TEMPERATURE_SENSORS_DS1820 {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["TEMPSENS:SENS1"] != modifiableConfiguration["TEMPSENS:SENS1"] ||
                configuration["TEMPSENS:SENS2"] != modifiableConfiguration["TEMPSENS:SENS2"] ||
                configuration["TEMPSENS:SENS3"] != modifiableConfiguration["TEMPSENS:SENS3"] ||
                configuration["TEMPSENS:SENS4"] != modifiableConfiguration["TEMPSENS:SENS4"]

        override fun buildNewFragmentInstance() =
            Section11TemperatureSensorsDs1820Fragment.newInstance()
    },
    /**
     * The longest check. It covers six inputs, IN1 to IN6, each with seven keys: the bare INn key
     * plus the DIN, ADIN, AIN, PLS, FRQ and TAHO suffixes, for 42 keys in total.
     */
    SECTION_12_INPUTS {
        // The keys follow the same seven-key pattern for each input, in input order. A new input
        // or suffix must be added here by hand, or changes to it will never mark this section.
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["SENSORS:IN1"] != modifiableConfiguration["SENSORS:IN1"] ||
                configuration["SENSORS:IN1DIN"] != modifiableConfiguration["SENSORS:IN1DIN"] ||
                configuration["SENSORS:IN1ADIN"] != modifiableConfiguration["SENSORS:IN1ADIN"] ||
                configuration["SENSORS:IN1AIN"] != modifiableConfiguration["SENSORS:IN1AIN"] ||
                configuration["SENSORS:IN1PLS"] != modifiableConfiguration["SENSORS:IN1PLS"] ||
                configuration["SENSORS:IN1FRQ"] != modifiableConfiguration["SENSORS:IN1FRQ"] ||
                configuration["SENSORS:IN1TAHO"] != modifiableConfiguration["SENSORS:IN1TAHO"] ||
                configuration["SENSORS:IN2"] != modifiableConfiguration["SENSORS:IN2"] ||
                configuration["SENSORS:IN2DIN"] != modifiableConfiguration["SENSORS:IN2DIN"] ||
                configuration["SENSORS:IN2ADIN"] != modifiableConfiguration["SENSORS:IN2ADIN"] ||
                configuration["SENSORS:IN2AIN"] != modifiableConfiguration["SENSORS:IN2AIN"] ||
                configuration["SENSORS:IN2PLS"] != modifiableConfiguration["SENSORS:IN2PLS"] ||
                configuration["SENSORS:IN2FRQ"] != modifiableConfiguration["SENSORS:IN2FRQ"] ||
                configuration["SENSORS:IN2TAHO"] != modifiableConfiguration["SENSORS:IN2TAHO"] ||
                configuration["SENSORS:IN3"] != modifiableConfiguration["SENSORS:IN3"] ||
                configuration["SENSORS:IN3DIN"] != modifiableConfiguration["SENSORS:IN3DIN"] ||
                configuration["SENSORS:IN3ADIN"] != modifiableConfiguration["SENSORS:IN3ADIN"] ||
                configuration["SENSORS:IN3AIN"] != modifiableConfiguration["SENSORS:IN3AIN"] ||
                configuration["SENSORS:IN3PLS"] != modifiableConfiguration["SENSORS:IN3PLS"] ||
                configuration["SENSORS:IN3FRQ"] != modifiableConfiguration["SENSORS:IN3FRQ"] ||
                configuration["SENSORS:IN3TAHO"] != modifiableConfiguration["SENSORS:IN3TAHO"] ||
                configuration["SENSORS:IN4"] != modifiableConfiguration["SENSORS:IN4"] ||
                configuration["SENSORS:IN4DIN"] != modifiableConfiguration["SENSORS:IN4DIN"] ||
                configuration["SENSORS:IN4ADIN"] != modifiableConfiguration["SENSORS:IN4ADIN"] ||
                configuration["SENSORS:IN4AIN"] != modifiableConfiguration["SENSORS:IN4AIN"] ||
                configuration["SENSORS:IN4PLS"] != modifiableConfiguration["SENSORS:IN4PLS"] ||
                configuration["SENSORS:IN4FRQ"] != modifiableConfiguration["SENSORS:IN4FRQ"] ||
                configuration["SENSORS:IN4TAHO"] != modifiableConfiguration["SENSORS:IN4TAHO"] ||
                configuration["SENSORS:IN5"] != modifiableConfiguration["SENSORS:IN5"] ||
                configuration["SENSORS:IN5DIN"] != modifiableConfiguration["SENSORS:IN5DIN"] ||
                configuration["SENSORS:IN5ADIN"] != modifiableConfiguration["SENSORS:IN5ADIN"] ||
                configuration["SENSORS:IN5AIN"] != modifiableConfiguration["SENSORS:IN5AIN"] ||
                configuration["SENSORS:IN5PLS"] != modifiableConfiguration["SENSORS:IN5PLS"] ||
                configuration["SENSORS:IN5FRQ"] != modifiableConfiguration["SENSORS:IN5FRQ"] ||
                configuration["SENSORS:IN5TAHO"] != modifiableConfiguration["SENSORS:IN5TAHO"] ||
                configuration["SENSORS:IN6"] != modifiableConfiguration["SENSORS:IN6"] ||
                configuration["SENSORS:IN6DIN"] != modifiableConfiguration["SENSORS:IN6DIN"] ||
                configuration["SENSORS:IN6ADIN"] != modifiableConfiguration["SENSORS:IN6ADIN"] ||
                configuration["SENSORS:IN6AIN"] != modifiableConfiguration["SENSORS:IN6AIN"] ||
                configuration["SENSORS:IN6PLS"] != modifiableConfiguration["SENSORS:IN6PLS"] ||
                configuration["SENSORS:IN6FRQ"] != modifiableConfiguration["SENSORS:IN6FRQ"] ||
                configuration["SENSORS:IN6TAHO"] != modifiableConfiguration["SENSORS:IN6TAHO"]

        override fun buildNewFragmentInstance() = Section12InputsFragment.newInstance()
    },
    /**
     * Covers four OUTPUTS keys, LINE1 to LINE4.
     */
    SECTION_13_OUTPUTS {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["OUTPUTS:LINE1"] != modifiableConfiguration["OUTPUTS:LINE1"] ||
                configuration["OUTPUTS:LINE2"] != modifiableConfiguration["OUTPUTS:LINE2"] ||
                configuration["OUTPUTS:LINE3"] != modifiableConfiguration["OUTPUTS:LINE3"] ||
                configuration["OUTPUTS:LINE4"] != modifiableConfiguration["OUTPUTS:LINE4"]

        override fun buildNewFragmentInstance() = Section13OutputsFragment.newInstance()
    },
    /**
     * Covers PHONES:CALLS, PHONES:VOLUME and PH1 to PH5, for seven keys in all.
     */
    SECTION_14_SUBSCRIBERS {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["PHONES:CALLS"] != modifiableConfiguration["PHONES:CALLS"] ||
                configuration["PHONES:VOLUME"] != modifiableConfiguration["PHONES:VOLUME"] ||
                configuration["PHONES:PH1"] != modifiableConfiguration["PHONES:PH1"] ||
                configuration["PHONES:PH2"] != modifiableConfiguration["PHONES:PH2"] ||
                configuration["PHONES:PH3"] != modifiableConfiguration["PHONES:PH3"] ||
                configuration["PHONES:PH4"] != modifiableConfiguration["PHONES:PH4"] ||
                configuration["PHONES:PH5"] != modifiableConfiguration["PHONES:PH5"]

        override fun buildNewFragmentInstance() = Section14SubscribersFragment.newInstance()
    },
    /**
     * Covers six GUARD keys: GLOBAL, MODE0, MODE1, STS, ADD and AUTOGUARD.
     */
    SECTION_15_GUARD {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["GUARD:GLOBAL"] != modifiableConfiguration["GUARD:GLOBAL"] ||
                configuration["GUARD:MODE0"] != modifiableConfiguration["GUARD:MODE0"] ||
                configuration["GUARD:MODE1"] != modifiableConfiguration["GUARD:MODE1"] ||
                configuration["GUARD:STS"] != modifiableConfiguration["GUARD:STS"] ||
                configuration["GUARD:ADD"] != modifiableConfiguration["GUARD:ADD"] ||
                configuration["GUARD:AUTOGUARD"] != modifiableConfiguration["GUARD:AUTOGUARD"]

        override fun buildNewFragmentInstance() = Section15GuardFragment.newInstance()
    },
    /**
     * Covers 24 ECODRIVE keys: SPEED, SP1 to SP6, QUALITY, then four each of BOOST, RETARD, DRIFT
     * and JUMP. The section is modified if any one of them differs.
     */
    SECTION_16_ECO_DRIVING {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["ECODRIVE:SPEED"] != modifiableConfiguration["ECODRIVE:SPEED"] ||
                configuration["ECODRIVE:SP1"] != modifiableConfiguration["ECODRIVE:SP1"] ||
                configuration["ECODRIVE:SP2"] != modifiableConfiguration["ECODRIVE:SP2"] ||
                configuration["ECODRIVE:SP3"] != modifiableConfiguration["ECODRIVE:SP3"] ||
                configuration["ECODRIVE:SP4"] != modifiableConfiguration["ECODRIVE:SP4"] ||
                configuration["ECODRIVE:SP5"] != modifiableConfiguration["ECODRIVE:SP5"] ||
                configuration["ECODRIVE:SP6"] != modifiableConfiguration["ECODRIVE:SP6"] ||
                configuration["ECODRIVE:QUALITY"] != modifiableConfiguration["ECODRIVE:QUALITY"] ||
                configuration["ECODRIVE:BOOST1"] != modifiableConfiguration["ECODRIVE:BOOST1"] ||
                configuration["ECODRIVE:BOOST2"] != modifiableConfiguration["ECODRIVE:BOOST2"] ||
                configuration["ECODRIVE:BOOST3"] != modifiableConfiguration["ECODRIVE:BOOST3"] ||
                configuration["ECODRIVE:BOOST4"] != modifiableConfiguration["ECODRIVE:BOOST4"] ||
                configuration["ECODRIVE:RETARD1"] != modifiableConfiguration["ECODRIVE:RETARD1"] ||
                configuration["ECODRIVE:RETARD2"] != modifiableConfiguration["ECODRIVE:RETARD2"] ||
                configuration["ECODRIVE:RETARD3"] != modifiableConfiguration["ECODRIVE:RETARD3"] ||
                configuration["ECODRIVE:RETARD4"] != modifiableConfiguration["ECODRIVE:RETARD4"] ||
                configuration["ECODRIVE:DRIFT1"] != modifiableConfiguration["ECODRIVE:DRIFT1"] ||
                configuration["ECODRIVE:DRIFT2"] != modifiableConfiguration["ECODRIVE:DRIFT2"] ||
                configuration["ECODRIVE:DRIFT3"] != modifiableConfiguration["ECODRIVE:DRIFT3"] ||
                configuration["ECODRIVE:DRIFT4"] != modifiableConfiguration["ECODRIVE:DRIFT4"] ||
                configuration["ECODRIVE:JUMP1"] != modifiableConfiguration["ECODRIVE:JUMP1"] ||
                configuration["ECODRIVE:JUMP2"] != modifiableConfiguration["ECODRIVE:JUMP2"] ||
                configuration["ECODRIVE:JUMP3"] != modifiableConfiguration["ECODRIVE:JUMP3"] ||
                configuration["ECODRIVE:JUMP4"] != modifiableConfiguration["ECODRIVE:JUMP4"]

        override fun buildNewFragmentInstance() = Section16EcoDrivingFragment.newInstance()
    },
    /**
     * Covers 14 BLUETOOTH keys: GLOBAL and CHANNEL1, then SENS, FS and TS for each of slots 1 to
     * 4.
     */
    SECTION_17_BLUETOOTH {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["BLUETOOTH:GLOBAL"] != modifiableConfiguration["BLUETOOTH:GLOBAL"] ||
                configuration["BLUETOOTH:CHANNEL1"] != modifiableConfiguration["BLUETOOTH:CHANNEL1"] ||
                configuration["BLUETOOTH:SENS1"] != modifiableConfiguration["BLUETOOTH:SENS1"] ||
                configuration["BLUETOOTH:FS1"] != modifiableConfiguration["BLUETOOTH:FS1"] ||
                configuration["BLUETOOTH:TS1"] != modifiableConfiguration["BLUETOOTH:TS1"] ||
                configuration["BLUETOOTH:SENS2"] != modifiableConfiguration["BLUETOOTH:SENS2"] ||
                configuration["BLUETOOTH:FS2"] != modifiableConfiguration["BLUETOOTH:FS2"] ||
                configuration["BLUETOOTH:TS2"] != modifiableConfiguration["BLUETOOTH:TS2"] ||
                configuration["BLUETOOTH:SENS3"] != modifiableConfiguration["BLUETOOTH:SENS3"] ||
                configuration["BLUETOOTH:FS3"] != modifiableConfiguration["BLUETOOTH:FS3"] ||
                configuration["BLUETOOTH:TS3"] != modifiableConfiguration["BLUETOOTH:TS3"] ||
                configuration["BLUETOOTH:SENS4"] != modifiableConfiguration["BLUETOOTH:SENS4"] ||
                configuration["BLUETOOTH:FS4"] != modifiableConfiguration["BLUETOOTH:FS4"] ||
                configuration["BLUETOOTH:TS4"] != modifiableConfiguration["BLUETOOTH:TS4"]

        override fun buildNewFragmentInstance() = Section17BluetoothFragment.newInstance()
    },
    /**
     * Covers only CMPLXEVNTS:GLOBAL. Any other CMPLXEVNTS key has no effect on this check.
     */
    SECTION_18_COMPLEX_EVENTS {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["CMPLXEVNTS:GLOBAL"] != modifiableConfiguration["CMPLXEVNTS:GLOBAL"]

        override fun buildNewFragmentInstance() = Section18ComplexEventsFragment.newInstance()
    },
    /**
     * Covers only PROTOCOL:FLEX. Other PROTOCOL keys are checked by section 20, not here, so the
     * PROTOCOL prefix is split across two sections.
     */
    SECTION_19_PROTOCOL_SETUP {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["PROTOCOL:FLEX"] != modifiableConfiguration["PROTOCOL:FLEX"]

        override fun buildNewFragmentInstance() = Section19ProtocolSetupFragment.newInstance()
    },
    /**
     * Covers exactly three PROTOCOL keys: USRPRM1, USRPRM2 and USRPRM4. A change under any other
     * PROTOCOL key leaves this section unmodified.
     */
    SECTION_20_USER_PARAMETERS {
        override fun isModified(
            configuration: Map<String, List<String>>,
            modifiableConfiguration: Map<String, List<String>>
        ) = configuration["PROTOCOL:USRPRM1"] != modifiableConfiguration["PROTOCOL:USRPRM1"] ||
                configuration["PROTOCOL:USRPRM2"] != modifiableConfiguration["PROTOCOL:USRPRM2"] ||
                configuration["PROTOCOL:USRPRM4"] != modifiableConfiguration["PROTOCOL:USRPRM4"]

        override fun buildNewFragmentInstance() = Section20UserParametersFragment.newInstance()
    };

    /**
     * Every constant must supply this check. The result depends only on the keys that constant
     * lists, so two maps that differ only on keys no section lists make every section return
     * false. Nothing here looks at whether a value is valid. It only compares values for equality.
     */
    abstract fun isModified(
        configuration: Map<String, List<String>>,
        modifiableConfiguration: Map<String, List<String>>
    ): Boolean

    /**
     * Returns the section's fragment as the shared ConfigurationSectionFragment type. This lets
     * callers hold a section's fragment without knowing its concrete class, because each constant
     * picks its own fragment through newInstance.
     */
    abstract fun buildNewFragmentInstance(): ConfigurationSectionFragment
}

/*
 * Turns raw configuration pages into a map of parameter lists, and turns an edited copy of that
 * map back into text commands that carry only what changed. parseConfigurationPages decodes each
 * page as windows-1251. It picks one section per page by the first section name the page contains,
 * and stores each known tag's comma-separated values under a "SECTION:TAG" key.
 * craftUpdateConfigurationNtcbMessages takes the parsed map as the original plus an edited copy,
 * asks one builder per section for a "SECTION:TAG(...),..." fragment of the changed tags, and
 * wraps the fragments as "*!EDITS" or "*!EDIT" strings. The constants are the keys shared by both
 * maps, and craftTag compares values by position, so edited lists must keep the indices of the
 * parsed ones.
 */
package ru.ixlelio.core.ntcb.configuration

import java.nio.charset.Charset

/**
 * Each constant is a section name and a tag name joined by one colon. parseTagParameters splits it
 * at that colon to search the page text for "TRANS:" and "AP1(", and the whole string is the key
 * for that tag's values in both the parsed and the edited map. A new tag needs a constant here, a
 * put in the matching parse branch and a block in the matching craft function, all using the same
 * text after the colon.
 */
const val TRANS_AP1 = "TRANS:AP1"
const val TRANS_AP2 = "TRANS:AP2"
const val TRANS_SIMPRIOR = "TRANS:SIMPRIOR"
const val TRANS_SRV1 = "TRANS:SRV1"
const val TRANS_SRV2 = "TRANS:SRV2"
const val TRANS_SRV3 = "TRANS:SRV3"
const val TRANS_RULES = "TRANS:RULES"
const val TRANS_ROAMSIM1 = "TRANS:ROAMSIM1"
const val TRANS_ROAMSIM2 = "TRANS:ROAMSIM2"
const val TRANS_ROAM = "TRANS:ROAM"
const val TRANS_DRC = "TRANS:DRC"
/**
 * TRACK keys are read only from a page that contains no "TRANS:", because the parse branches are
 * tried in order and a page feeds one section at most.
 */
const val TRACK_POINTS = "TRACK:POINTS"
const val TRACK_COORDFLT = "TRACK:COORDFLT"
const val TRACK_COORDAVER = "TRACK:COORDAVER"
const val TRACK_MOVESENS = "TRACK:MOVESENS"
const val SYSTEM_PASS = "SYSTEM:PASS"
const val SYSTEM_TIME = "SYSTEM:TIME"
const val SYSTEM_NTP = "SYSTEM:NTP"
const val SYSTEM_SIM = "SYSTEM:SIM"
const val SYSTEM_EVAC = "SYSTEM:EVAC"
const val SYSTEM_PWRSENS = "SYSTEM:PWRSENS"
const val SYSTEM_ENGSENS = "SYSTEM:ENGSENS"
/**
 * RS232, RS485 and BLUETOOTH all have a tag whose text is FS1. The map keys differ only by the
 * section prefix, and the section prefix of the crafted fragment is what tells them apart in an
 * outgoing command.
 */
const val RS232_OPTIONS = "RS232:OPTIONS"
const val RS232_FS1 = "RS232:FS1"
const val RS485_OPTIONS = "RS485:OPTIONS"
const val RS485_FS1 = "RS485:FS1"
const val RS485_FS2 = "RS485:FS2"
const val RS485_FS3 = "RS485:FS3"
const val RS485_FS4 = "RS485:FS4"
const val RS485_FS5 = "RS485:FS5"
const val RS485_FS6 = "RS485:FS6"
/**
 * TEMPSENS and BLUETOOTH share the tag texts SENS1 to SENS4. Parsing takes each from whichever
 * page matched the section branch, so the two sets never mix as long as their sections come on
 * separate pages.
 */
const val TEMPSENS_SENS1 = "TEMPSENS:SENS1"
const val TEMPSENS_SENS2 = "TEMPSENS:SENS2"
const val TEMPSENS_SENS3 = "TEMPSENS:SENS3"
const val TEMPSENS_SENS4 = "TEMPSENS:SENS4"
/**
 * CMPLXEVNTS has a single tag, so its parse branch and its craft function each handle exactly one
 * key.
 */
const val CMPLXEVNTS_GLOBAL = "CMPLXEVNTS:GLOBAL"
const val PROTOCOL_FLEX = "PROTOCOL:FLEX"
/**
 * USRPRM3 has no constant here, so it is never parsed or compared, even if a PROTOCOL page
 * contains it.
 */
const val PROTOCOL_USRPRM1 = "PROTOCOL:USRPRM1"
const val PROTOCOL_USRPRM2 = "PROTOCOL:USRPRM2"
const val PROTOCOL_USRPRM4 = "PROTOCOL:USRPRM4"
/**
 * SENSORS has seven keys per input: the bare input plus DIN, ADIN, AIN, PLS, FRQ and TAHO.
 * parseConfigurationPages reads IN1 to IN3 from a page containing "SENSORS:IN1" and IN4 to IN6
 * from one containing "SENSORS:IN4". craftSensorsIfModified puts all six inputs into one SENSORS
 * fragment.
 */
const val SENSORS_IN1 = "SENSORS:IN1"
const val SENSORS_IN1DIN = "SENSORS:IN1DIN"
const val SENSORS_IN1ADIN = "SENSORS:IN1ADIN"
const val SENSORS_IN1AIN = "SENSORS:IN1AIN"
const val SENSORS_IN1PLS = "SENSORS:IN1PLS"
const val SENSORS_IN1FRQ = "SENSORS:IN1FRQ"
const val SENSORS_IN1TAHO = "SENSORS:IN1TAHO"
const val SENSORS_IN2 = "SENSORS:IN2"
const val SENSORS_IN2DIN = "SENSORS:IN2DIN"
const val SENSORS_IN2ADIN = "SENSORS:IN2ADIN"
const val SENSORS_IN2AIN = "SENSORS:IN2AIN"
const val SENSORS_IN2PLS = "SENSORS:IN2PLS"
const val SENSORS_IN2FRQ = "SENSORS:IN2FRQ"
const val SENSORS_IN2TAHO = "SENSORS:IN2TAHO"
const val SENSORS_IN3 = "SENSORS:IN3"
const val SENSORS_IN3DIN = "SENSORS:IN3DIN"
const val SENSORS_IN3ADIN = "SENSORS:IN3ADIN"
const val SENSORS_IN3AIN = "SENSORS:IN3AIN"
const val SENSORS_IN3PLS = "SENSORS:IN3PLS"
const val SENSORS_IN3FRQ = "SENSORS:IN3FRQ"
const val SENSORS_IN3TAHO = "SENSORS:IN3TAHO"
const val SENSORS_IN4 = "SENSORS:IN4"
const val SENSORS_IN4DIN = "SENSORS:IN4DIN"
const val SENSORS_IN4ADIN = "SENSORS:IN4ADIN"
const val SENSORS_IN4AIN = "SENSORS:IN4AIN"
const val SENSORS_IN4PLS = "SENSORS:IN4PLS"
const val SENSORS_IN4FRQ = "SENSORS:IN4FRQ"
const val SENSORS_IN4TAHO = "SENSORS:IN4TAHO"
const val SENSORS_IN5 = "SENSORS:IN5"
const val SENSORS_IN5DIN = "SENSORS:IN5DIN"
const val SENSORS_IN5ADIN = "SENSORS:IN5ADIN"
const val SENSORS_IN5AIN = "SENSORS:IN5AIN"
const val SENSORS_IN5PLS = "SENSORS:IN5PLS"
const val SENSORS_IN5FRQ = "SENSORS:IN5FRQ"
const val SENSORS_IN5TAHO = "SENSORS:IN5TAHO"
const val SENSORS_IN6 = "SENSORS:IN6"
const val SENSORS_IN6DIN = "SENSORS:IN6DIN"
const val SENSORS_IN6ADIN = "SENSORS:IN6ADIN"
const val SENSORS_IN6AIN = "SENSORS:IN6AIN"
const val SENSORS_IN6PLS = "SENSORS:IN6PLS"
const val SENSORS_IN6FRQ = "SENSORS:IN6FRQ"
const val SENSORS_IN6TAHO = "SENSORS:IN6TAHO"
const val OUTPUTS_LINE1 = "OUTPUTS:LINE1"
const val OUTPUTS_LINE2 = "OUTPUTS:LINE2"
const val OUTPUTS_LINE3 = "OUTPUTS:LINE3"
const val OUTPUTS_LINE4 = "OUTPUTS:LINE4"
/**
 * PHONES tags are parsed and crafted in this order: CALLS, VOLUME, then PH1 to PH5. That gives
 * seven keys.
 */
const val PHONES_CALLS = "PHONES:CALLS"
const val PHONES_VOLUME = "PHONES:VOLUME"
const val PHONES_PH1 = "PHONES:PH1"
const val PHONES_PH2 = "PHONES:PH2"
const val PHONES_PH3 = "PHONES:PH3"
const val PHONES_PH4 = "PHONES:PH4"
const val PHONES_PH5 = "PHONES:PH5"
/**
 * After GLOBAL and CHANNEL1, BLUETOOTH repeats SENS, FS, TS and AS for indices 1 to 4, which makes
 * eighteen keys. The parse branch and craftBluetoothIfModified both follow this order.
 */
const val BLUETOOTH_GLOBAL = "BLUETOOTH:GLOBAL"
const val BLUETOOTH_CHANNEL1 = "BLUETOOTH:CHANNEL1"
const val BLUETOOTH_SENS1 = "BLUETOOTH:SENS1"
const val BLUETOOTH_FS1 = "BLUETOOTH:FS1"
const val BLUETOOTH_TS1 = "BLUETOOTH:TS1"
const val BLUETOOTH_AS1 = "BLUETOOTH:AS1"
const val BLUETOOTH_SENS2 = "BLUETOOTH:SENS2"
const val BLUETOOTH_FS2 = "BLUETOOTH:FS2"
const val BLUETOOTH_TS2 = "BLUETOOTH:TS2"
const val BLUETOOTH_AS2 = "BLUETOOTH:AS2"
const val BLUETOOTH_SENS3 = "BLUETOOTH:SENS3"
const val BLUETOOTH_FS3 = "BLUETOOTH:FS3"
const val BLUETOOTH_TS3 = "BLUETOOTH:TS3"
const val BLUETOOTH_AS3 = "BLUETOOTH:AS3"
const val BLUETOOTH_SENS4 = "BLUETOOTH:SENS4"
const val BLUETOOTH_FS4 = "BLUETOOTH:FS4"
const val BLUETOOTH_TS4 = "BLUETOOTH:TS4"
const val BLUETOOTH_AS4 = "BLUETOOTH:AS4"
/**
 * ECODRIVE has twenty-four keys: SPEED, SP1 to SP6, QUALITY, and then four each of BOOST, RETARD,
 * DRIFT and JUMP. The craft function emits changed tags in this same order.
 */
const val ECODRIVE_SPEED = "ECODRIVE:SPEED"
const val ECODRIVE_SP1 = "ECODRIVE:SP1"
const val ECODRIVE_SP2 = "ECODRIVE:SP2"
const val ECODRIVE_SP3 = "ECODRIVE:SP3"
const val ECODRIVE_SP4 = "ECODRIVE:SP4"
const val ECODRIVE_SP5 = "ECODRIVE:SP5"
const val ECODRIVE_SP6 = "ECODRIVE:SP6"
const val ECODRIVE_QUALITY = "ECODRIVE:QUALITY"
const val ECODRIVE_BOOST1 = "ECODRIVE:BOOST1"
const val ECODRIVE_BOOST2 = "ECODRIVE:BOOST2"
const val ECODRIVE_BOOST3 = "ECODRIVE:BOOST3"
const val ECODRIVE_BOOST4 = "ECODRIVE:BOOST4"
const val ECODRIVE_RETARD1 = "ECODRIVE:RETARD1"
const val ECODRIVE_RETARD2 = "ECODRIVE:RETARD2"
const val ECODRIVE_RETARD3 = "ECODRIVE:RETARD3"
const val ECODRIVE_RETARD4 = "ECODRIVE:RETARD4"
const val ECODRIVE_DRIFT1 = "ECODRIVE:DRIFT1"
const val ECODRIVE_DRIFT2 = "ECODRIVE:DRIFT2"
const val ECODRIVE_DRIFT3 = "ECODRIVE:DRIFT3"
const val ECODRIVE_DRIFT4 = "ECODRIVE:DRIFT4"
const val ECODRIVE_JUMP1 = "ECODRIVE:JUMP1"
const val ECODRIVE_JUMP2 = "ECODRIVE:JUMP2"
const val ECODRIVE_JUMP3 = "ECODRIVE:JUMP3"
const val ECODRIVE_JUMP4 = "ECODRIVE:JUMP4"
/**
 * GUARD is the last parse branch and the last section builder called, so its fragment always ends
 * a combined EDITS command.
 */
const val GUARD_GLOBAL = "GUARD:GLOBAL"
const val GUARD_MODE0 = "GUARD:MODE0"
const val GUARD_MODE1 = "GUARD:MODE1"
const val GUARD_STS = "GUARD:STS"
const val GUARD_ADD = "GUARD:ADD"
const val GUARD_AUTOGUARD = "GUARD:AUTOGUARD"

/**
 * Builds one map from all pages. Each page feeds at most one section, chosen by the first branch
 * below whose text it contains, and a page that matches no branch is skipped. If two pages match
 * the same section, the later page overwrites every key of that section, including with empty
 * lists for tags it lacks. An empty input list gives an empty map.
 */
fun parseConfigurationPages(configurationPages: List<ByteArray>): Map<String, List<String>> {
    // LinkedHashMap keeps keys in the order the branches put them, page after page, and that is
    // the order a caller sees when iterating the result.
    val result: MutableMap<String, List<String>> = LinkedHashMap()

    configurationPages.forEach { configurationPageBytes ->
        val configPage = String(configurationPageBytes, Charset.forName("windows-1251"))
        // Branches are tested in order and only the first match is used. A page text holding both
        // "TRANS:" and "TRACK:" yields only TRANS keys, so reordering branches changes which
        // section such a page feeds.
        if (configPage.contains("TRANS:")) {
            // All eleven TRANS keys are stored even when a tag is absent. parseTagParameters then
            // returns an empty list, so after this page the map always holds every TRANS key.
            with(result) {
                put(TRANS_AP1, parseTagParameters(configPage, TRANS_AP1))
                put(TRANS_AP2, parseTagParameters(configPage, TRANS_AP2))
                put(TRANS_SIMPRIOR, parseTagParameters(configPage, TRANS_SIMPRIOR))
                put(TRANS_SRV1, parseTagParameters(configPage, TRANS_SRV1))
                put(TRANS_SRV2, parseTagParameters(configPage, TRANS_SRV2))
                put(TRANS_SRV3, parseTagParameters(configPage, TRANS_SRV3))
                put(TRANS_RULES, parseTagParameters(configPage, TRANS_RULES))
                put(TRANS_ROAMSIM1, parseTagParameters(configPage, TRANS_ROAMSIM1))
                put(TRANS_ROAMSIM2, parseTagParameters(configPage, TRANS_ROAMSIM2))
                put(TRANS_ROAM, parseTagParameters(configPage, TRANS_ROAM))
                put(TRANS_DRC, parseTagParameters(configPage, TRANS_DRC))
            }

        } else if (configPage.contains("TRACK:")) {
            // Stores the four TRACK keys. A tag missing from the page maps to an empty list rather
            // than being left out.
            with(result) {
                put(TRACK_POINTS, parseTagParameters(configPage, TRACK_POINTS))
                put(TRACK_COORDFLT, parseTagParameters(configPage, TRACK_COORDFLT))
                put(TRACK_COORDAVER, parseTagParameters(configPage, TRACK_COORDAVER))
                put(TRACK_MOVESENS, parseTagParameters(configPage, TRACK_MOVESENS))
            }
        } else if (configPage.contains("SYSTEM:")) {
            // Stores the seven SYSTEM keys, in the same order craftSystemPageIfModified later
            // checks them.
            with(result) {
                put(SYSTEM_PASS, parseTagParameters(configPage, SYSTEM_PASS))
                put(SYSTEM_TIME, parseTagParameters(configPage, SYSTEM_TIME))
                put(SYSTEM_NTP, parseTagParameters(configPage, SYSTEM_NTP))
                put(SYSTEM_SIM, parseTagParameters(configPage, SYSTEM_SIM))
                put(SYSTEM_EVAC, parseTagParameters(configPage, SYSTEM_EVAC))
                put(SYSTEM_PWRSENS, parseTagParameters(configPage, SYSTEM_PWRSENS))
                put(SYSTEM_ENGSENS, parseTagParameters(configPage, SYSTEM_ENGSENS))
            }
        } else if (configPage.contains("RS232:")) {
            // Only OPTIONS and FS1 exist for RS232, so this branch stores two keys.
            with(result) {
                put(RS232_OPTIONS, parseTagParameters(configPage, RS232_OPTIONS))
                put(RS232_FS1, parseTagParameters(configPage, RS232_FS1))
            }
        } else if (configPage.contains("RS485:")) {
            // Stores OPTIONS and FS1 to FS6 for RS485, seven keys in all.
            with(result) {
                put(RS485_OPTIONS, parseTagParameters(configPage, RS485_OPTIONS))
                put(RS485_FS1, parseTagParameters(configPage, RS485_FS1))
                put(RS485_FS2, parseTagParameters(configPage, RS485_FS2))
                put(RS485_FS3, parseTagParameters(configPage, RS485_FS3))
                put(RS485_FS4, parseTagParameters(configPage, RS485_FS4))
                put(RS485_FS5, parseTagParameters(configPage, RS485_FS5))
                put(RS485_FS6, parseTagParameters(configPage, RS485_FS6))
            }
        } else if (configPage.contains("TEMPSENS:")) {
            // Stores SENS1 to SENS4. Because "TEMPSENS:" is tested before "BLUETOOTH:", a page
            // containing both feeds only this branch.
            with(result) {
                put(TEMPSENS_SENS1, parseTagParameters(configPage, TEMPSENS_SENS1))
                put(TEMPSENS_SENS2, parseTagParameters(configPage, TEMPSENS_SENS2))
                put(TEMPSENS_SENS3, parseTagParameters(configPage, TEMPSENS_SENS3))
                put(TEMPSENS_SENS4, parseTagParameters(configPage, TEMPSENS_SENS4))
            }
        } else if (configPage.contains("CMPLXEVNTS:")) {
            // The one CMPLXEVNTS key is stored even when its tag is missing, as an empty list.
            with(result) {
                put(CMPLXEVNTS_GLOBAL, parseTagParameters(configPage, CMPLXEVNTS_GLOBAL))
            }
        } else if (configPage.contains("PROTOCOL:")) {
            // Stores FLEX, USRPRM1, USRPRM2 and USRPRM4, four keys.
            with(result) {
                put(PROTOCOL_FLEX, parseTagParameters(configPage, PROTOCOL_FLEX))
                put(PROTOCOL_USRPRM1, parseTagParameters(configPage, PROTOCOL_USRPRM1))
                put(PROTOCOL_USRPRM2, parseTagParameters(configPage, PROTOCOL_USRPRM2))
                put(PROTOCOL_USRPRM4, parseTagParameters(configPage, PROTOCOL_USRPRM4))
            }
        } else if (configPage.contains("SENSORS:IN1")) {
            // A page containing "SENSORS:IN1" supplies inputs 1 to 3, twenty-one keys. Input 4 to
            // 6 keys come only from a page that lacks "SENSORS:IN1", via the next branch.
            with(result) {
                put(SENSORS_IN1, parseTagParameters(configPage, SENSORS_IN1))
                put(SENSORS_IN1DIN, parseTagParameters(configPage, SENSORS_IN1DIN))
                put(SENSORS_IN1ADIN, parseTagParameters(configPage, SENSORS_IN1ADIN))
                put(SENSORS_IN1AIN, parseTagParameters(configPage, SENSORS_IN1AIN))
                put(SENSORS_IN1PLS, parseTagParameters(configPage, SENSORS_IN1PLS))
                put(SENSORS_IN1FRQ, parseTagParameters(configPage, SENSORS_IN1FRQ))
                put(SENSORS_IN1TAHO, parseTagParameters(configPage, SENSORS_IN1TAHO))

                put(SENSORS_IN2, parseTagParameters(configPage, SENSORS_IN2))
                put(SENSORS_IN2DIN, parseTagParameters(configPage, SENSORS_IN2DIN))
                put(SENSORS_IN2ADIN, parseTagParameters(configPage, SENSORS_IN2ADIN))
                put(SENSORS_IN2AIN, parseTagParameters(configPage, SENSORS_IN2AIN))
                put(SENSORS_IN2PLS, parseTagParameters(configPage, SENSORS_IN2PLS))
                put(SENSORS_IN2FRQ, parseTagParameters(configPage, SENSORS_IN2FRQ))
                put(SENSORS_IN2TAHO, parseTagParameters(configPage, SENSORS_IN2TAHO))

                put(SENSORS_IN3, parseTagParameters(configPage, SENSORS_IN3))
                put(SENSORS_IN3DIN, parseTagParameters(configPage, SENSORS_IN3DIN))
                put(SENSORS_IN3ADIN, parseTagParameters(configPage, SENSORS_IN3ADIN))
                put(SENSORS_IN3AIN, parseTagParameters(configPage, SENSORS_IN3AIN))
                put(SENSORS_IN3PLS, parseTagParameters(configPage, SENSORS_IN3PLS))
                put(SENSORS_IN3FRQ, parseTagParameters(configPage, SENSORS_IN3FRQ))
                put(SENSORS_IN3TAHO, parseTagParameters(configPage, SENSORS_IN3TAHO))
            }
        } else if (configPage.contains("SENSORS:IN4")) {
            // Reached only when "SENSORS:IN1" is absent from the page. A single page holding all
            // six inputs would therefore give IN4 to IN6 no keys at all.
            with(result) {
                put(SENSORS_IN4, parseTagParameters(configPage, SENSORS_IN4))
                put(SENSORS_IN4DIN, parseTagParameters(configPage, SENSORS_IN4DIN))
                put(SENSORS_IN4ADIN, parseTagParameters(configPage, SENSORS_IN4ADIN))
                put(SENSORS_IN4AIN, parseTagParameters(configPage, SENSORS_IN4AIN))
                put(SENSORS_IN4PLS, parseTagParameters(configPage, SENSORS_IN4PLS))
                put(SENSORS_IN4FRQ, parseTagParameters(configPage, SENSORS_IN4FRQ))
                put(SENSORS_IN4TAHO, parseTagParameters(configPage, SENSORS_IN4TAHO))

                put(SENSORS_IN5, parseTagParameters(configPage, SENSORS_IN5))
                put(SENSORS_IN5DIN, parseTagParameters(configPage, SENSORS_IN5DIN))
                put(SENSORS_IN5ADIN, parseTagParameters(configPage, SENSORS_IN5ADIN))
                put(SENSORS_IN5AIN, parseTagParameters(configPage, SENSORS_IN5AIN))
                put(SENSORS_IN5PLS, parseTagParameters(configPage, SENSORS_IN5PLS))
                put(SENSORS_IN5FRQ, parseTagParameters(configPage, SENSORS_IN5FRQ))
                put(SENSORS_IN5TAHO, parseTagParameters(configPage, SENSORS_IN5TAHO))

                put(SENSORS_IN6, parseTagParameters(configPage, SENSORS_IN6))
                put(SENSORS_IN6DIN, parseTagParameters(configPage, SENSORS_IN6DIN))
                put(SENSORS_IN6ADIN, parseTagParameters(configPage, SENSORS_IN6ADIN))
                put(SENSORS_IN6AIN, parseTagParameters(configPage, SENSORS_IN6AIN))
                put(SENSORS_IN6PLS, parseTagParameters(configPage, SENSORS_IN6PLS))
                put(SENSORS_IN6FRQ, parseTagParameters(configPage, SENSORS_IN6FRQ))
                put(SENSORS_IN6TAHO, parseTagParameters(configPage, SENSORS_IN6TAHO))
            }
        } else if (configPage.contains("OUTPUTS:")) {
            // Stores LINE1 to LINE4.
            with(result) {
                put(OUTPUTS_LINE1, parseTagParameters(configPage, OUTPUTS_LINE1))
                put(OUTPUTS_LINE2, parseTagParameters(configPage, OUTPUTS_LINE2))
                put(OUTPUTS_LINE3, parseTagParameters(configPage, OUTPUTS_LINE3))
                put(OUTPUTS_LINE4, parseTagParameters(configPage, OUTPUTS_LINE4))
            }
        } else if (configPage.contains("PHONES:")) {
            // Stores the seven PHONES keys, CALLS and VOLUME first.
            with(result) {
                put(PHONES_CALLS, parseTagParameters(configPage, PHONES_CALLS))
                put(PHONES_VOLUME, parseTagParameters(configPage, PHONES_VOLUME))
                put(PHONES_PH1, parseTagParameters(configPage, PHONES_PH1))
                put(PHONES_PH2, parseTagParameters(configPage, PHONES_PH2))
                put(PHONES_PH3, parseTagParameters(configPage, PHONES_PH3))
                put(PHONES_PH4, parseTagParameters(configPage, PHONES_PH4))
                put(PHONES_PH5, parseTagParameters(configPage, PHONES_PH5))
            }
        } else if (configPage.contains("BLUETOOTH:")) {
            // Stores all eighteen BLUETOOTH keys. The SENS tag searches look for "SENS1(" and so
            // on inside this page only.
            with(result) {
                put(BLUETOOTH_GLOBAL, parseTagParameters(configPage, BLUETOOTH_GLOBAL))
                put(BLUETOOTH_CHANNEL1, parseTagParameters(configPage, BLUETOOTH_CHANNEL1))
                put(BLUETOOTH_SENS1, parseTagParameters(configPage, BLUETOOTH_SENS1))
                put(BLUETOOTH_FS1, parseTagParameters(configPage, BLUETOOTH_FS1))
                put(BLUETOOTH_TS1, parseTagParameters(configPage, BLUETOOTH_TS1))
                put(BLUETOOTH_AS1, parseTagParameters(configPage, BLUETOOTH_AS1))
                put(BLUETOOTH_SENS2, parseTagParameters(configPage, BLUETOOTH_SENS2))
                put(BLUETOOTH_FS2, parseTagParameters(configPage, BLUETOOTH_FS2))
                put(BLUETOOTH_TS2, parseTagParameters(configPage, BLUETOOTH_TS2))
                put(BLUETOOTH_AS2, parseTagParameters(configPage, BLUETOOTH_AS2))
                put(BLUETOOTH_SENS3, parseTagParameters(configPage, BLUETOOTH_SENS3))
                put(BLUETOOTH_FS3, parseTagParameters(configPage, BLUETOOTH_FS3))
                put(BLUETOOTH_TS3, parseTagParameters(configPage, BLUETOOTH_TS3))
                put(BLUETOOTH_AS3, parseTagParameters(configPage, BLUETOOTH_AS3))
                put(BLUETOOTH_SENS4, parseTagParameters(configPage, BLUETOOTH_SENS4))
                put(BLUETOOTH_FS4, parseTagParameters(configPage, BLUETOOTH_FS4))
                put(BLUETOOTH_TS4, parseTagParameters(configPage, BLUETOOTH_TS4))
                put(BLUETOOTH_AS4, parseTagParameters(configPage, BLUETOOTH_AS4))
            }
        } else if (configPage.contains("ECODRIVE:")) {
            // Stores all twenty-four ECODRIVE keys, grouped as the constants are.
            with(result) {
                put(ECODRIVE_SPEED, parseTagParameters(configPage, ECODRIVE_SPEED))
                put(ECODRIVE_SP1, parseTagParameters(configPage, ECODRIVE_SP1))
                put(ECODRIVE_SP2, parseTagParameters(configPage, ECODRIVE_SP2))
                put(ECODRIVE_SP3, parseTagParameters(configPage, ECODRIVE_SP3))
                put(ECODRIVE_SP4, parseTagParameters(configPage, ECODRIVE_SP4))
                put(ECODRIVE_SP5, parseTagParameters(configPage, ECODRIVE_SP5))
                put(ECODRIVE_SP6, parseTagParameters(configPage, ECODRIVE_SP6))
                put(ECODRIVE_QUALITY, parseTagParameters(configPage, ECODRIVE_QUALITY))

                put(ECODRIVE_BOOST1, parseTagParameters(configPage, ECODRIVE_BOOST1))
                put(ECODRIVE_BOOST2, parseTagParameters(configPage, ECODRIVE_BOOST2))
                put(ECODRIVE_BOOST3, parseTagParameters(configPage, ECODRIVE_BOOST3))
                put(ECODRIVE_BOOST4, parseTagParameters(configPage, ECODRIVE_BOOST4))

                put(ECODRIVE_RETARD1, parseTagParameters(configPage, ECODRIVE_RETARD1))
                put(ECODRIVE_RETARD2, parseTagParameters(configPage, ECODRIVE_RETARD2))
                put(ECODRIVE_RETARD3, parseTagParameters(configPage, ECODRIVE_RETARD3))
                put(ECODRIVE_RETARD4, parseTagParameters(configPage, ECODRIVE_RETARD4))

                put(ECODRIVE_DRIFT1, parseTagParameters(configPage, ECODRIVE_DRIFT1))
                put(ECODRIVE_DRIFT2, parseTagParameters(configPage, ECODRIVE_DRIFT2))
                put(ECODRIVE_DRIFT3, parseTagParameters(configPage, ECODRIVE_DRIFT3))
                put(ECODRIVE_DRIFT4, parseTagParameters(configPage, ECODRIVE_DRIFT4))

                put(ECODRIVE_JUMP1, parseTagParameters(configPage, ECODRIVE_JUMP1))
                put(ECODRIVE_JUMP2, parseTagParameters(configPage, ECODRIVE_JUMP2))
                put(ECODRIVE_JUMP3, parseTagParameters(configPage, ECODRIVE_JUMP3))
                put(ECODRIVE_JUMP4, parseTagParameters(configPage, ECODRIVE_JUMP4))
            }
        } else if (configPage.contains("GUARD:")) {
            // Stores the six GUARD keys. This is the last branch, so pages matching nothing above
            // it and lacking "GUARD:" contribute nothing.
            with(result) {
                put(GUARD_GLOBAL, parseTagParameters(configPage, GUARD_GLOBAL))
                put(GUARD_MODE0, parseTagParameters(configPage, GUARD_MODE0))
                put(GUARD_MODE1, parseTagParameters(configPage, GUARD_MODE1))
                put(GUARD_STS, parseTagParameters(configPage, GUARD_STS))
                put(GUARD_ADD, parseTagParameters(configPage, GUARD_ADD))
                put(GUARD_AUTOGUARD, parseTagParameters(configPage, GUARD_AUTOGUARD))
            }
        }
    }

    // The returned map is the caller's original for craftUpdateConfigurationNtcbMessages, and a
    // copy of it with changed values is the modified map.
    return result
}

/**
 * Returns the comma-separated values inside the first "TAG(...)" of the page, in order and with
 * empty positions kept. It returns an empty list when the section name or "TAG(" is missing or the
 * parenthesis is never closed. For TRACK_POINTS and a page containing "POINTS(10,,3)", the result
 * is ["10", "", "3"]. "POINTS()" gives [""], one empty value, which is not equal to the empty list
 * of a missing tag.
 */
private fun parseTagParameters(
    page: String,
    configurationPageWithTag: String
): List<String> {
    // split(":") on "TRANS:AP1" gives ["TRANS", "AP1"]. Index 0 is the section and index 1 is the
    // tag. Every constant above has exactly one colon, and a key without one would throw here,
    // outside the try.
    val tagPageName = configurationPageWithTag.split(":")[0]
    val tagName = configurationPageWithTag.split(":")[1]
    // Stays empty unless both checks below pass and the slicing succeeds, so the caller always
    // gets a list, never null.
    val parameters: MutableList<String> = mutableListOf()
    // Both are plain substring tests anywhere in the page. "TRANS:" is not required to come before
    // the tag, and "ROAM(" would also match the end of any longer name ending in ROAM followed by
    // "(".
    if (page.contains("$tagPageName:") && page.contains("$tagName(")) {
        try {
            // Drops everything up to and including the first "TAG(". The remaining text starts
            // with this tag's first value and runs on through any later tags in the page.
            val parametersWithOtherTags = page.drop(
                page.indexOf("$tagName(") + "$tagName(".length
            )
            // Cuts at the first ')' after the opening parenthesis. When there is none, indexOf
            // gives -1, substring throws, and the catch leaves the list empty. Values are not
            // escaped, so a value holding ')' is cut short here.
            val parametersText = parametersWithOtherTags.substring(
                0, parametersWithOtherTags.indexOf(')')
            )
            // split keeps empty pieces, so "1,,3" gives three values. The positions stay aligned
            // with the indices that craftTag compares, and a value holding a comma becomes two
            // values.
            parameters += parametersText.split(',')
        } catch (e: Exception) {
            // The failure is only printed. The tag then maps to an empty list, just as a missing
            // one would, and parsing of other tags and pages continues.
            e.printStackTrace()
        }
    }
    // Holds either the whole split result or nothing, never a partial list, because the += is the
    // last step inside the try.
    return parameters
}

/**
 * Compares the parsed map with an edited copy and returns the commands to send. It returns null
 * when nothing changed or when every changed section's builder failed. Sections are visited in a
 * fixed order from TRANS to GUARD, independent of map order. Each builder only looks at keys
 * present in original, so keys added only to modified are ignored.
 */
fun craftUpdateConfigurationNtcbMessages(
    original: Map<String, List<String>>,
    modified: Map<String, List<String>>
): List<String>? {
    // Collects one "SECTION:TAG(...),..." fragment per changed section, in the order of the calls
    // below.
    val edits: MutableList<String> = mutableListOf()
    // A builder returns null both when its section is unchanged and when it threw. A failure
    // therefore drops that whole section while the other sections are still collected.
    craftTransPageIfModified(original, modified)?.let { edits.add(it) }
    craftTrackPageIfModified(original, modified)?.let { edits.add(it) }
    craftSystemPageIfModified(original, modified)?.let { edits.add(it) }
    craftRs232IfModified(original, modified)?.let { edits.add(it) }
    craftRs485IfModified(original, modified)?.let { edits.add(it) }
    craftTempsensIfModified(original, modified)?.let { edits.add(it) }
    craftCmplxevntsIfModified(original, modified)?.let { edits.add(it) }
    craftProtocolIfModified(original, modified)?.let { edits.add(it) }
    // One SENSORS fragment covers all six inputs, even though parsing reads them from two
    // different pages.
    craftSensorsIfModified(original, modified)?.let { edits.add(it) }
    craftOutputsIfModified(original, modified)?.let { edits.add(it) }
    craftPhonesIfModified(original, modified)?.let { edits.add(it) }
    craftBluetoothIfModified(original, modified)?.let { edits.add(it) }
    craftEcodriveIfModified(original, modified)?.let { edits.add(it) }
    // GUARD is added last, so any reordering of these calls also reorders the fragments inside the
    // combined command.
    craftGuardIfModified(original, modified)?.let { edits.add(it) }

    // Stays null, not an empty list, when there are no edits, so callers must check for null
    // rather than for emptiness.
    var result: List<String>? = null
    if (edits.isNotEmpty()) {
        // The builder only exists to measure the combined length and to form the single command.
        // The split path below reuses the separate fragments instead.
        val sb = StringBuilder("")
        // Joins fragments with commas, the same separator used between tags and between values.
        // "TRACK:POINTS(,5)" and "GUARD:MODE0(1)" become "TRACK:POINTS(,5),GUARD:MODE0(1)".
        edits.forEachIndexed { index, element ->
            sb.append(element)
            // The comma is skipped after the last fragment, so a single changed section is sent
            // with no trailing separator.
            if (index != edits.lastIndex) {
                sb.append(",")
            }
        }

        // One combined EDITS command if it fits, otherwise one EDIT command per page
        if (sb.length <= 1000) {
            // The limit counts only the joined fragments, not the "*!EDITS " prefix, so this
            // single command can reach 1008 characters. At 1001 joined characters the per-section
            // path is taken instead.
            result = listOf("*!EDITS $sb")
        } else {
            // Each changed section becomes its own command, in the same order as the edits list.
            val edt: MutableList<String> = mutableListOf()
            // No length check is done per section, so a single section longer than 1000 characters
            // is still sent whole as one EDIT command.
            edits.forEach { element ->
                edt.add("*!EDIT $element")
            }
            result = edt
        }
    }

    // Either one combined command, one command per changed section, or null.
    return result
}

/**
 * Builds the TRANS fragment. For each TRANS key present in original whose list differs from
 * modified, it appends craftTag's encoding, separated by commas, and prefixes the result with
 * "TRANS:". For example, original AP1 ["a","b"] and modified ["a","c"], with nothing else changed,
 * yields "TRANS:AP1(,c)".
 */
private fun craftTransPageIfModified(
    original: Map<String, List<String>>,
    modified: Map<String, List<String>>
): String? {
    // The try covers every tag, so an exception from any of them discards the tags already built
    // and the whole section becomes null.
    return try {
        val pageBuilder = StringBuilder("")
        // != on lists compares element by element, so only a changed value or a changed length
        // triggers a tag. If original has the key but modified lacks it, the !! below throws and
        // the catch turns the section into null.
        original[TRANS_AP1]?.let { originalAp1Parameters ->
            if (originalAp1Parameters != modified[TRANS_AP1]) {
                // AP1 is the first tag checked, so the builder is still empty here and needs no
                // separator.
                pageBuilder.append(craftTag("AP1", originalAp1Parameters, modified[TRANS_AP1]!!))
            }
        }
        original[TRANS_AP2]?.let { originalAp2Parameters ->
            if (originalAp2Parameters != modified[TRANS_AP2]) {
                // The separator is added only after an earlier tag was written, so no leading or
                // doubled commas appear, whichever subset of tags changed.
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("AP2", originalAp2Parameters, modified[TRANS_AP2]!!))
            }
        }
        original[TRANS_SIMPRIOR]?.let { originalSimpriorParameters ->
            if (originalSimpriorParameters != modified[TRANS_SIMPRIOR]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("SIMPRIOR", originalSimpriorParameters, modified[TRANS_SIMPRIOR]!!))
            }
        }
        // SRV1 to SRV3 are three independent blocks. Each reads and compares only its own key,
        // even though they share a lambda parameter name.
        original[TRANS_SRV1]?.let { originalSrvOpParameters ->
            if (originalSrvOpParameters != modified[TRANS_SRV1]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("SRV1", originalSrvOpParameters, modified[TRANS_SRV1]!!))
            }
        }
        original[TRANS_SRV2]?.let { originalSrvOpParameters ->
            if (originalSrvOpParameters != modified[TRANS_SRV2]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("SRV2", originalSrvOpParameters, modified[TRANS_SRV2]!!))
            }
        }
        original[TRANS_SRV3]?.let { originalSrvOpParameters ->
            if (originalSrvOpParameters != modified[TRANS_SRV3]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("SRV3", originalSrvOpParameters, modified[TRANS_SRV3]!!))
            }
        }
        // RULES is written between the SRV tags and the roaming tags, because the order of these
        // blocks is the order of tags in the fragment.
        original[TRANS_RULES]?.let { originalRulesParameters ->
            if (originalRulesParameters != modified[TRANS_RULES]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("RULES", originalRulesParameters, modified[TRANS_RULES]!!))
            }
        }
        original[TRANS_ROAMSIM1]?.let { originalRoamsim1Parameters ->
            if (originalRoamsim1Parameters != modified[TRANS_ROAMSIM1]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("ROAMSIM1", originalRoamsim1Parameters, modified[TRANS_ROAMSIM1]!!))
            }
        }
        original[TRANS_ROAMSIM2]?.let { originalRoamsim2Parameters ->
            if (originalRoamsim2Parameters != modified[TRANS_ROAMSIM2]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("ROAMSIM2", originalRoamsim2Parameters, modified[TRANS_ROAMSIM2]!!))
            }
        }
        // ROAM is compared by its own key. It is unaffected by ROAMSIM1 or ROAMSIM2 changing,
        // since each block looks up a distinct constant.
        original[TRANS_ROAM]?.let { originalRoamParameters ->
            if (originalRoamParameters != modified[TRANS_ROAM]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("ROAM", originalRoamParameters, modified[TRANS_ROAM]!!))
            }
        }
        original[TRANS_DRC]?.let { originalDrcParameters ->
            if (originalDrcParameters != modified[TRANS_DRC]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("DRC", originalDrcParameters, modified[TRANS_DRC]!!))
            }
        }

        // An empty builder means no TRANS tag changed, and null tells the caller to leave the
        // section out.
        if (pageBuilder.isNotEmpty()) "TRANS:$pageBuilder" else null
    } catch (e: java.lang.Exception) {
        // Only the stack trace is printed. The caller cannot tell this null apart from an
        // unchanged section.
        e.printStackTrace()
        null
    }
}

/**
 * Builds the TRACK fragment from POINTS, COORDFLT, COORDAVER and MOVESENS, in that order. For
 * example, a changed second POINTS value with original ["10","20"] and modified ["10","30"] yields
 * "TRACK:POINTS(,30)".
 */
private fun craftTrackPageIfModified(
    original: Map<String, List<String>>,
    modified: Map<String, List<String>>
): String? {
    // Any exception inside, such as a missing modified key or a modified list shorter than the
    // original, makes the whole TRACK section null.
    return try {
        val pageBuilder = StringBuilder("")
        // A key missing from original skips its tag entirely. A TRACK page that was never parsed
        // therefore produces no fragment, whatever modified holds.
        original[TRACK_POINTS]?.let { originalPointsParameters ->
            if (originalPointsParameters != modified[TRACK_POINTS]) {
                // POINTS is first, so no separator is needed. craftTag receives the tag text
                // without the "TRACK:" prefix, which is added once at the end.
                pageBuilder.append(craftTag("POINTS", originalPointsParameters, modified[TRACK_POINTS]!!))
            }
        }
        original[TRACK_COORDFLT]?.let { originalCoordFltParameters ->
            if (originalCoordFltParameters != modified[TRACK_COORDFLT]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("COORDFLT", originalCoordFltParameters, modified[TRACK_COORDFLT]!!))
            }
        }
        original[TRACK_COORDAVER]?.let { originalCoordAverParameters ->
            if (originalCoordAverParameters != modified[TRACK_COORDAVER]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("COORDAVER", originalCoordAverParameters, modified[TRACK_COORDAVER]!!))
            }
        }
        original[TRACK_MOVESENS]?.let { originalMoveSensParameters ->
            if (originalMoveSensParameters != modified[TRACK_MOVESENS]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("MOVESENS", originalMoveSensParameters, modified[TRACK_MOVESENS]!!))
            }
        }
        // The section prefix appears once, followed by all changed TRACK tags, e.g.
        // "TRACK:POINTS(,30),MOVESENS(!)".
        if (pageBuilder.isNotEmpty()) "TRACK:$pageBuilder" else null
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Builds the SYSTEM fragment from the seven SYSTEM keys, PASS first and ENGSENS last, with the
 * same skip, compare and encode steps as the other section builders.
 */
private fun craftSystemPageIfModified(
    original: Map<String, List<String>>,
    modified: Map<String, List<String>>
): String? {
    // A failure on any SYSTEM tag drops all SYSTEM changes, including tags that encoded fine
    // before it.
    return try {
        val pageBuilder = StringBuilder("")
        // PASS is only sent when its list differs. An unchanged PASS is never echoed back in the
        // command.
        original[SYSTEM_PASS]?.let { originalPassParameters ->
            if (originalPassParameters != modified[SYSTEM_PASS]) {
                // craftTag leaves unchanged PASS values empty, so only the positions that differ
                // carry text.
                pageBuilder.append(craftTag("PASS", originalPassParameters, modified[SYSTEM_PASS]!!))
            }
        }
        original[SYSTEM_TIME]?.let { originalTimeParameters ->
            if (originalTimeParameters != modified[SYSTEM_TIME]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("TIME", originalTimeParameters, modified[SYSTEM_TIME]!!))
            }
        }
        original[SYSTEM_NTP]?.let { originalNtpParameters ->
            if (originalNtpParameters != modified[SYSTEM_NTP]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("NTP", originalNtpParameters, modified[SYSTEM_NTP]!!))
            }
        }
        original[SYSTEM_SIM]?.let { originalSimParameters ->
            if (originalSimParameters != modified[SYSTEM_SIM]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("SIM", originalSimParameters, modified[SYSTEM_SIM]!!))
            }
        }
        original[SYSTEM_EVAC]?.let { originalEvacParameters ->
            if (originalEvacParameters != modified[SYSTEM_EVAC]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("EVAC", originalEvacParameters, modified[SYSTEM_EVAC]!!))
            }
        }
        original[SYSTEM_PWRSENS]?.let { originalPwrsensParameters ->
            if (originalPwrsensParameters != modified[SYSTEM_PWRSENS]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("PWRSENS", originalPwrsensParameters, modified[SYSTEM_PWRSENS]!!))
            }
        }
        original[SYSTEM_ENGSENS]?.let { originalEngsensParameters ->
            if (originalEngsensParameters != modified[SYSTEM_ENGSENS]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("ENGSENS", originalEngsensParameters, modified[SYSTEM_ENGSENS]!!))
            }
        }
        // Null when no SYSTEM tag changed. This keeps the SYSTEM prefix out of the command.
        if (pageBuilder.isNotEmpty()) "SYSTEM:$pageBuilder" else null
    } catch (e: java.lang.Exception) {
        // The printed trace is the only sign of a failure. The section is then treated by the
        // caller as unchanged.
        e.printStackTrace()
        null
    }
}

/**
 * Builds the RS232 fragment from OPTIONS and FS1 only. For example, original OPTIONS ["1","2"] and
 * modified ["1",""] yields "RS232:OPTIONS(,!)".
 */
private fun craftRs232IfModified(
    original: Map<String, List<String>>,
    modified: Map<String, List<String>>
): String? {
    // Both RS232 tags share one try, so an error on FS1 also discards an already built OPTIONS
    // change.
    return try {
        val pageBuilder = StringBuilder("")
        // The comparison uses the RS232 key, so an RS485 OPTIONS change does not reach this block,
        // although both encode as "OPTIONS(".
        original[RS232_OPTIONS]?.let { originalOptionsParameters ->
            if (originalOptionsParameters != modified[RS232_OPTIONS]) {
                pageBuilder.append(craftTag("OPTIONS", originalOptionsParameters, modified[RS232_OPTIONS]!!))
            }
        }
        // FS1 gets a leading comma only when OPTIONS was written first.
        original[RS232_FS1]?.let { originalFS1Parameters ->
            if (originalFS1Parameters != modified[RS232_FS1]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("FS1", originalFS1Parameters, modified[RS232_FS1]!!))
            }
        }
        // The prefix tells the receiver which FS1 and OPTIONS are meant, since RS485 uses the same
        // tag texts.
        if (pageBuilder.isNotEmpty()) "RS232:$pageBuilder" else null
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Builds the RS485 fragment from OPTIONS and FS1 to FS6, in that order. Each tag is included only
 * when its list differs from the parsed one.
 */
private fun craftRs485IfModified(
    original: Map<String, List<String>>,
    modified: Map<String, List<String>>
): String? {
    // One failing tag makes the whole RS485 section null, and the other sections are still built
    // by their own functions.
    return try {
        val pageBuilder = StringBuilder("")
        // OPTIONS is first, so it never needs a separator.
        original[RS485_OPTIONS]?.let { originalOptionsParameters ->
            if (originalOptionsParameters != modified[RS485_OPTIONS]) {
                pageBuilder.append(craftTag("OPTIONS", originalOptionsParameters, modified[RS485_OPTIONS]!!))
            }
        }
        // FS1 to FS6 each follow the same compare-then-append pattern. A comma is inserted only
        // when an earlier RS485 tag was written.
        original[RS485_FS1]?.let { originalFS1Parameters ->
            if (originalFS1Parameters != modified[RS485_FS1]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("FS1", originalFS1Parameters, modified[RS485_FS1]!!))
            }
        }
        original[RS485_FS2]?.let { originalFS2Parameters ->
            if (originalFS2Parameters != modified[RS485_FS2]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("FS2", originalFS2Parameters, modified[RS485_FS2]!!))
            }
        }
        original[RS485_FS3]?.let { originalFS3Parameters ->
            if (originalFS3Parameters != modified[RS485_FS3]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("FS3", originalFS3Parameters, modified[RS485_FS3]!!))
            }
        }
        original[RS485_FS4]?.let { originalFS4Parameters ->
            if (originalFS4Parameters != modified[RS485_FS4]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("FS4", originalFS4Parameters, modified[RS485_FS4]!!))
            }
        }
        original[RS485_FS5]?.let { originalFS5Parameters ->
            if (originalFS5Parameters != modified[RS485_FS5]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("FS5", originalFS5Parameters, modified[RS485_FS5]!!))
            }
        }
        original[RS485_FS6]?.let { originalFS6Parameters ->
            if (originalFS6Parameters != modified[RS485_FS6]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("FS6", originalFS6Parameters, modified[RS485_FS6]!!))
            }
        }
        // For example, only FS3 changing from ["5"] to ["7"] yields "RS485:FS3(7)".
        if (pageBuilder.isNotEmpty()) "RS485:$pageBuilder" else null
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Builds the TEMPSENS fragment from SENS1 to SENS4. The tag texts match the BLUETOOTH ones, but
 * the keys and the final prefix keep them apart.
 */
private fun craftTempsensIfModified(
    original: Map<String, List<String>>,
    modified: Map<String, List<String>>
): String? {
    // Any exception here nulls the entire TEMPSENS section only.
    return try {
        val pageBuilder = StringBuilder("")
        // The original map decides which tags are considered. A SENS key present only in modified
        // is never sent.
        original[TEMPSENS_SENS1]?.let { originalSens1Parameters ->
            if (originalSens1Parameters != modified[TEMPSENS_SENS1]) {
                pageBuilder.append(craftTag("SENS1", originalSens1Parameters, modified[TEMPSENS_SENS1]!!))
            }
        }
        original[TEMPSENS_SENS2]?.let { originalSens2Parameters ->
            if (originalSens2Parameters != modified[TEMPSENS_SENS2]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("SENS2", originalSens2Parameters, modified[TEMPSENS_SENS2]!!))
            }
        }
        original[TEMPSENS_SENS3]?.let { originalSens3Parameters ->
            if (originalSens3Parameters != modified[TEMPSENS_SENS3]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("SENS3", originalSens3Parameters, modified[TEMPSENS_SENS3]!!))
            }
        }
        original[TEMPSENS_SENS4]?.let { originalSens4Parameters ->
            if (originalSens4Parameters != modified[TEMPSENS_SENS4]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("SENS4", originalSens4Parameters, modified[TEMPSENS_SENS4]!!))
            }
        }
        // For example, SENS2 changing from ["1","x"] to ["1","y"] yields "TEMPSENS:SENS2(,y)".
        if (pageBuilder.isNotEmpty()) "TEMPSENS:$pageBuilder" else null
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Builds the CMPLXEVNTS fragment from its single GLOBAL key. The result is either
 * "CMPLXEVNTS:GLOBAL(...)" or null.
 */
private fun craftCmplxevntsIfModified(
    original: Map<String, List<String>>,
    modified: Map<String, List<String>>
): String? {
    // A missing modified GLOBAL, or a modified list shorter than the original, ends up in the
    // catch and yields null.
    return try {
        val pageBuilder = StringBuilder("")
        // The key is looked up under CMPLXEVNTS, so the BLUETOOTH and GUARD GLOBAL tags never
        // affect this block.
        original[CMPLXEVNTS_GLOBAL]?.let { originalGlobalParameters ->
            if (originalGlobalParameters != modified[CMPLXEVNTS_GLOBAL]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("GLOBAL", originalGlobalParameters, modified[CMPLXEVNTS_GLOBAL]!!))
            }
        }
        // With only one tag, a non-empty builder always holds exactly one encoded GLOBAL tag.
        if (pageBuilder.isNotEmpty()) "CMPLXEVNTS:$pageBuilder" else null
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Builds the PROTOCOL fragment from FLEX, USRPRM1, USRPRM2 and USRPRM4. No other PROTOCOL tag is
 * compared.
 */
private fun craftProtocolIfModified(
    original: Map<String, List<String>>,
    modified: Map<String, List<String>>
): String? {
    // One failure drops every PROTOCOL change in this call.
    return try {
        val pageBuilder = StringBuilder("")
        // FLEX is first, so it needs no separator.
        original[PROTOCOL_FLEX]?.let { originalFlexParameters ->
            if (originalFlexParameters != modified[PROTOCOL_FLEX]) {
                pageBuilder.append(craftTag("FLEX", originalFlexParameters, modified[PROTOCOL_FLEX]!!))
            }
        }
        original[PROTOCOL_USRPRM1]?.let { originalUsrprm1Parameters ->
            if (originalUsrprm1Parameters != modified[PROTOCOL_USRPRM1]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("USRPRM1", originalUsrprm1Parameters, modified[PROTOCOL_USRPRM1]!!))
            }
        }
        original[PROTOCOL_USRPRM2]?.let { originalUsrprm2Parameters ->
            if (originalUsrprm2Parameters != modified[PROTOCOL_USRPRM2]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("USRPRM2", originalUsrprm2Parameters, modified[PROTOCOL_USRPRM2]!!))
            }
        }
        // USRPRM4 follows USRPRM2 directly in the output, because no USRPRM3 block exists.
        original[PROTOCOL_USRPRM4]?.let { originalUsrprm4Parameters ->
            if (originalUsrprm4Parameters != modified[PROTOCOL_USRPRM4]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("USRPRM4", originalUsrprm4Parameters, modified[PROTOCOL_USRPRM4]!!))
            }
        }
        // For example, USRPRM1 cleared from ["a"] to [""] yields "PROTOCOL:USRPRM1(!)".
        if (pageBuilder.isNotEmpty()) "PROTOCOL:$pageBuilder" else null
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Builds one SENSORS fragment covering all forty-two input keys. That is seven per input, IN1
 * through IN6, in the order of the constants. For example, only IN2DIN going from ["0","1"] to
 * ["0","2"] yields "SENSORS:IN2DIN(,2)".
 */
private fun craftSensorsIfModified(
    original: Map<String, List<String>>,
    modified: Map<String, List<String>>
): String? {
    // All forty-two tags share this try, so a single failing tag discards every sensor change in
    // this call.
    return try {
        val pageBuilder = StringBuilder("")
        // Keys absent from original are skipped. If the page with IN4 to IN6 was never parsed,
        // those blocks do nothing.
        original[SENSORS_IN1]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN1]) {
                // The bare input tag IN1 comes before its DIN, ADIN, AIN, PLS, FRQ and TAHO
                // variants, which mirrors the parse order.
                pageBuilder.append(craftTag("IN1", originalTagParameters, modified[SENSORS_IN1]!!))
            }
        }
        original[SENSORS_IN1DIN]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN1DIN]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN1DIN", originalTagParameters, modified[SENSORS_IN1DIN]!!))
            }
        }
        original[SENSORS_IN1ADIN]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN1ADIN]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN1ADIN", originalTagParameters, modified[SENSORS_IN1ADIN]!!))
            }
        }
        original[SENSORS_IN1AIN]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN1AIN]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN1AIN", originalTagParameters, modified[SENSORS_IN1AIN]!!))
            }
        }
        original[SENSORS_IN1PLS]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN1PLS]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN1PLS", originalTagParameters, modified[SENSORS_IN1PLS]!!))
            }
        }
        original[SENSORS_IN1FRQ]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN1FRQ]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN1FRQ", originalTagParameters, modified[SENSORS_IN1FRQ]!!))
            }
        }
        original[SENSORS_IN1TAHO]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN1TAHO]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN1TAHO", originalTagParameters, modified[SENSORS_IN1TAHO]!!))
            }
        }
        // IN2 starts after all seven IN1 tags. The separator check makes the comma depend only on
        // whether anything was written before.
        original[SENSORS_IN2]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN2]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN2", originalTagParameters, modified[SENSORS_IN2]!!))
            }
        }
        original[SENSORS_IN2DIN]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN2DIN]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN2DIN", originalTagParameters, modified[SENSORS_IN2DIN]!!))
            }
        }
        original[SENSORS_IN2ADIN]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN2ADIN]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN2ADIN", originalTagParameters, modified[SENSORS_IN2ADIN]!!))
            }
        }
        original[SENSORS_IN2AIN]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN2AIN]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN2AIN", originalTagParameters, modified[SENSORS_IN2AIN]!!))
            }
        }
        original[SENSORS_IN2PLS]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN2PLS]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN2PLS", originalTagParameters, modified[SENSORS_IN2PLS]!!))
            }
        }
        original[SENSORS_IN2FRQ]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN2FRQ]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN2FRQ", originalTagParameters, modified[SENSORS_IN2FRQ]!!))
            }
        }
        original[SENSORS_IN2TAHO]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN2TAHO]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN2TAHO", originalTagParameters, modified[SENSORS_IN2TAHO]!!))
            }
        }
        // Input 3 is the last group that parseConfigurationPages fills from the "SENSORS:IN1"
        // page.
        original[SENSORS_IN3]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN3]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN3", originalTagParameters, modified[SENSORS_IN3]!!))
            }
        }
        original[SENSORS_IN3DIN]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN3DIN]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN3DIN", originalTagParameters, modified[SENSORS_IN3DIN]!!))
            }
        }
        original[SENSORS_IN3ADIN]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN3ADIN]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN3ADIN", originalTagParameters, modified[SENSORS_IN3ADIN]!!))
            }
        }
        original[SENSORS_IN3AIN]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN3AIN]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN3AIN", originalTagParameters, modified[SENSORS_IN3AIN]!!))
            }
        }
        original[SENSORS_IN3PLS]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN3PLS]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN3PLS", originalTagParameters, modified[SENSORS_IN3PLS]!!))
            }
        }
        original[SENSORS_IN3FRQ]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN3FRQ]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN3FRQ", originalTagParameters, modified[SENSORS_IN3FRQ]!!))
            }
        }
        original[SENSORS_IN3TAHO]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN3TAHO]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN3TAHO", originalTagParameters, modified[SENSORS_IN3TAHO]!!))
            }
        }
        // Input 4 tags came from a different page at parse time, but they join this same fragment
        // under one SENSORS prefix.
        original[SENSORS_IN4]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN4]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN4", originalTagParameters, modified[SENSORS_IN4]!!))
            }
        }
        original[SENSORS_IN4DIN]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN4DIN]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN4DIN", originalTagParameters, modified[SENSORS_IN4DIN]!!))
            }
        }
        original[SENSORS_IN4ADIN]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN4ADIN]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN4ADIN", originalTagParameters, modified[SENSORS_IN4ADIN]!!))
            }
        }
        original[SENSORS_IN4AIN]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN4AIN]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN4AIN", originalTagParameters, modified[SENSORS_IN4AIN]!!))
            }
        }
        original[SENSORS_IN4PLS]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN4PLS]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN4PLS", originalTagParameters, modified[SENSORS_IN4PLS]!!))
            }
        }
        original[SENSORS_IN4FRQ]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN4FRQ]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN4FRQ", originalTagParameters, modified[SENSORS_IN4FRQ]!!))
            }
        }
        original[SENSORS_IN4TAHO]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN4TAHO]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN4TAHO", originalTagParameters, modified[SENSORS_IN4TAHO]!!))
            }
        }
        // Input 5 keys exist only if a page containing "SENSORS:IN4" but not "SENSORS:IN1" was
        // parsed.
        original[SENSORS_IN5]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN5]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN5", originalTagParameters, modified[SENSORS_IN5]!!))
            }
        }
        original[SENSORS_IN5DIN]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN5DIN]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN5DIN", originalTagParameters, modified[SENSORS_IN5DIN]!!))
            }
        }
        original[SENSORS_IN5ADIN]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN5ADIN]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN5ADIN", originalTagParameters, modified[SENSORS_IN5ADIN]!!))
            }
        }
        original[SENSORS_IN5AIN]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN5AIN]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN5AIN", originalTagParameters, modified[SENSORS_IN5AIN]!!))
            }
        }
        original[SENSORS_IN5PLS]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN5PLS]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN5PLS", originalTagParameters, modified[SENSORS_IN5PLS]!!))
            }
        }
        original[SENSORS_IN5FRQ]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN5FRQ]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN5FRQ", originalTagParameters, modified[SENSORS_IN5FRQ]!!))
            }
        }
        original[SENSORS_IN5TAHO]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN5TAHO]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN5TAHO", originalTagParameters, modified[SENSORS_IN5TAHO]!!))
            }
        }
        // Input 6 is the last group, so IN6TAHO is the final tag the fragment can hold.
        original[SENSORS_IN6]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN6]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN6", originalTagParameters, modified[SENSORS_IN6]!!))
            }
        }
        original[SENSORS_IN6DIN]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN6DIN]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN6DIN", originalTagParameters, modified[SENSORS_IN6DIN]!!))
            }
        }
        original[SENSORS_IN6ADIN]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN6ADIN]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN6ADIN", originalTagParameters, modified[SENSORS_IN6ADIN]!!))
            }
        }
        original[SENSORS_IN6AIN]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN6AIN]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN6AIN", originalTagParameters, modified[SENSORS_IN6AIN]!!))
            }
        }
        original[SENSORS_IN6PLS]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN6PLS]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN6PLS", originalTagParameters, modified[SENSORS_IN6PLS]!!))
            }
        }
        original[SENSORS_IN6FRQ]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN6FRQ]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN6FRQ", originalTagParameters, modified[SENSORS_IN6FRQ]!!))
            }
        }
        original[SENSORS_IN6TAHO]?.let { originalTagParameters ->
            if (originalTagParameters != modified[SENSORS_IN6TAHO]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("IN6TAHO", originalTagParameters, modified[SENSORS_IN6TAHO]!!))
            }
        }
        // Even changes from both parse pages produce one "SENSORS:" prefix, and so one element of
        // the edits list.
        if (pageBuilder.isNotEmpty()) "SENSORS:$pageBuilder" else null
    } catch (e: java.lang.Exception) {
        // A failure leaves sensors out of the command entirely. No partial fragment is returned.
        e.printStackTrace()
        null
    }
}

/**
 * Builds the OUTPUTS fragment from LINE1 to LINE4. For example, only LINE3 changing from ["0"] to
 * ["1"] yields "OUTPUTS:LINE3(1)".
 */
private fun craftOutputsIfModified(
    original: Map<String, List<String>>,
    modified: Map<String, List<String>>
): String? {
    return try {
        val pageBuilder = StringBuilder("")
        // LINE1 is first, so it needs no separator. Later lines add a comma only after an earlier
        // line was written.
        original[OUTPUTS_LINE1]?.let { originalLine1Parameters ->
            if (originalLine1Parameters != modified[OUTPUTS_LINE1]) {
                pageBuilder.append(craftTag("LINE1", originalLine1Parameters, modified[OUTPUTS_LINE1]!!))
            }
        }
        original[OUTPUTS_LINE2]?.let { originalLine2Parameters ->
            if (originalLine2Parameters != modified[OUTPUTS_LINE2]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("LINE2", originalLine2Parameters, modified[OUTPUTS_LINE2]!!))
            }
        }
        original[OUTPUTS_LINE3]?.let { originalLine3Parameters ->
            if (originalLine3Parameters != modified[OUTPUTS_LINE3]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("LINE3", originalLine3Parameters, modified[OUTPUTS_LINE3]!!))
            }
        }
        original[OUTPUTS_LINE4]?.let { originalLine4Parameters ->
            if (originalLine4Parameters != modified[OUTPUTS_LINE4]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("LINE4", originalLine4Parameters, modified[OUTPUTS_LINE4]!!))
            }
        }
        // Null when no output line changed, which keeps OUTPUTS out of the edits list.
        if (pageBuilder.isNotEmpty()) "OUTPUTS:$pageBuilder" else null
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Builds the PHONES fragment from CALLS, VOLUME and PH1 to PH5, in that order, using the same
 * compare and encode steps as the other builders.
 */
private fun craftPhonesIfModified(
    original: Map<String, List<String>>,
    modified: Map<String, List<String>>
): String? {
    return try {
        val pageBuilder = StringBuilder("")
        // CALLS is first, so it needs no separator.
        original[PHONES_CALLS]?.let { originalCallsParameters ->
            if (originalCallsParameters != modified[PHONES_CALLS]) {
                pageBuilder.append(craftTag("CALLS", originalCallsParameters, modified[PHONES_CALLS]!!))
            }
        }
        // VOLUME is compared as a whole list. Any differing value, or a different list length,
        // sends the tag.
        original[PHONES_VOLUME]?.let { originalVolumeParameters ->
            if (originalVolumeParameters != modified[PHONES_VOLUME]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("VOLUME", originalVolumeParameters, modified[PHONES_VOLUME]!!))
            }
        }
        // Each PH tag is compared separately, so editing one number list sends only that tag.
        original[PHONES_PH1]?.let { originalPh1Parameters ->
            if (originalPh1Parameters != modified[PHONES_PH1]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("PH1", originalPh1Parameters, modified[PHONES_PH1]!!))
            }
        }
        original[PHONES_PH2]?.let { originalPh2Parameters ->
            if (originalPh2Parameters != modified[PHONES_PH2]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("PH2", originalPh2Parameters, modified[PHONES_PH2]!!))
            }
        }
        original[PHONES_PH3]?.let { originalPh3Parameters ->
            if (originalPh3Parameters != modified[PHONES_PH3]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("PH3", originalPh3Parameters, modified[PHONES_PH3]!!))
            }
        }
        original[PHONES_PH4]?.let { originalPh4Parameters ->
            if (originalPh4Parameters != modified[PHONES_PH4]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("PH4", originalPh4Parameters, modified[PHONES_PH4]!!))
            }
        }
        original[PHONES_PH5]?.let { originalPh5Parameters ->
            if (originalPh5Parameters != modified[PHONES_PH5]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("PH5", originalPh5Parameters, modified[PHONES_PH5]!!))
            }
        }
        // For example, PH1 from ["a","b"] to ["","b"] yields "PHONES:PH1(!,)": the cleared first
        // value becomes "!" and the unchanged second slot stays empty.
        if (pageBuilder.isNotEmpty()) "PHONES:$pageBuilder" else null
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Builds the BLUETOOTH fragment from GLOBAL, CHANNEL1 and the four SENS, FS, TS, AS groups,
 * eighteen keys in all.
 */
private fun craftBluetoothIfModified(
    original: Map<String, List<String>>,
    modified: Map<String, List<String>>
): String? {
    return try {
        val pageBuilder = StringBuilder("")
        // GLOBAL here is the BLUETOOTH key. It is independent of the CMPLXEVNTS and GUARD tags of
        // the same text.
        original[BLUETOOTH_GLOBAL]?.let { originalGlobalParameters ->
            if (originalGlobalParameters != modified[BLUETOOTH_GLOBAL]) {
                pageBuilder.append(craftTag("GLOBAL", originalGlobalParameters, modified[BLUETOOTH_GLOBAL]!!))
            }
        }
        // CHANNEL1 is the only channel key compared.
        original[BLUETOOTH_CHANNEL1]?.let { originalChannel1Parameters ->
            if (originalChannel1Parameters != modified[BLUETOOTH_CHANNEL1]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("CHANNEL1", originalChannel1Parameters, modified[BLUETOOTH_CHANNEL1]!!))
            }
        }
        // Each group of four, SENS, FS, TS and AS, follows the preceding group. The output keeps
        // the order of these blocks.
        original[BLUETOOTH_SENS1]?.let { originalSens1Parameters ->
            if (originalSens1Parameters != modified[BLUETOOTH_SENS1]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("SENS1", originalSens1Parameters, modified[BLUETOOTH_SENS1]!!))
            }
        }
        original[BLUETOOTH_FS1]?.let { originalFs1Parameters ->
            if (originalFs1Parameters != modified[BLUETOOTH_FS1]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("FS1", originalFs1Parameters, modified[BLUETOOTH_FS1]!!))
            }
        }
        original[BLUETOOTH_TS1]?.let { originalTs1Parameters ->
            if (originalTs1Parameters != modified[BLUETOOTH_TS1]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("TS1", originalTs1Parameters, modified[BLUETOOTH_TS1]!!))
            }
        }
        original[BLUETOOTH_AS1]?.let { originalAs1Parameters ->
            if (originalAs1Parameters != modified[BLUETOOTH_AS1]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("AS1", originalAs1Parameters, modified[BLUETOOTH_AS1]!!))
            }
        }
        original[BLUETOOTH_SENS2]?.let { originalSens2Parameters ->
            if (originalSens2Parameters != modified[BLUETOOTH_SENS2]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("SENS2", originalSens2Parameters, modified[BLUETOOTH_SENS2]!!))
            }
        }
        original[BLUETOOTH_FS2]?.let { originalFs2Parameters ->
            if (originalFs2Parameters != modified[BLUETOOTH_FS2]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("FS2", originalFs2Parameters, modified[BLUETOOTH_FS2]!!))
            }
        }
        original[BLUETOOTH_TS2]?.let { originalTs2Parameters ->
            if (originalTs2Parameters != modified[BLUETOOTH_TS2]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("TS2", originalTs2Parameters, modified[BLUETOOTH_TS2]!!))
            }
        }
        original[BLUETOOTH_AS2]?.let { originalAs2Parameters ->
            if (originalAs2Parameters != modified[BLUETOOTH_AS2]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("AS2", originalAs2Parameters, modified[BLUETOOTH_AS2]!!))
            }
        }
        original[BLUETOOTH_SENS3]?.let { originalSens3Parameters ->
            if (originalSens3Parameters != modified[BLUETOOTH_SENS3]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("SENS3", originalSens3Parameters, modified[BLUETOOTH_SENS3]!!))
            }
        }
        original[BLUETOOTH_FS3]?.let { originalFs3Parameters ->
            if (originalFs3Parameters != modified[BLUETOOTH_FS3]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("FS3", originalFs3Parameters, modified[BLUETOOTH_FS3]!!))
            }
        }
        original[BLUETOOTH_TS3]?.let { originalTs3Parameters ->
            if (originalTs3Parameters != modified[BLUETOOTH_TS3]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("TS3", originalTs3Parameters, modified[BLUETOOTH_TS3]!!))
            }
        }
        original[BLUETOOTH_AS3]?.let { originalAs3Parameters ->
            if (originalAs3Parameters != modified[BLUETOOTH_AS3]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("AS3", originalAs3Parameters, modified[BLUETOOTH_AS3]!!))
            }
        }
        original[BLUETOOTH_SENS4]?.let { originalSens4Parameters ->
            if (originalSens4Parameters != modified[BLUETOOTH_SENS4]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("SENS4", originalSens4Parameters, modified[BLUETOOTH_SENS4]!!))
            }
        }
        original[BLUETOOTH_FS4]?.let { originalFs4Parameters ->
            if (originalFs4Parameters != modified[BLUETOOTH_FS4]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("FS4", originalFs4Parameters, modified[BLUETOOTH_FS4]!!))
            }
        }
        original[BLUETOOTH_TS4]?.let { originalTs4Parameters ->
            if (originalTs4Parameters != modified[BLUETOOTH_TS4]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("TS4", originalTs4Parameters, modified[BLUETOOTH_TS4]!!))
            }
        }
        // AS4 is the last BLUETOOTH tag, so a change here ends the fragment.
        original[BLUETOOTH_AS4]?.let { originalAs4Parameters ->
            if (originalAs4Parameters != modified[BLUETOOTH_AS4]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("AS4", originalAs4Parameters, modified[BLUETOOTH_AS4]!!))
            }
        }
        // For example, TS1 from ["1","2"] to ["1","3"] yields "BLUETOOTH:TS1(,3)".
        if (pageBuilder.isNotEmpty()) "BLUETOOTH:$pageBuilder" else null
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Builds the ECODRIVE fragment from twenty-four keys. These are SPEED, SP1 to SP6 and QUALITY,
 * then BOOST, RETARD, DRIFT and JUMP for indices 1 to 4.
 */
private fun craftEcodriveIfModified(
    original: Map<String, List<String>>,
    modified: Map<String, List<String>>
): String? {
    return try {
        val pageBuilder = StringBuilder("")
        // SPEED is first, so it needs no separator.
        original[ECODRIVE_SPEED]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_SPEED]) {
                pageBuilder.append(craftTag("SPEED", originalTagParameters, modified[ECODRIVE_SPEED]!!))
            }
        }
        original[ECODRIVE_SP1]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_SP1]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("SP1", originalTagParameters, modified[ECODRIVE_SP1]!!))
            }
        }
        original[ECODRIVE_SP2]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_SP2]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("SP2", originalTagParameters, modified[ECODRIVE_SP2]!!))
            }
        }
        original[ECODRIVE_SP3]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_SP3]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("SP3", originalTagParameters, modified[ECODRIVE_SP3]!!))
            }
        }
        original[ECODRIVE_SP4]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_SP4]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("SP4", originalTagParameters, modified[ECODRIVE_SP4]!!))
            }
        }
        original[ECODRIVE_SP5]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_SP5]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("SP5", originalTagParameters, modified[ECODRIVE_SP5]!!))
            }
        }
        original[ECODRIVE_SP6]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_SP6]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("SP6", originalTagParameters, modified[ECODRIVE_SP6]!!))
            }
        }
        // QUALITY comes after SP6 and before the BOOST group.
        original[ECODRIVE_QUALITY]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_QUALITY]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("QUALITY", originalTagParameters, modified[ECODRIVE_QUALITY]!!))
            }
        }
        // BOOST1 to BOOST4 each compare their own key.
        original[ECODRIVE_BOOST1]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_BOOST1]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("BOOST1", originalTagParameters, modified[ECODRIVE_BOOST1]!!))
            }
        }
        original[ECODRIVE_BOOST2]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_BOOST2]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("BOOST2", originalTagParameters, modified[ECODRIVE_BOOST2]!!))
            }
        }
        original[ECODRIVE_BOOST3]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_BOOST3]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("BOOST3", originalTagParameters, modified[ECODRIVE_BOOST3]!!))
            }
        }
        original[ECODRIVE_BOOST4]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_BOOST4]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("BOOST4", originalTagParameters, modified[ECODRIVE_BOOST4]!!))
            }
        }
        // The RETARD group follows BOOST in the output when both changed.
        original[ECODRIVE_RETARD1]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_RETARD1]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("RETARD1", originalTagParameters, modified[ECODRIVE_RETARD1]!!))
            }
        }
        original[ECODRIVE_RETARD2]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_RETARD2]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("RETARD2", originalTagParameters, modified[ECODRIVE_RETARD2]!!))
            }
        }
        original[ECODRIVE_RETARD3]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_RETARD3]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("RETARD3", originalTagParameters, modified[ECODRIVE_RETARD3]!!))
            }
        }
        original[ECODRIVE_RETARD4]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_RETARD4]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("RETARD4", originalTagParameters, modified[ECODRIVE_RETARD4]!!))
            }
        }
        // The DRIFT group sits between RETARD and JUMP.
        original[ECODRIVE_DRIFT1]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_DRIFT1]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("DRIFT1", originalTagParameters, modified[ECODRIVE_DRIFT1]!!))
            }
        }
        original[ECODRIVE_DRIFT2]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_DRIFT2]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("DRIFT2", originalTagParameters, modified[ECODRIVE_DRIFT2]!!))
            }
        }
        original[ECODRIVE_DRIFT3]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_DRIFT3]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("DRIFT3", originalTagParameters, modified[ECODRIVE_DRIFT3]!!))
            }
        }
        original[ECODRIVE_DRIFT4]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_DRIFT4]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("DRIFT4", originalTagParameters, modified[ECODRIVE_DRIFT4]!!))
            }
        }
        // The JUMP group is the last ECODRIVE group written.
        original[ECODRIVE_JUMP1]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_JUMP1]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("JUMP1", originalTagParameters, modified[ECODRIVE_JUMP1]!!))
            }
        }
        original[ECODRIVE_JUMP2]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_JUMP2]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("JUMP2", originalTagParameters, modified[ECODRIVE_JUMP2]!!))
            }
        }
        original[ECODRIVE_JUMP3]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_JUMP3]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("JUMP3", originalTagParameters, modified[ECODRIVE_JUMP3]!!))
            }
        }
        original[ECODRIVE_JUMP4]?.let { originalTagParameters ->
            if (originalTagParameters != modified[ECODRIVE_JUMP4]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("JUMP4", originalTagParameters, modified[ECODRIVE_JUMP4]!!))
            }
        }
        // For example, SP3 from ["60"] to ["70"] together with JUMP2 from ["1","2"] to ["1","5"]
        // yields "ECODRIVE:SP3(70),JUMP2(,5)".
        if (pageBuilder.isNotEmpty()) "ECODRIVE:$pageBuilder" else null
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Builds the GUARD fragment from GLOBAL, MODE0, MODE1, STS, ADD and AUTOGUARD, in that order. The
 * caller calls it last.
 */
private fun craftGuardIfModified(
    original: Map<String, List<String>>,
    modified: Map<String, List<String>>
): String? {
    return try {
        val pageBuilder = StringBuilder("")
        // GLOBAL is first, so it needs no separator. It is read under the GUARD key.
        original[GUARD_GLOBAL]?.let { originalGlobalParameters ->
            if (originalGlobalParameters != modified[GUARD_GLOBAL]) {
                pageBuilder.append(craftTag("GLOBAL", originalGlobalParameters, modified[GUARD_GLOBAL]!!))
            }
        }
        original[GUARD_MODE0]?.let { originalMode0Parameters ->
            if (originalMode0Parameters != modified[GUARD_MODE0]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("MODE0", originalMode0Parameters, modified[GUARD_MODE0]!!))
            }
        }
        original[GUARD_MODE1]?.let { originalMode1Parameters ->
            if (originalMode1Parameters != modified[GUARD_MODE1]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("MODE1", originalMode1Parameters, modified[GUARD_MODE1]!!))
            }
        }
        original[GUARD_STS]?.let { originalStsParameters ->
            if (originalStsParameters != modified[GUARD_STS]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("STS", originalStsParameters, modified[GUARD_STS]!!))
            }
        }
        original[GUARD_ADD]?.let { originalAddParameters ->
            if (originalAddParameters != modified[GUARD_ADD]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("ADD", originalAddParameters, modified[GUARD_ADD]!!))
            }
        }
        // AUTOGUARD is the final GUARD tag, so it closes the fragment when it changed.
        original[GUARD_AUTOGUARD]?.let { originalAutoguardParameters ->
            if (originalAutoguardParameters != modified[GUARD_AUTOGUARD]) {
                if (pageBuilder.isNotEmpty()) pageBuilder.append(",")
                pageBuilder.append(craftTag("AUTOGUARD", originalAutoguardParameters, modified[GUARD_AUTOGUARD]!!))
            }
        }
        // For example, MODE1 from ["0","0"] to ["1","0"] yields "GUARD:MODE1(1,)".
        if (pageBuilder.isNotEmpty()) "GUARD:$pageBuilder" else null
    } catch (e: java.lang.Exception) {
        // As in every section builder, the caller sees only null after a failure.
        e.printStackTrace()
        null
    }
}

// Unchanged parameters are left empty, cleared ones are sent as "!"
private fun craftTag(
    tagName: String,
    originalParameters: List<String>,
    modifiedParameters: List<String>
): String {
    // Starts the tag text as "NAME(". Each original value then adds one slot, whatever the number
    // of modified values.
    val pageBuilder = StringBuilder("$tagName(")
    // Loops over original indices. modified must be at least as long, or modifiedParameters[index]
    // throws and the calling section builder returns null. Extra trailing modified values are
    // never sent. For example, original ["1","2","3"] and modified ["1","5",""] give "TAG(,5,!)".
    originalParameters.forEachIndexed { index, parameters ->
        when {
            // Leaving an unchanged slot empty keeps every later value at its original position in
            // the text.
            parameters == modifiedParameters[index] -> pageBuilder.append("")
            // If the original value was already empty, the first branch matched. So an
            // empty-to-empty slot stays empty and does not become "!".
            parameters != modifiedParameters[index] && modifiedParameters[index].isEmpty() -> pageBuilder.append("!")
            else -> pageBuilder.append(modifiedParameters[index])
        }
        // Commas go only between slots, so n original values produce n-1 commas. With an empty
        // original list the loop never runs and the result is "TAG()", even when modified has
        // values.
        if (index != originalParameters.lastIndex) pageBuilder.append(",")
    }
    // Closing the parenthesis makes the output readable by the same "TAG(" to first ")" slicing
    // that parseTagParameters uses.
    pageBuilder.append(")")
    return pageBuilder.toString()
}

/*
 * Stand-in for the vehicle tracking device (the real one can't be had here): a plain device, not a
 * rebuilt one. It takes the NTCB frames the app sends, answers each with one frame built from its
 * own state, and keeps what is written to it. Its radios hand its bytes on: BluetoothRadio and
 * UsbRadio over Robolectric's, RelayLink to the relay stand-in (see the README).
 */
package device

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.core.ntcb.flex.FlexField
import ru.ixlelio.core.util.fromHex
import ru.ixlelio.ntccommons.ntcb.packet.buildNtcbPacket

class TrackingDevice(
    var model: DeviceModel = DeviceModel.S_2437,
    var firmwareVersion: String = "02.03.04",
    var firmwareDate: String = "15.06.2023",
    var imei: String = "868204005512345",
    /** The device identifier as the app shows it (hex). */
    var bhr: String = "0011223344556677",
    var internalVersion: Int = 5,
    /** The control password; null when the device has none. */
    var password: String? = null,
) {
    /** The device clock runs this far from the phone's. */
    @Volatile var clockOffsetMillis = 0L
    val clock get() = System.currentTimeMillis() + clockOffsetMillis

    /** The configuration, one line a section: `SECTION:TAG(params),TAG(params)…`. */
    val configuration: MutableMap<String, MutableMap<String, String>> = DEFAULT_CONFIGURATION.lines()
        .associateTo(linkedMapOf()) { line ->
            val (section, tags) = line.split(":", limit = 2)
            section to Regex("(\\w+)\\(([^)]*)\\)").findAll(tags)
                .associateTo(linkedMapOf()) { it.groupValues[1] to it.groupValues[2] }
        }

    /** The fields `*?A` reports, besides the event and coordinate times that the clock gives. */
    val telemetry = linkedMapOf<FlexField, Number>(
        FlexField.RECORD_NUMBER to 1200,
        FlexField.EVENT_CODE to 0,
        FlexField.DEVICE_STATUS to 0b1000_0000, // observation mode, accelerometer calibrated
        FlexField.FUNCTIONAL_MODULES_1 to 0b1110_0001, // GSM on, first SIM, registered, engine running
        FlexField.FUNCTIONAL_MODULES_2 to 0b0010_1000, // coordinates fixed, Bluetooth on
        FlexField.GSM_LEVEL to 24,
        FlexField.NAVIGATION to 0b00101011, // GNSS on, coordinates valid, 10 satellites
        FlexField.LATITUDE to 33_450_000,
        FlexField.LONGITUDE to 22_500_000,
        FlexField.HEIGHT to 1_500,
        FlexField.SPEED to 42.5f,
        FlexField.COURSE to 90,
        FlexField.MILEAGE to 1234.5f,
        FlexField.MAIN_POWER to 12_600,
        FlexField.RESERVE_POWER to 4_100,
        FlexField.ANALOG_INPUT_1 to 5_120,
        FlexField.DISCRETE_INPUTS_1 to 0b0101,
        FlexField.DISCRETE_OUTPUTS_1 to 0,
        FlexField.PULSE_INPUT_1 to 300,
        FlexField.FREQUENCY_INPUT_1 to 50,
        FlexField.TEMPERATURE_1 to 21,
        FlexField.DEVICE_STATUS_2 to 0b0000_1000, // complex events applied
        FlexField.COMMUNICATION to 0b1000_1011, // sending to server 1, connected by Bluetooth
        FlexField.ACCELEROMETER_SENSORS to 0,
        FlexField.INTERNAL_INCLINATION_SENSOR_2 to 0x0203, // pitch 3°, roll 2 × 1.5°
        FlexField.HIGH_PRECISION_TEMPERATURE_1 to 430, // 21.5 °C in 0.05 °C steps
    )

    /** Its files, telemetry archive and SD card. */
    val storage = DeviceStorage(this)

    /** The key on the device's touch-memory reader (hex, as the app shows it); null: none there. */
    @Volatile var touchMemoryKey: String? = "B2000008D7E0F128"

    /** Every request the device got, in order. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    /** Called when the device restarts, so the radio carrying it drops the link. */
    var onRestart: () -> Unit = {}

    /** How often the device restarted. */
    @Volatile var restarts = 0

    private val input = ByteArrayOutputStream()
    private var passwordEntered = false

    /** Takes bytes as the radio delivers them and gives the answer frames, one a whole request. */
    @Synchronized
    fun receive(bytes: ByteArray): List<ByteArray> {
        input.write(bytes)
        val answers = mutableListOf<ByteArray>()
        var buffered = input.toByteArray()
        while (buffered.size >= 16) {
            if (String(buffered, 0, 4, Charsets.ISO_8859_1) != "@NTC") {
                buffered = buffered.copyOfRange(1, buffered.size)
                continue
            }
            val end = 16 + ((buffered[12].toInt() and 0xFF) or ((buffered[13].toInt() and 0xFF) shl 8))
            if (buffered.size < end) break
            answer(buffered.copyOfRange(16, end))?.let { answers += buildNtcbPacket(it) }
            buffered = buffered.copyOfRange(end, buffered.size)
        }
        input.reset()
        input.write(buffered)
        return answers
    }

    /** Restarts a moment after its last answer: the link drops, as on a real device. */
    fun restart() {
        restarts++
        onRestart()
    }

    /** The link is gone: a new one starts with the password asked again. */
    @Synchronized
    fun disconnected() {
        passwordEntered = false
        input.reset()
    }

    private fun answer(data: ByteArray): ByteArray? {
        val request = String(data, Charsets.ISO_8859_1)
        requests += request
        if (request.startsWith("*>PASS:")) {
            passwordEntered = request.removePrefix("*>PASS:") == password
            return (if (passwordEntered) "*!PASS" else "*?PASS").toByteArray()
        }
        if (password != null && !passwordEntered) return "*?PASS".toByteArray()
        return when {
            request == "*?V" -> "*#V:${model.value}:$firmwareVersion:$firmwareDate".toByteArray()
            request == "*?S" -> "*#S:$imei".toByteArray()
            // Bytes 8..15: the identifier, least significant first; the last byte: the internal version.
            request == "*?H" -> "*#H:SR::".toByteArray() + fromHex(bhr).reversedArray() + internalVersion.toByte()
            request.startsWith("*!READ ") -> readPage(request.removePrefix("*!READ "))
            request == "*?A" -> "*#A".toByteArray() + flexMainPacket(currentRecord())
            request.startsWith("*!SETTIME ") -> {
                clockOffsetMillis += request.removePrefix("*!SETTIME ").toLong() * 1000
                "*@SETTIME OK".toByteArray()
            }
            // Stored files, telemetry archive, SD card: DeviceStorage.kt
            storage.answers(request) -> storage.answer(data)
            // Commands: DeviceCommands.kt
            request.commandName in COMMANDS -> command(request, data)
            // Configuration writes and the touch-memory reader: ConfigurationEdits.kt
            request.startsWith("*!EDITS ") -> applyEdits(request.removePrefix("*!EDITS "))
            request == "*?TM" -> touchMemoryAnswer()
            else -> "*Z".toByteArray()
        }
    }

    /** `SECTION:TAG1,TAG2` gives `*@READ OK,SECTION:TAG1(…),TAG2(…)` with the tags the device holds. */
    private fun readPage(page: String): ByteArray {
        val (section, tags) = page.split(":", limit = 2)
        val values = configuration[section] ?: return "*@READ FAIL".toByteArray()
        val read = tags.split(",").filter { it in values }.joinToString(",") { "$it(${values[it]})" }
        return "*@READ OK,$section:$read".toByteArray(Charsets.ISO_8859_1)
    }

    /** The telemetry now, with the fields of [event]; the clock gives the event and coordinate times. */
    internal fun currentRecord(event: Map<FlexField, Number> = emptyMap()): Map<FlexField, Number> {
        val now = (clock / 1000).toInt()
        return telemetry + event + (FlexField.EVENT_TIME to now) + (FlexField.COORDINATE_TIME to now)
    }

    /** A FLEX main packet of [record]: type B0, version, the 32-byte field mask, then each field little-endian. */
    fun flexMainPacket(record: Map<FlexField, Number>): ByteArray {
        val fields = record.toSortedMap()
        val mask = ByteArray(32)
        val payload = ByteArrayOutputStream()
        for ((field, value) in fields) {
            val bit = field.number - 1
            mask[bit / 8] = (mask[bit / 8].toInt() or (0x80 ushr (bit % 8))).toByte()
            val bytes = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
            if (value is Float) bytes.putFloat(value) else bytes.putLong(value.toLong())
            payload.write(bytes.array(), 0, field.size)
        }
        return byteArrayOf(0xB0.toByte(), 0x1E) + mask + payload.toByteArray()
    }

    companion object {
        /**
         * The pages the app reads: each tag with the parameters, in order, that its configuration
         * section shows (codes, bit strings and numbers in the forms the sections parse).
         */
        val DEFAULT_CONFIGURATION = """
            TRANS:AP1(internet.mts.ru,mts,mts,0),AP2(internet,,,0),SIMPRIOR(1,0,0,1,30),SRV1(FLEX,,,Main,telematics.example.ru:20100,TCP),SRV2(EGTS,,,Backup,backup.example.ru:20629,TCP),SRV3(FLEX,,,,,TCP),RULES(1,1,1,600,1,120,0,60,0,30,0),ROAMSIM1(1,0,1,0,0),ROAMSIM2(0,0,1,0,0),ROAM(60,0,600,0,1),DRC(1,120,drc.example.ru:9100,TCP)
            TRACK:POINTS(1,30,300,1,10,1,200,1,60,0,120,0),COORDFLT(1,4,50,20,5,3,10,0),COORDAVER(1,1100,20),MOVESENS(1,20,30)
            SYSTEM:PASS(,),TIME(3),NTP(1,pool.ntp.org),SIM(0),EVAC(0),PWRSENS(10500,11000,7000,0,1),ENGSENS(1,13200,0,0,30,0)
            RS232:OPTIONS(,,,,),FS1(0,3,1,0,0,25,6)
            RS485:OPTIONS(FLDS,0,19200,0,1),FS1(1,0,1,0,1,25,6),FS2(1,0,2,0,0,25,6),FS3(0,0,3,0,0,25,6),FS4(0,0,4,0,0,25,6),FS5(0,0,5,0,0,25,6),FS6(0,0,6,0,0,25,6)
            TEMPSENS:SENS1(5A0000031C4D8A28,0,0,0,1,0),SENS2(,0,0,0,0,0),SENS3(,0,0,0,0,0),SENS4(,0,0,0,0,0)
            CMPLXEVNTS:GLOBAL(1,0)
            PROTOCOL:FLEX(30,${"1".repeat(57) + "0".repeat(198)}),USRPRM1(is1,,,,,,,),USRPRM2(,,,,,,,,,,,),USRPRM4(st1,,,)
            SENSORS:IN1(1,NS+,0),IN1DIN(1,0,2,0),IN1ADIN(1,0,2,5000,8000,0),IN1AIN(0,0,1,0),IN1PLS(1,0,0,0,0,0,1,0,0,0,1,0),IN1FRQ(1,0,0,1,0),IN1TAHO(1,0,0,0,4,0),IN2(1,NS-,0),IN2DIN(1,0,2,0),IN2ADIN(1,0,2,5000,8000,0),IN2AIN(0,0,1,0),IN2PLS(1,0,0,0,0,0,1,0,0,0,1,0),IN2FRQ(1,0,0,1,0),IN2TAHO(1,0,0,0,4,0),IN3(1,AIN,0),IN3DIN(1,0,2,0),IN3ADIN(1,0,2,5000,8000,0),IN3AIN(0,0,1,0),IN3PLS(1,0,0,0,0,0,1,0,0,0,1,0),IN3FRQ(1,0,0,1,0),IN3TAHO(1,0,0,0,4,0),IN4(1,NU,0),IN4DIN(1,0,2,0),IN4ADIN(1,0,2,5000,8000,0),IN4AIN(0,0,1,0),IN4PLS(1,0,0,0,0,0,1,0,0,0,1,0),IN4FRQ(1,0,0,1,0),IN4TAHO(1,0,0,0,4,0),IN5(1,NU,0),IN5DIN(1,0,2,0),IN5ADIN(1,0,2,5000,8000,0),IN5AIN(0,0,1,0),IN5PLS(1,0,0,0,0,0,1,0,0,0,1,0),IN5FRQ(1,0,0,1,0),IN5TAHO(1,0,0,0,4,0),IN6(1,NU,0),IN6DIN(1,0,2,0),IN6ADIN(1,0,2,5000,8000,0),IN6AIN(0,0,1,0),IN6PLS(1,0,0,0,0,0,1,0,0,0,1,0),IN6FRQ(1,0,0,1,0),IN6TAHO(1,0,0,0,4,0)
            OUTPUTS:LINE1(1,GP,0,2,10,60,1,0,5,0,0,0),LINE2(1,ZUM,0,0,5,0,0,0,0,0,1,0),LINE3(1,,0,0,0,0,0,0,0,0,0,0),LINE4(1,,0,0,0,0,0,0,0,0,0,0)
            PHONES:CALLS(1,0,0),VOLUME(7,5),PH1(+79001234567,0,0000,2,1,0,0,1),PH2(,0,0000,1,1,0,0,0),PH3(,0,0000,1,1,0,0,0),PH4(,0,0000,1,1,0,0,0),PH5(,0,0000,1,1,0,0,0)
            BLUETOOTH:GLOBAL(1,0),CHANNEL1(SENS),SENS1(3,A4C1380A1B2C,0,0),FS1(0,0,0),TS1(0,0,0),AS1(0,0),SENS2(1,A4C138E4F5A6,0,0),FS2(0,1,0),TS2(0,0,0),AS2(0,0),SENS3(2,A4C13811D2E3,0,0),FS3(0,0,0),TS3(1,1,0),AS3(0,0),SENS4(0,,0,0),FS4(0,0,0),TS4(0,0,0),AS4(0,0)
            ECODRIVE:SPEED(1,1,110),SP1(60,90,5,1,0),SP2(90,110,5,9,0),SP3(110,130,5,17,0),SP4(0,0,0,0,0),SP5(0,0,0,0,0),SP6(0,0,0,0,0),QUALITY(1010,3,2,0),BOOST1(250,1000,3,2,0),BOOST2(350,1000,3,10,0),BOOST3(0,0,0,0,0),BOOST4(0,0,0,0,0),RETARD1(300,1000,3,3,0),RETARD2(450,1000,3,11,0),RETARD3(0,0,0,0,0),RETARD4(0,0,0,0,0),DRIFT1(300,1000,3,4,0),DRIFT2(400,1000,3,12,0),DRIFT3(0,0,0,0,0),DRIFT4(0,0,0,0,0),JUMP1(500,1000,3,5,0),JUMP2(800,1000,3,13,0),JUMP3(0,0,0,0,0),JUMP4(0,0,0,0,0)
            GUARD:GLOBAL(1,0),MODE0(1,2,1,1,3,1010000000000,0),MODE1(6,6,2,3,6,1111111111110,0),STS(1,2,0),ADD(3,1,5,10,30,1,60,10,1,0),AUTOGUARD(1,300,0)
        """.trimIndent()
    }
}

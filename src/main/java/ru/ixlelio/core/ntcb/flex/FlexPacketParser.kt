/*
 * Decodes a binary NTCB flex record into a Telemetry object. The byte-array entry point checks for
 * the main-packet marker and splits the input into a 32-byte field mask and a payload. It wraps
 * any failure in FlexException. The mask/payload overload walks the (number, exist) pairs from
 * parseFlexMask in order and cuts each present field's bytes from the payload one after another.
 * It reverses those bytes and hands them to convertFlexField, which writes the matching Telemetry
 * properties.
 */
package ru.ixlelio.core.ntcb.flex

import com.google.common.primitives.Ints
import com.google.common.primitives.Shorts
import java.nio.ByteBuffer
import java.util.BitSet
import org.apache.commons.math3.util.Precision
import org.joda.time.format.DateTimeFormat
import ru.ixlelio.core.util.toHex

/**
 * Парсит гибкий пакет NTCB.
 */
fun parseFlexPacket(ntcbData: ByteArray): Telemetry? {
    // Any Exception raised inside is rethrown wrapped in FlexException, so callers only need to
    // handle that one type. This includes a lookup failure or slicing past the end of a short
    // array.
    return try {
        // The marker is searched for anywhere in the hex text of the whole array, not at a fixed
        // byte position.
        if (ntcbData.toHex().contains(FlexPacketType.MAIN.hex)) {
            // Bytes 0..4 are skipped, bytes 5..36 form the 32-byte mask, and everything from byte
            // 37 on is the payload. An input shorter than 37 bytes makes copyOfRange throw.
            parseFlexPacket(
                ntcbData.copyOfRange(5, 37),
                ntcbData.copyOfRange(37, ntcbData.size)
            )
        } else {
            // A packet without the main marker is not an error; it simply yields no telemetry.
            null
        }
    } catch (e: Exception) {
        throw FlexException(e)
    }
}

/**
 * Парсит телеметрию из гибкого пакета.
 *
 * @param flexMask Маска гибких полей.
 * @param payload Данные гибких полей.
 *
 * @return Распарсенная [Telemetry].
 */
@Throws(FlexFieldNotFoundException::class)
fun parseFlexPacket(flexMask: ByteArray, payload: ByteArray): Telemetry {
    val telemetry = Telemetry()

    // This is the read cursor into the payload. It advances only for fields present in the mask,
    // so present fields must sit back to back in mask order.
    var startIndex = 0

    flexMask.parseFlexMask().forEach { (number, exist) ->
        if (exist) {
            val flexField = FlexField.getFlexFieldByNumber(number)
            // An unknown number aborts the whole packet, because without its size every later
            // offset would be wrong.
            if (flexField == FlexField.UNKNOWN) {
                throw FlexFieldNotFoundException("Flex field with number $number not found")
            }
            // Each field's bytes are reversed so the big-endian readers below see little-endian
            // wire values correctly. For example, wire bytes 01 00 become 00 01, which Shorts
            // reads as 1. A payload shorter than the mask implies throws here.
            val data = payload.copyOfRange(startIndex, startIndex + flexField.size).apply { reverse() }
            val type = flexField.type
            // Fields with a null type are not converted, but the cursor below still skips their
            // bytes.
            if (type != null) convertFlexField(flexField, data, telemetry)
            startIndex += flexField.size
        }
    }

    return telemetry
}

/**
 * Парсит значение гибкого поля.
 *
 * @param field Гибкое поле.
 * @param value Значение гибкого поля.
 * @param telemetry Распарсенная телеметрия.
 */
private fun convertFlexField(field: FlexField, value: ByteArray, telemetry: Telemetry) {
    when (field) {
        // toUInt keeps the full unsigned range, so 0xFFFFFFFF becomes 4294967295 rather than -1.
        FlexField.RECORD_NUMBER -> telemetry.lastRecordNumber = Ints.fromByteArray(value).toUInt()

        FlexField.EVENT_CODE -> telemetry.eventCode = Shorts.fromByteArray(value).toUShort().toInt()

        // Seconds are turned into milliseconds after widening to Long, so large timestamps do not
        // overflow Int.
        FlexField.EVENT_TIME -> telemetry.deviceTimeRtc = Ints.fromByteArray(value).toUInt().toLong() * 1_000

        // The raw unsigned value is divided by 1000 and rounded half-up to two places. For
        // example, 12345 becomes 12.35.
        FlexField.MAIN_POWER -> telemetry.mainPower =
            Precision.round(Shorts.fromByteArray(value).toUShort().toInt() / 1_000.toDouble(), 2)

        FlexField.RESERVE_POWER -> telemetry.battery =
            Precision.round(Shorts.fromByteArray(value).toUShort().toInt() / 1_000.toDouble(), 2)

        FlexField.FUNCTIONAL_MODULES_1 -> {
            // BitSet.valueOf maps bit 0 of value[0] to index 0, so indices below are bit positions
            // within the first byte after reversal.
            val bitset = BitSet.valueOf(value)
            telemetry.gsmState = bitset[0]
            telemetry.usbConnector = bitset[1]
            telemetry.sim = bitset[4]
            // If bit 5 is clear the result is 2. Otherwise bit 6 chooses between 1 and 0.
            telemetry.registration = if (bitset[5]) (if (bitset[6]) 1 else 0) else 2
            telemetry.engine = bitset[7]
        }

        FlexField.FUNCTIONAL_MODULES_2 -> {
            val bitset = BitSet.valueOf(value)
            // Bits 1 and 0 form a two-bit number with bit 1 high. For example, bit 1 set and bit 0
            // clear gives "10", which is 2.
            telemetry.gsmJamming = "${if (bitset[1]) 1 else 0}${if (bitset[0]) 1 else 0}".toInt(2)
            telemetry.gnssJamming = bitset[2]
            telemetry.coordinateFixation = bitset[3]
            telemetry.rtcGeneratorType = bitset[7]
            telemetry.bluetoothModule = bitset[5]
        }

        FlexField.COMMUNICATION -> {
            val bitset = BitSet.valueOf(value)
            // Bits 2..0 form a number from 0 to 7. For example, bits 2 and 0 set gives "101",
            // which is 5.
            telemetry.communicationState =
                "${if (bitset[2]) 1 else 0}${if (bitset[1]) 1 else 0}${if (bitset[0]) 1 else 0}".toInt(
                    2
                )
            telemetry.communicationWithServer1 = bitset[3]
            telemetry.communicationWithServer2 = bitset[4]
            telemetry.communicationWithServer3 = bitset[5]
            telemetry.communicationWithRcsRfuDrc = bitset[6]
            telemetry.communicationViaBluetooth = bitset[7]
        }

        FlexField.NAVIGATION -> {
            val bitset = BitSet.valueOf(value)
            telemetry.gnssState = bitset[0]
            telemetry.coordinateValidity = bitset[1]
            // Bits 7..2 form a six-bit count, which is the byte shifted right by two. For example,
            // 0b00101011 gives 001010, which is 10.
            telemetry.satelliteCount =
                "${if (bitset[7]) 1 else 0}${if (bitset[6]) 1 else 0}${if (bitset[5]) 1 else 0}${if (bitset[4]) 1 else 0}${if (bitset[3]) 1 else 0}${if (bitset[2]) 1 else 0}".toInt(
                    2
                )
        }

        FlexField.COORDINATE_TIME -> {
            // Joda prints with the JVM default time zone, since the formatter has none set. The
            // input is epoch seconds times 1000.
            val formatter = DateTimeFormat.forPattern("HH:mm:ss dd.MM.yy")
            telemetry.coordinateTime = formatter.print(Ints.fromByteArray(value).toUInt().toLong() * 1_000)
        }

        FlexField.LATITUDE -> {
            // The signed value is divided by 10000 and then by 60. For example, 33000000 gives
            // 3300 and then 55.0. The result is rounded half-up to six places, and negative inputs
            // stay negative.
            telemetry.latitude =
                Precision.round(Ints.fromByteArray(value).toDouble() / 10_000 / 60, 6)
        }

        FlexField.LONGITUDE -> {
            telemetry.longitude =
                Precision.round(Ints.fromByteArray(value).toDouble() / 10_000 / 60, 6)
        }

        // Scaling by 0.1 then toInt truncates toward zero. For example, 1234 becomes 123, and -15
        // becomes -1.
        FlexField.HEIGHT -> telemetry.height = (Ints.fromByteArray(value) * 0.1).toInt()

        // The value is read as a big-endian IEEE float from the reversed bytes.
        FlexField.SPEED -> telemetry.speed = ByteBuffer.wrap(value).float

        FlexField.COURSE -> telemetry.course = Shorts.fromByteArray(value).toUShort().toInt()

        FlexField.MILEAGE -> telemetry.mileage = ByteBuffer.wrap(value).float

        FlexField.GSM_LEVEL -> {
            val level = value[0]
            // Raw 99 maps to 0. Any other byte is scaled by integer division to a 0..100 range, so
            // 31 gives 100 and 15 gives 48. The byte is signed, so values above 127 come out
            // negative.
            telemetry.signalLevel = if (level.toInt() == 99) 0 else (level * 100 / 31)
        }

        FlexField.ANALOG_INPUT_1 -> telemetry.analogInput1 =
            Precision.round(Shorts.fromByteArray(value).toUShort().toInt() / 1_000.toDouble(), 2)

        FlexField.ANALOG_INPUT_2 -> telemetry.analogInput2 =
            Precision.round(Shorts.fromByteArray(value).toUShort().toInt() / 1_000.toDouble(), 2)

        FlexField.ANALOG_INPUT_3 -> telemetry.analogInput3 =
            Precision.round(Shorts.fromByteArray(value).toUShort().toInt() / 1_000.toDouble(), 2)

        FlexField.ANALOG_INPUT_4 -> telemetry.analogInput4 =
            Precision.round(Shorts.fromByteArray(value).toUShort().toInt() / 1_000.toDouble(), 2)

        FlexField.ANALOG_INPUT_5 -> telemetry.analogInput5 =
            Precision.round(Shorts.fromByteArray(value).toUShort().toInt() / 1_000.toDouble(), 2)

        FlexField.ANALOG_INPUT_6 -> telemetry.analogInput6 =
            Precision.round(Shorts.fromByteArray(value).toUShort().toInt() / 1_000.toDouble(), 2)

        FlexField.DISCRETE_INPUTS_1 -> {
            val bitset = BitSet.valueOf(value)
            // Discrete input N is bit N-1 of the first byte.
            telemetry.discreteInput1 = bitset[0]
            telemetry.discreteInput2 = bitset[1]
            telemetry.discreteInput3 = bitset[2]
            telemetry.discreteInput4 = bitset[3]
            telemetry.discreteInput5 = bitset[4]
            telemetry.discreteInput6 = bitset[5]
        }

        FlexField.FREQUENCY_INPUT_1 -> telemetry.frequencyInput1 = Shorts.fromByteArray(value).toUShort().toInt()

        FlexField.FREQUENCY_INPUT_2 -> telemetry.frequencyInput2 = Shorts.fromByteArray(value).toUShort().toInt()

        FlexField.FREQUENCY_INPUT_3 -> telemetry.frequencyInput3 = Shorts.fromByteArray(value).toUShort().toInt()

        FlexField.FREQUENCY_INPUT_4 -> telemetry.frequencyInput4 = Shorts.fromByteArray(value).toUShort().toInt()

        FlexField.FREQUENCY_INPUT_5 -> telemetry.frequencyInput5 = Shorts.fromByteArray(value).toUShort().toInt()

        FlexField.FREQUENCY_INPUT_6 -> telemetry.frequencyInput6 = Shorts.fromByteArray(value).toUShort().toInt()

        FlexField.PULSE_INPUT_1 -> telemetry.pulseInput1 = Ints.fromByteArray(value).toUInt()

        FlexField.PULSE_INPUT_2 -> telemetry.pulseInput2 = Ints.fromByteArray(value).toUInt()

        FlexField.PULSE_INPUT_3 -> telemetry.pulseInput3 = Ints.fromByteArray(value).toUInt()

        FlexField.PULSE_INPUT_4 -> telemetry.pulseInput4 = Ints.fromByteArray(value).toUInt()

        FlexField.PULSE_INPUT_5 -> telemetry.pulseInput5 = Ints.fromByteArray(value).toUInt()

        FlexField.PULSE_INPUT_6 -> telemetry.pulseInput6 = Ints.fromByteArray(value).toUInt()

        FlexField.DISCRETE_OUTPUTS_1 -> {
            val bitset = BitSet.valueOf(value)
            telemetry.discreteOutput1 = bitset[0]
            telemetry.discreteOutput2 = bitset[1]
            telemetry.discreteOutput3 = bitset[2]
            telemetry.discreteOutput4 = bitset[3]
        }

        // The byte is signed, so raw 0xF6 gives -10.
        FlexField.TEMPERATURE_1 -> telemetry.temperature1 = value[0].toInt()

        FlexField.TEMPERATURE_2 -> telemetry.temperature2 = value[0].toInt()

        FlexField.TEMPERATURE_3 -> telemetry.temperature3 = value[0].toInt()

        FlexField.TEMPERATURE_4 -> telemetry.temperature4 = value[0].toInt()

        FlexField.TEMPERATURE_5 -> telemetry.temperature5 = value[0].toInt()

        FlexField.TEMPERATURE_6 -> telemetry.temperature6 = value[0].toInt()

        FlexField.TEMPERATURE_7 -> telemetry.temperature7 = value[0].toInt()

        FlexField.TEMPERATURE_8 -> telemetry.temperature8 = value[0].toInt()

        // The signed short is multiplied by 0.05. For example, 500 gives 25.0 and -20 gives -1.0.
        FlexField.HIGH_PRECISION_TEMPERATURE_1 -> telemetry.highPrecisionSensorTemperature1 =
            Precision.round(Shorts.fromByteArray(value) * 0.05, 2)

        FlexField.HIGH_PRECISION_TEMPERATURE_2 -> telemetry.highPrecisionSensorTemperature2 =
            Precision.round(Shorts.fromByteArray(value) * 0.05, 2)

        FlexField.HIGH_PRECISION_TEMPERATURE_3 -> telemetry.highPrecisionSensorTemperature3 =
            Precision.round(Shorts.fromByteArray(value) * 0.05, 2)

        FlexField.HIGH_PRECISION_TEMPERATURE_4 -> telemetry.highPrecisionSensorTemperature4 =
            Precision.round(Shorts.fromByteArray(value) * 0.05, 2)

        FlexField.DEVICE_STATUS -> {
            val bitset = BitSet.valueOf(value)
            telemetry.evacuation = bitset[5]
            telemetry.energySaving = bitset[6]
            telemetry.calibration = bitset[7]
            // Bit 0 forces mode 4 whatever bits 3 and 4 hold. Otherwise bits 4 and 3 give a mode
            // from 0 to 3.
            if (bitset[0]) {
                telemetry.operationMode = 4
            } else {
                telemetry.operationMode = "${if (bitset[4]) 1 else 0}${if (bitset[3]) 1 else 0}".toInt(2)
            }
        }

        FlexField.DEVICE_STATUS_2 -> {
            val bitset = BitSet.valueOf(value)
            telemetry.boxOpening = bitset[0]
            // Bits 5..3 form a number from 0 to 7, with bit 5 high.
            telemetry.complexEventsApplication =
                "${if (bitset[5]) 1 else 0}${if (bitset[4]) 1 else 0}${if (bitset[3]) 1 else 0}".toInt(
                    2
                )
        }

        FlexField.ACCELEROMETER_SENSORS -> {
            val bitset = BitSet.valueOf(value)
            telemetry.weakImpactSh1 = bitset[0]
            telemetry.strongImpactSh2 = bitset[1]
            telemetry.displacementSh3 = bitset[2]
            telemetry.tiltSh4 = bitset[3]
        }

        FlexField.INTERNAL_INCLINATION_SENSOR_2 -> {
            // After reversal, value[1] is the first wire byte. Pitch keeps the signed byte as an
            // Int, while roll is the signed byte times 1.5 as a Double. For example, value[0] = 10
            // gives a roll of 15.0.
            telemetry.pitchAngle = value[1] * 1
            telemetry.rollAngle = value[0] * 1.5
        }

        FlexField.RS232_FUEL_LEVEL -> telemetry.rs232Level = Shorts.fromByteArray(value).toUShort().toInt()

        FlexField.RS485_FUEL_LEVEL_1 -> telemetry.rs485Level1 = Shorts.fromByteArray(value).toUShort().toInt()

        FlexField.RS485_FUEL_LEVEL_2 -> telemetry.rs485Level2 = Shorts.fromByteArray(value).toUShort().toInt()

        FlexField.RS485_FUEL_LEVEL_3 -> telemetry.rs485Level3 = Shorts.fromByteArray(value).toUShort().toInt()

        FlexField.RS485_FUEL_LEVEL_4 -> telemetry.rs485Level4 = Shorts.fromByteArray(value).toUShort().toInt()

        FlexField.RS485_FUEL_LEVEL_5 -> telemetry.rs485Level5 = Shorts.fromByteArray(value).toUShort().toInt()

        FlexField.RS485_FUEL_LEVEL_6 -> telemetry.rs485Level6 = Shorts.fromByteArray(value).toUShort().toInt()

        FlexField.RS485_TEMPERATURE_1 -> telemetry.rs485Temperature1 = value[0].toInt()

        FlexField.RS485_TEMPERATURE_2 -> telemetry.rs485Temperature2 = value[0].toInt()

        FlexField.RS485_TEMPERATURE_3 -> telemetry.rs485Temperature3 = value[0].toInt()

        FlexField.RS485_TEMPERATURE_4 -> telemetry.rs485Temperature4 = value[0].toInt()

        FlexField.RS485_TEMPERATURE_5 -> telemetry.rs485Temperature5 = value[0].toInt()

        FlexField.RS485_TEMPERATURE_6 -> telemetry.rs485Temperature6 = value[0].toInt()

        FlexField.RS485_FUEL_AND_TEMPERATURE_7 -> {
            // These are 3-byte fields. After reversal, value[0] is the last wire byte and holds
            // the signed temperature, while bytes 1..2 are read big-endian as the unsigned level.
            telemetry.rs485Level7 = Shorts.fromByteArray(value.copyOfRange(1, 3)).toUShort().toInt()
            telemetry.rs485Temperature7 = value[0].toInt()
        }

        FlexField.RS485_FUEL_AND_TEMPERATURE_8 -> {
            telemetry.rs485Level8 = Shorts.fromByteArray(value.copyOfRange(1, 3)).toUShort().toInt()
            telemetry.rs485Temperature8 = value[0].toInt()
        }

        FlexField.RS485_FUEL_AND_TEMPERATURE_9 -> {
            telemetry.rs485Level9 = Shorts.fromByteArray(value.copyOfRange(1, 3)).toUShort().toInt()
            telemetry.rs485Temperature9 = value[0].toInt()
        }

        FlexField.RS485_FUEL_AND_TEMPERATURE_10 -> {
            telemetry.rs485Level10 = Shorts.fromByteArray(value.copyOfRange(1, 3)).toUShort().toInt()
            telemetry.rs485Temperature10 = value[0].toInt()
        }

        FlexField.RS485_FUEL_AND_TEMPERATURE_11 -> {
            telemetry.rs485Level11 = Shorts.fromByteArray(value.copyOfRange(1, 3)).toUShort().toInt()
            telemetry.rs485Temperature11 = value[0].toInt()
        }
        FlexField.RS485_FUEL_AND_TEMPERATURE_12 -> {
            telemetry.rs485Level12 = Shorts.fromByteArray(value.copyOfRange(1, 3)).toUShort().toInt()
            telemetry.rs485Temperature12 = value[0].toInt()
        }

        FlexField.RS485_FUEL_AND_TEMPERATURE_13 -> {
            telemetry.rs485Level13 = Shorts.fromByteArray(value.copyOfRange(1, 3)).toUShort().toInt()
            telemetry.rs485Temperature13 = value[0].toInt()
        }

        FlexField.RS485_FUEL_AND_TEMPERATURE_14 -> {
            telemetry.rs485Level14 = Shorts.fromByteArray(value.copyOfRange(1, 3)).toUShort().toInt()
            telemetry.rs485Temperature14 = value[0].toInt()
        }

        FlexField.RS485_FUEL_AND_TEMPERATURE_15 -> {
            telemetry.rs485Level15 = Shorts.fromByteArray(value.copyOfRange(1, 3)).toUShort().toInt()
            telemetry.rs485Temperature15 = value[0].toInt()
        }

        FlexField.RS485_FUEL_AND_TEMPERATURE_16 -> {
            telemetry.rs485Level16 = Shorts.fromByteArray(value.copyOfRange(1, 3)).toUShort().toInt()
            telemetry.rs485Temperature16 = value[0].toInt()
        }

        FlexField.CAN_FUEL_LEVEL -> {
            val level = Shorts.fromByteArray(value).toUShort().toInt()
            // 0x7FFF leaves fuelLevel unset. Any other value uses bit 15 as a flag: clear means
            // liters, and the low 15 bits are divided by 10. For example, 500 gives (50, true),
            // while 0x8032 gives (50, false). 0xFFFF is not excluded and gives (32767, false).
            if (level != 0x7FFF) {
                val isLiters = (0x8000 and level) == 0

                telemetry.fuelLevel =
                    (if (isLiters) (0x7FFF and level) / 10 else (0x7FFF and level)) to isLiters
            }
        }

        // The big-endian float is widened to Double, so it keeps float precision only.
        FlexField.CAN_FUEL_CONSUMPTION -> telemetry.fullFuelConsumption =
            ByteBuffer.wrap(value).float.toDouble()

        FlexField.CAN_ENGINE_SPEED -> telemetry.engineSpeed = Shorts.fromByteArray(value).toUShort().toInt()

        FlexField.CAN_ENGINE_TEMPERATURE -> telemetry.engineTemperature = value[0].toInt()

        FlexField.CAN_MILEAGE -> telemetry.fullMileage = ByteBuffer.wrap(value).float.toDouble()

        // User fields store the reversed copy made for this field as-is, so the byte order is the
        // reverse of the wire order.
        FlexField.USER_207 -> telemetry.user207 = value
        FlexField.USER_208 -> telemetry.user208 = value
        FlexField.USER_209 -> telemetry.user209 = value
        FlexField.USER_210 -> telemetry.user210 = value
        FlexField.USER_211 -> telemetry.user211 = value
        FlexField.USER_212 -> telemetry.user212 = value
        FlexField.USER_213 -> telemetry.user213 = value
        FlexField.USER_214 -> telemetry.user214 = value
        FlexField.USER_223 -> telemetry.user223 = value
        FlexField.USER_224 -> telemetry.user224 = value
        FlexField.USER_225 -> telemetry.user225 = value
        FlexField.USER_226 -> telemetry.user226 = value
        FlexField.USER_227 -> telemetry.user227 = value
        FlexField.USER_228 -> telemetry.user228 = value
        FlexField.USER_229 -> telemetry.user229 = value
        FlexField.USER_230 -> telemetry.user230 = value
        FlexField.USER_231 -> telemetry.user231 = value
        FlexField.USER_232 -> telemetry.user232 = value
        FlexField.USER_233 -> telemetry.user233 = value
        FlexField.USER_234 -> telemetry.user234 = value
        FlexField.USER_238 -> telemetry.user238 = value
        FlexField.USER_239 -> telemetry.user239 = value
        FlexField.USER_240 -> telemetry.user240 = value
        FlexField.USER_241 -> telemetry.user241 = value

        else -> {
        }
    }
}

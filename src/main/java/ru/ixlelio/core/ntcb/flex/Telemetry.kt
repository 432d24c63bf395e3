/*
 * Holds one set of telemetry readings as a plain mutable record: every property is a nullable var
 * that starts as null, so null means the value was never set rather than zero or false. The class
 * has no logic of its own. Whatever fills it assigns only the properties it has values for, and
 * every reader must null-check each one. Because it is not a data class, equals, hashCode and
 * toString are the default identity-based ones, so two instances holding the same values are not
 * equal.
 */
package ru.ixlelio.core.ntcb.flex

class Telemetry {
    var latitude: Double? = null
    var longitude: Double? = null
    /**
     * coordinateTime is kept as a String, unlike deviceTimeRtc, which is a Long; no format is
     * checked or converted here.
     */
    var coordinateTime: String? = null
    var coordinateValidity: Boolean? = null
    var coordinateFixation: Boolean? = null
    var registration: Int? = null
    var gnssState: Boolean? = null
    var gsmState: Boolean? = null
    var height: Int? = null
    var speed: Float? = null
    var course: Int? = null
    /**
     * deviceTimeRtc is a Long, so it can hold values beyond Int range; nothing here fixes its unit
     * or starting point.
     */
    var deviceTimeRtc: Long? = null
    var mainPower: Double? = null
    var battery: Double? = null
    var bluetoothModule: Boolean? = null
    var calibration: Boolean? = null
    var communicationWithRcsRfuDrc: Boolean? = null
    var communicationWithServer2: Boolean? = null
    var communicationWithServer3: Boolean? = null
    var communicationViaBluetooth: Boolean? = null
    var displacementSh3: Boolean? = null
    var energySaving: Boolean? = null
    var evacuation: Boolean? = null
    var communicationWithServer1: Boolean? = null
    var usbConnector: Boolean? = null
    var sim: Boolean? = null
    var engine: Boolean? = null
    /**
     * operationMode is a bare Int with no set of allowed values enforced, so any integer,
     * including negatives, can be stored.
     */
    var operationMode: Int? = null
    var boxOpening: Boolean? = null
    var rtcGeneratorType: Boolean? = null
    var strongImpactSh2: Boolean? = null
    var tiltSh4: Boolean? = null
    var weakImpactSh1: Boolean? = null
    var analogInput1: Double? = null
    var analogInput2: Double? = null
    var analogInput3: Double? = null
    var analogInput4: Double? = null
    var analogInput5: Double? = null
    var analogInput6: Double? = null
    var highPrecisionSensorTemperature1: Double? = null
    var highPrecisionSensorTemperature2: Double? = null
    var highPrecisionSensorTemperature3: Double? = null
    var highPrecisionSensorTemperature4: Double? = null
    var discreteInput1: Boolean? = null
    var discreteInput2: Boolean? = null
    var discreteInput3: Boolean? = null
    var discreteInput4: Boolean? = null
    var discreteInput5: Boolean? = null
    var discreteInput6: Boolean? = null
    /**
     * pitchAngle is an Int while rollAngle is a Double, so pitch keeps whole values only and any
     * fraction assigned to it must be dropped before storing.
     */
    var pitchAngle: Int? = null
    var rollAngle: Double? = null
    var discreteOutput1: Boolean? = null
    var discreteOutput2: Boolean? = null
    var discreteOutput3: Boolean? = null
    var discreteOutput4: Boolean? = null
    var frequencyInput1: Int? = null
    var frequencyInput2: Int? = null
    var frequencyInput3: Int? = null
    var frequencyInput4: Int? = null
    var frequencyInput5: Int? = null
    var frequencyInput6: Int? = null
    /**
     * Pulse counters use UInt, an unsigned 32-bit type with range 0 to 4294967295. A value above
     * Int.MAX_VALUE stays positive here but turns negative if converted with toInt(), for example
     * 3000000000u becomes -1294967296.
     */
    var pulseInput1: UInt? = null
    var pulseInput2: UInt? = null
    var pulseInput3: UInt? = null
    var pulseInput4: UInt? = null
    var pulseInput5: UInt? = null
    var pulseInput6: UInt? = null
    /**
     * lastRecordNumber is also UInt, with the same range and the same toInt() wraparound.
     */
    var lastRecordNumber: UInt? = null
    var communicationState: Int? = null
    var satelliteCount: Int? = null
    var signalLevel: Int? = null
    /**
     * fuelLevel pairs an Int reading with a Boolean flag, so both parts must be given together;
     * the whole pair is null when no level was set.
     */
    var fuelLevel: Pair<Int, Boolean>? = null
    var engineTemperature: Int? = null
    var engineSpeed: Int? = null
    var temperature1: Int? = null
    var temperature2: Int? = null
    var temperature3: Int? = null
    var temperature4: Int? = null
    var temperature5: Int? = null
    var temperature6: Int? = null
    var temperature7: Int? = null
    var temperature8: Int? = null
    /**
     * mileage is a Float while fullMileage is a Double. A Float keeps about seven significant
     * digits, so large mileage values lose their fractional part.
     */
    var mileage: Float? = null
    var rs232Level: Int? = null
    var rs485Level1: Int? = null
    var rs485Level2: Int? = null
    var rs485Level3: Int? = null
    var rs485Level4: Int? = null
    var rs485Level5: Int? = null
    var rs485Level6: Int? = null
    var rs485Level7: Int? = null
    var rs485Level8: Int? = null
    var rs485Level9: Int? = null
    var rs485Level10: Int? = null
    var rs485Level11: Int? = null
    var rs485Level12: Int? = null
    var rs485Level13: Int? = null
    var rs485Level14: Int? = null
    var rs485Level15: Int? = null
    var rs485Level16: Int? = null
    var eventCode: Int? = null
    var fullMileage: Double? = null
    var fullFuelConsumption: Double? = null
    var gsmJamming: Int? = null
    var gnssJamming: Boolean? = null
    var complexEventsApplication: Int? = null
    var rs485Temperature1: Int? = null
    var rs485Temperature2: Int? = null
    var rs485Temperature3: Int? = null
    var rs485Temperature4: Int? = null
    var rs485Temperature5: Int? = null
    var rs485Temperature6: Int? = null
    var rs485Temperature7: Int? = null
    var rs485Temperature8: Int? = null
    var rs485Temperature9: Int? = null
    var rs485Temperature10: Int? = null
    var rs485Temperature11: Int? = null
    var rs485Temperature12: Int? = null
    var rs485Temperature13: Int? = null
    var rs485Temperature14: Int? = null
    var rs485Temperature15: Int? = null
    var rs485Temperature16: Int? = null
    /**
     * The user fields hold raw ByteArray payloads with no decoding. The holder keeps the array
     * reference, so changing that array elsewhere also changes what this object shows. Numbering
     * has gaps (no 215 to 222 or 235 to 237), so only the listed numbers have a slot.
     */
    var user207: ByteArray? = null
    var user208: ByteArray? = null
    var user209: ByteArray? = null
    var user210: ByteArray? = null
    var user211: ByteArray? = null
    var user212: ByteArray? = null
    var user213: ByteArray? = null
    var user214: ByteArray? = null
    var user223: ByteArray? = null
    var user224: ByteArray? = null
    var user225: ByteArray? = null
    var user226: ByteArray? = null
    var user227: ByteArray? = null
    var user228: ByteArray? = null
    var user229: ByteArray? = null
    var user230: ByteArray? = null
    var user231: ByteArray? = null
    var user232: ByteArray? = null
    var user233: ByteArray? = null
    var user234: ByteArray? = null
    /**
     * user238 to user241 follow the same raw-byte rule; comparing two of these arrays with ==
     * checks identity, so use contentEquals to compare their bytes.
     */
    var user238: ByteArray? = null
    var user239: ByteArray? = null
    var user240: ByteArray? = null
    var user241: ByteArray? = null
}

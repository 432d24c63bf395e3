/*
 * Part of the tracking-device stand-in (TrackingDevice): the commands it runs. Each is answered as
 * a device answers it, and acts on the device's own state where it holds the thing: outputs,
 * operation mode, SIM card and mileage show in the next telemetry; a restart drops the link.
 */
package device

import java.nio.ByteBuffer
import java.nio.ByteOrder
import ru.ixlelio.core.ntcb.flex.FlexField

/** The commands the device knows, by name. */
internal val COMMANDS = setOf("*!SETOUT", "*!M", "*!SYNC", "*!REP_FL", "*!ACL_C", "*!MLG", "*!CHNGSIM", "*!DEV_RESET")

internal val String.commandName get() = substringBefore(' ').substringBefore(':')

/** Runs the command in [data] ([request] as text) and gives its answer. */
internal fun TrackingDevice.command(request: String, data: ByteArray): ByteArray {
    fun change(field: FlexField, value: (Int) -> Int) { telemetry[field] = value(telemetry.getValue(field).toInt()) }
    when (request.commandName) {
        // "*!SETOUT 1Y,3N": bit 0 is output 1.
        "*!SETOUT" -> request.removePrefix("*!SETOUT ").split(",").forEach { output ->
            val bit = 1 shl (output.first().digitToInt() - 1)
            change(FlexField.DISCRETE_OUTPUTS_1) { if (output.endsWith("Y")) it or bit else it and bit.inv() }
        }
        // Bits 4..3 of the status: 0 observation, 1 guard.
        "*!M" -> change(FlexField.DEVICE_STATUS) { (it and 0b0001_1000.inv()) or (if (request.endsWith("G")) 0b0000_1000 else 0) }
        "*!CHNGSIM" -> change(FlexField.FUNCTIONAL_MODULES_1) { it xor 0b0001_0000 }
        // "*!MLG:" and the mileage, a little-endian float.
        "*!MLG" -> telemetry[FlexField.MILEAGE] = ByteBuffer.wrap(data, 6, 4).order(ByteOrder.LITTLE_ENDIAN).float
        "*!DEV_RESET" -> restart()
    }
    // These answer with a record of the "command executed" event.
    if (request.commandName in setOf("*!MLG", "*!SYNC")) return "*@C".toByteArray() + flexMainPacket(currentRecord(mapOf(FlexField.EVENT_CODE to 1)))
    return ("*@" + request.removePrefix("*!")).toByteArray(Charsets.ISO_8859_1)
}

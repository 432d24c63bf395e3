/*
 * Builds the outgoing message for each command. The request text and its parameters are turned
 * into bytes (UTF-8 for strings), wrapped by buildNtcbMessage and tagged with the matching Command
 * id. CommandExecutor later finds the pending message by that id when a reply arrives or the
 * device stays silent, so each builder must use the id of the command it builds.
 */
package ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor

import com.google.common.primitives.Bytes
import java.nio.ByteBuffer
import java.nio.ByteOrder
import ru.ixlelio.core.ntcb.OutNtcbMessage
import ru.ixlelio.core.ntcb.buildNtcbMessage

/**
 * Joins outputs as a number plus a state letter, separated by commas. FIRST ENABLED and THIRD
 * DISABLED give "*!SETOUT 1Y,3N", while an empty list leaves "*!SETOUT " with its trailing space.
 */
fun outputStateChange(outputs: List<Output>): OutNtcbMessage {
    val outputInfo = StringBuilder()
    outputs.forEach {
        outputInfo
            .append("${it.number.value}${it.state.value}")
            .append(",")
    }
    // removeSuffix drops only the final comma added after the last output.
    return OutNtcbMessage(
        id = Command.OUTPUT_STATE_CHANGE.id,
        bytes = buildNtcbMessage(
            ntcbMessageData = "*!SETOUT ${
                outputInfo.toString().removeSuffix(",")
            }".toByteArray()
        )
    )
}

/**
 * The mode letter follows a space, so GUARD gives "*!M G".
 */
fun deviceOperationModeChange(
    deviceOperationMode: DeviceOperationMode
): OutNtcbMessage {
    return OutNtcbMessage(
        id = Command.DEVICE_OPERATION_MODE_CHANGE.id,
        bytes = buildNtcbMessage(
            ntcbMessageData = "*!M ${
                deviceOperationMode.value
            }".toByteArray()
        )
    )
}

/**
 * server.value is the numeric code from Server, so ALL_SERVERS gives "*!SYNC 0".
 */
fun markAllMessagesAsSent(server: Server): OutNtcbMessage {
    return OutNtcbMessage(
        id = Command.MARK_ALL_MESSAGES_AS_SENT.id,
        bytes = buildNtcbMessage(
            ntcbMessageData = "*!SYNC ${
                server.value
            }".toByteArray()
        )
    )
}

/**
 * Appends the server, the start and the end, with dates and times passed through unchecked.
 * MAIN_SERVER with dates A and B, no start time and end time T gives "*!REP_FL 1,A,B/T". A null or
 * empty time omits its slash as well.
 */
fun telemetryResendingToServer(
    server: Server,
    leftDate: String,
    leftTime: String?,
    rightDate: String,
    rightTime: String?
): OutNtcbMessage {
    val parameters = StringBuilder("*!REP_FL ")
        .append(server.value)
        .append(",")
        .append(leftDate)
    if (!leftTime.isNullOrEmpty()) {
        parameters
            .append("/")
            .append(leftTime)
    }
    parameters
        .append(",")
        .append(rightDate)
    if (!rightTime.isNullOrEmpty()) {
        parameters
            .append("/")
            .append(rightTime)
    }
    return OutNtcbMessage(
        id = Command.TELEMETRY_RESENDING_TO_SERVER.id,
        bytes = buildNtcbMessage(
            ntcbMessageData = parameters.toString().toByteArray()
        )
    )
}

fun accelerometerCalibrationStateRequest(): OutNtcbMessage {
    return OutNtcbMessage(
        id = Command.ACCELEROMETER_CALIBRATION_STATE_REQUEST.id,
        bytes = buildNtcbMessage(
            ntcbMessageData = "*!ACL_C:C".toByteArray()
        )
    )
}

/**
 * The action byte follows the prefix directly, with no space or separator.
 */
fun accelerometerCalibration(
    accelerometerCalibrationAction: AccelerometerCalibrationAction
): OutNtcbMessage {
    return OutNtcbMessage(
        id = Command.ACCELEROMETER_CALIBRATION.id,
        bytes = buildNtcbMessage(
            ntcbMessageData = Bytes.concat(
                "*!ACL_C:G".toByteArray(),
                byteArrayOf(accelerometerCalibrationAction.value)
            )
        )
    )
}

/**
 * Appends the mileage after "*!MLG:" as the four bytes of the IEEE 754 float in little-endian
 * order. For example, 1.0f becomes 00 00 80 3F.
 */
fun mileageSetting(mileage: Float): OutNtcbMessage {
    return OutNtcbMessage(
        id = Command.MILEAGE_SETTING.id,
        bytes = buildNtcbMessage(
            ntcbMessageData = Bytes.concat(
                "*!MLG:".toByteArray(),
                ByteBuffer
                    .allocate(4)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .putFloat(mileage)
                    .array()
            )
        )
    )
}

fun simCardChange(): OutNtcbMessage {
    return OutNtcbMessage(
        id = Command.SIM_CARD_CHANGE.id,
        bytes = buildNtcbMessage(
            ntcbMessageData = "*!CHNGSIM".toByteArray()
        )
    )
}

fun deviceRestart(): OutNtcbMessage {
    return OutNtcbMessage(
        id = Command.DEVICE_RESTART.id,
        bytes = buildNtcbMessage(
            ntcbMessageData = "*!DEV_RESET".toByteArray()
        )
    )
}

fun userCommand(userCommand: String): OutNtcbMessage {
    return OutNtcbMessage(
        id = Command.USER.id,
        bytes = buildNtcbMessage(
            ntcbMessageData = userCommand.toByteArray()
        )
    )
}

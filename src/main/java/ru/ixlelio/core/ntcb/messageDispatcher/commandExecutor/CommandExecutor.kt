/*
 * Turns device replies and missing replies into command execution results for messages built in
 * Commands.kt. Each incoming reply reaches handleInNtcbMessage, which picks a Command by the
 * reply's text prefix. It then fetches the pending outgoing message stored under that command's id
 * and emits a CommandExecutionResult only when one is found. When a sent message gets no answer,
 * onDeviceDidNotRespond emits a NOT_EXECUTED result instead. Failures while matching are emitted
 * as SomethingWentWrong events rather than thrown.
 */
package ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor

import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.ntcb.NtcbException
import ru.ixlelio.core.ntcb.OutNtcbMessage
import ru.ixlelio.core.ntcb.flex.parseFlexPacket
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcher
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcherEvent
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcherEvent.SomethingWentWrong
import ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor.CommandExecutor.Event.CommandExecutionResult

/**
 * CommandExecutor matches device replies to sent commands and emits command execution results.
 *
 * @param connection - connection for this dispatcher
 */
class CommandExecutor(
    connection: Connection<Any>
): NtcbMessageDispatcher(connection) {

    /**
     * Events this executor emits, in addition to the SomethingWentWrong events of the base event
     * type.
     */
    sealed interface Event : NtcbMessageDispatcherEvent {
        /**
         * Pairs the command and its outgoing message with the reply bytes. inNtcbData stays null
         * for NOT_EXECUTED results from onDeviceDidNotRespond.
         */
        class CommandExecutionResult(
            val commandExecutionState: CommandExecutionState,
            val command: Command,
            val outNtcbMessage: OutNtcbMessage,
            val inNtcbData: ByteArray? = null
        ) : Event {
            val eventCode: Int? = try {
                if (
                    inNtcbData != null && (
                        inNtcbData
                            .toString(Charsets.UTF_8)
                            .startsWith(prefix = "*@C") ||
                        inNtcbData
                            .toString(Charsets.UTF_8)
                            .startsWith(prefix = "*#A")
                        )
                ) {
                    // parseFlexPacket may return null or throw, and both cases end as a null
                    // eventCode.
                    parseFlexPacket(inNtcbData)?.eventCode
                } else { null }
            } catch (exception: Exception) {
                // Parse failures are swallowed here, so a malformed packet does not stop the event
                // from being built.
                null
            }
        }
    }

    /**
     * Matching uses only inNtcbDataString, while the raw inNtcbData bytes are passed on in each
     * event.
     */
    override fun handleInNtcbMessage(
        inNtcbMessage: ByteArray,
        inNtcbData: ByteArray,
        inNtcbDataString: String
    ) {
        try {
            // Branch order matters: "*@C" is checked last because "*@CHNGSIM" also starts with it.
            // Moving it up would report a SIM change reply as MARK_ALL_MESSAGES_AS_SENT,
            // MILEAGE_SETTING or USER.
            when {
                // Each prefixed branch follows one pattern: look up the pending message under the
                // command id and emit EXECUTED only if it exists. A reply with no pending message
                // produces nothing.
                inNtcbDataString.startsWith(prefix = "*@SETOUT") -> {
                    getOutNtcbMessage(Command.OUTPUT_STATE_CHANGE.id)?.let {
                        emitEvent(
                            CommandExecutionResult(
                                commandExecutionState = CommandExecutionState.EXECUTED,
                                command = Command.OUTPUT_STATE_CHANGE,
                                outNtcbMessage = it,
                                inNtcbData = inNtcbData
                            )
                        )
                    }
                }

                inNtcbDataString.startsWith(prefix = "*@M") -> {
                    getOutNtcbMessage(Command.DEVICE_OPERATION_MODE_CHANGE.id)?.let {
                        emitEvent(
                            CommandExecutionResult(
                                commandExecutionState = CommandExecutionState.EXECUTED,
                                command = Command.DEVICE_OPERATION_MODE_CHANGE,
                                outNtcbMessage = it,
                                inNtcbData = inNtcbData
                            )
                        )
                    }
                }

                inNtcbDataString.startsWith(prefix = "*@REP_FL") -> {
                    getOutNtcbMessage(Command.TELEMETRY_RESENDING_TO_SERVER.id)?.let {
                        emitEvent(
                            CommandExecutionResult(
                                commandExecutionState = CommandExecutionState.EXECUTED,
                                command = Command.TELEMETRY_RESENDING_TO_SERVER,
                                outNtcbMessage = it,
                                inNtcbData = inNtcbData
                            )
                        )
                    }
                }

                inNtcbDataString.startsWith(prefix = "*@ACL_C:C") -> {
                    getOutNtcbMessage(Command.ACCELEROMETER_CALIBRATION_STATE_REQUEST.id)?.let {
                        emitEvent(
                            CommandExecutionResult(
                                commandExecutionState = CommandExecutionState.EXECUTED,
                                command = Command.ACCELEROMETER_CALIBRATION_STATE_REQUEST,
                                outNtcbMessage = it,
                                inNtcbData = inNtcbData
                            )
                        )
                    }
                }

                inNtcbDataString.startsWith(prefix = "*@ACL_C:G") -> {
                    getOutNtcbMessage(Command.ACCELEROMETER_CALIBRATION.id)?.let {
                        emitEvent(
                            CommandExecutionResult(
                                commandExecutionState = CommandExecutionState.EXECUTED,
                                command = Command.ACCELEROMETER_CALIBRATION,
                                outNtcbMessage = it,
                                inNtcbData = inNtcbData
                            )
                        )
                    }
                }

                // Must stay ahead of the "*@C" branch, which would also match "*@CHNGSIM".
                inNtcbDataString.startsWith(prefix = "*@CHNGSIM") -> {
                    getOutNtcbMessage(Command.SIM_CARD_CHANGE.id)?.let {
                        emitEvent(
                            CommandExecutionResult(
                                commandExecutionState = CommandExecutionState.EXECUTED,
                                command = Command.SIM_CARD_CHANGE,
                                outNtcbMessage = it,
                                inNtcbData = inNtcbData
                            )
                        )
                    }
                }

                inNtcbDataString.startsWith(prefix = "*@DEV_RESET") -> {
                    getOutNtcbMessage(Command.DEVICE_RESTART.id)?.let {
                        emitEvent(
                            CommandExecutionResult(
                                commandExecutionState = CommandExecutionState.EXECUTED,
                                command = Command.DEVICE_RESTART,
                                outNtcbMessage = it,
                                inNtcbData = inNtcbData
                            )
                        )
                    }
                }

                // A bare "*@C" reply is shared by the SYNC, MLG and user commands, so it is
                // offered to all three pending messages in turn. If several are pending, one reply
                // yields up to three EXECUTED events.
                inNtcbDataString.startsWith(prefix = "*@C") -> {
                    getOutNtcbMessage(Command.MARK_ALL_MESSAGES_AS_SENT.id)?.let {
                        emitEvent(
                            CommandExecutionResult(
                                commandExecutionState = CommandExecutionState.EXECUTED,
                                command = Command.MARK_ALL_MESSAGES_AS_SENT,
                                outNtcbMessage = it,
                                inNtcbData = inNtcbData
                            )
                        )
                    }
                    getOutNtcbMessage(Command.MILEAGE_SETTING.id)?.let {
                        emitEvent(
                            CommandExecutionResult(
                                commandExecutionState = CommandExecutionState.EXECUTED,
                                command = Command.MILEAGE_SETTING,
                                outNtcbMessage = it,
                                inNtcbData = inNtcbData
                            )
                        )
                    }
                    // A user command answered with "*@C" is resolved here, not in the else branch.
                    getOutNtcbMessage(Command.USER.id)?.let {
                        emitEvent(
                            CommandExecutionResult(
                                commandExecutionState = CommandExecutionState.EXECUTED,
                                command = Command.USER,
                                outNtcbMessage = it,
                                inNtcbData = inNtcbData
                            )
                        )
                    }
                }

                else -> {
                    // Any reply without a known prefix is attributed to a pending user command. If
                    // there is none, the reply is dropped.
                    getOutNtcbMessage(Command.USER.id)?.let {
                        // A "*Z" reply marks the user command as INCORRECT, and any other reply
                        // text counts as EXECUTED.
                        if (inNtcbDataString.startsWith(prefix = "*Z")) {
                            emitEvent(
                                CommandExecutionResult(
                                    commandExecutionState = CommandExecutionState.INCORRECT,
                                    command = Command.USER,
                                    outNtcbMessage = it,
                                    inNtcbData = inNtcbData
                                )
                            )
                        } else {
                            emitEvent(
                                CommandExecutionResult(
                                    commandExecutionState = CommandExecutionState.EXECUTED,
                                    command = Command.USER,
                                    outNtcbMessage = it,
                                    inNtcbData = inNtcbData
                                )
                            )
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            // Any exception inside the when block is wrapped in NtcbException and emitted as an
            // event instead of being rethrown.
            emitEvent(SomethingWentWrong(NtcbException(exception)))
        }
    }

    /**
     * Handles a sent message that got no reply by mapping the id stored in the message back to its
     * Command.
     */
    override fun onDeviceDidNotRespond(outNtcbMessage: OutNtcbMessage) {
        // Ids unknown to Command.getById emit nothing. The result carries no reply bytes, so its
        // eventCode is null.
        Command.getById(outNtcbMessage.id)?.let {
            emitEvent(
                CommandExecutionResult(
                    commandExecutionState = CommandExecutionState.NOT_EXECUTED,
                    command = it,
                    outNtcbMessage = outNtcbMessage
                )
            )
        }
    }
}

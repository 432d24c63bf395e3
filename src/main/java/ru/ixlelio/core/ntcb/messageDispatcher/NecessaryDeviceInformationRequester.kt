/*
 * Collects identity, configuration and clock information from a tracker over an NTCB connection by
 * chaining request/reply pairs, where each recognised reply stores its data and dispatches the
 * next request. In full mode the chain runs model and version, IMEI, the *?H value, fifteen
 * configuration page reads and then a *?A telemetry request. In lite mode it goes straight from
 * IMEI to telemetry. The telemetry reply is used to decide whether to send a *!SETTIME correction.
 * The run ends by emitting NecessaryDeviceInformation, or a SomethingWentWrong or
 * CouldNotReceiveNecessaryInformationFromDevice event instead.
 */
package ru.ixlelio.core.ntcb.messageDispatcher

import kotlin.math.abs

import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.device.Device
import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.core.device.getDeviceModelByValue
import ru.ixlelio.core.ntcb.OutNtcbMessage
import ru.ixlelio.core.ntcb.buildNtcbMessage
import ru.ixlelio.core.ntcb.configuration.parseConfigurationPages
import ru.ixlelio.core.ntcb.flex.Telemetry
import ru.ixlelio.core.ntcb.flex.parseFlexPacket
import ru.ixlelio.core.util.toHex

/**
 * State is built up in the private fields as replies arrive, so a run must be started with
 * requestNecessaryDeviceInformation. The liteMode flag picks which reply handler runs.
 * timeSynchronizationEnabled decides whether a clock difference may lead to a *!SETTIME.
 */
class NecessaryDeviceInformationRequester(
    connection: Connection<Any>,
    private val timeSynchronizationEnabled: Boolean,
    private val liteMode: Boolean,
) : NtcbMessageDispatcher(connection) {

    /**
     * Stays 0 unless a *#H reply contains "SR", and in lite mode it is never set.
     */
    private var internalVersion = 0
    /**
     * Raw model text from field 1 of the *#V reply. It is turned into a DeviceModel only in
     * getDevice, which throws if the model is unsupported.
     */
    private var deviceModel = ""
    private var firmwareFileDate: String = ""
    private var firmwareFileVersion: String = ""
    private var deviceImei: String = ""
    /**
     * Hex of part of the *#H data in reversed byte order; it stays empty in lite mode.
     */
    private var deviceBhr: String = ""

    /**
     * Raw data of each configuration page read successfully, in the order the replies arrived; a
     * page whose read failed is not added. Nothing in this class clears the list, so a second run
     * appends to the first run's pages.
     */
    private val configurationPageList: MutableList<ByteArray> = mutableListOf()
    /**
     * Empty until the GUARD page finishes, whether read or failed. It is therefore still empty
     * when NecessaryDeviceInformation is emitted in lite mode.
     */
    private var configuration: Map<String, List<String>> = mapOf()

    /**
     * Any unanswered request, whichever step it belongs to, ends the run with the same event.
     */
    override fun onDeviceDidNotRespond(outNtcbMessage: OutNtcbMessage) {
        emitEvent(Event.CouldNotReceiveNecessaryInformationFromDevice)
    }

    /**
     * Full-mode handler. Replies are told apart only by the text prefix of the data, and each
     * branch dispatches the next request, so the order of the chain lives in these branches.
     */
    override fun handleInNtcbMessage(
        inNtcbMessage: ByteArray,
        inNtcbData: ByteArray,
        inNtcbDataString: String
    ) {
        // Lite mode uses a separate handler with a shorter chain and no configuration pages.
        if (liteMode) {
            handleInNtcbMessageWhenLiteMode(inNtcbMessage, inNtcbData, inNtcbDataString)
            return
        }

        try {
            // Every incoming message is reported first, including ones that match no branch.
            emitEvent(Event.InNtcbMessage(inNtcbDataString))
            if (inNtcbDataString.startsWith("*#V")) {
                //region *?V
                getOutNtcbMessage("*?V")
                // The getOutNtcbMessage result is not used in this branch. The reply is split on
                // ':' so that index 1 is the model, 2 the firmware version and 3 the firmware
                // date. A reply with fewer than four fields throws IndexOutOfBounds, which the
                // catch below turns into SomethingWentWrong.
                deviceModel = inNtcbDataString.split(":")[1]
                firmwareFileDate = inNtcbDataString.split(":")[3]
                firmwareFileVersion = inNtcbDataString.split(":")[2]
                dispatch(imeiRequest())
                //endregion
            } else if (inNtcbDataString.startsWith("*#S")) {
                //region *?S
                getOutNtcbMessage("*?S")
                // Field 1 after splitting on ':' is the IMEI; next the *?H value is requested.
                deviceImei = inNtcbDataString.split(":")[1]
                dispatch(bhrRequest())
                //endregion
            } else if (inNtcbDataString.startsWith("*#H")) {
                //region *?H
                getOutNtcbMessage("*?H")
                // Two reply layouts are handled. With "SR" present, data bytes 8 to 15 form the
                // value and the final byte is the internal version. Otherwise every byte from
                // index 8 onward forms the value.
                if (inNtcbDataString.contains("SR")) {
                    // copyOfRange's end is exclusive, so exactly 8 bytes are taken; reversing puts
                    // byte 15 first in the hex. Data shorter than 16 bytes throws and ends up as
                    // SomethingWentWrong.
                    deviceBhr = inNtcbData.copyOfRange(8, 16).reversedArray().toHex()
                    // Byte.toInt keeps the sign, so a final byte of 0xFF gives -1 rather than 255.
                    internalVersion = inNtcbData.last().toInt()
                } else {
                    deviceBhr = inNtcbData.copyOfRange(8, inNtcbData.size).reversedArray().toHex()
                }
                // Starts the configuration page chain: TRANS, TRACK, SYSTEM, RS232, RS485,
                // TEMPSENS, CMPLXEVNTS, PROTOCOL, SENSORS 123, SENSORS 456, OUTPUTS, PHONES,
                // BLUETOOTH, ECODRIVE, GUARD.
                dispatch(transPageRequest())
                //endregion
            } else if (inNtcbDataString.startsWith("*@READ OK,TRANS")) {
                //region *@READ OK,TRANS
                getOutNtcbMessage("*@READ OK,TRANS")
                // Each READ OK branch appends the raw page data and requests the next page in the
                // chain. To add a page, it needs both a branch here and a successor entry in the
                // READ FAIL branch below.
                configurationPageList.add(inNtcbData)
                //endregion
                dispatch(
                    trackPageRequest()
                )
            } else if (inNtcbDataString.startsWith("*@READ OK,TRACK")) {
                //region *@READ OK,TRACK
                getOutNtcbMessage("*@READ OK,TRACK")
                configurationPageList.add(inNtcbData)
                //endregion
                dispatch(
                    systemPageRequest()
                )
            } else if (inNtcbDataString.startsWith("*@READ OK,SYSTEM")) {
                //region *@READ OK,SYSTEM
                getOutNtcbMessage("*@READ OK,SYSTEM")
                configurationPageList.add(inNtcbData)
                //endregion
                dispatch(
                    rs232PageRequest()
                )
            } else if (inNtcbDataString.startsWith("*@READ OK,RS232")) {
                //region *@READ OK,RS232
                getOutNtcbMessage("*@READ OK,RS232")
                configurationPageList.add(inNtcbData)
                //endregion
                dispatch(
                    rs485PageRequest()
                )
            } else if (inNtcbDataString.startsWith("*@READ OK,RS485")) {
                //region *@READ OK,RS485
                getOutNtcbMessage("*@READ OK,RS485")
                configurationPageList.add(inNtcbData)
                //endregion
                dispatch(
                    tempsensPageRequest()
                )
            } else if (inNtcbDataString.startsWith("*@READ OK,TEMPSENS")) {
                //region *@READ OK,TEMPSENS
                getOutNtcbMessage("*@READ OK,TEMPSENS")
                configurationPageList.add(inNtcbData)
                //endregion
                dispatch(
                    cmplxevntsPageRequest()
                )
            } else if (inNtcbDataString.startsWith("*@READ OK,CMPLXEVNTS")) {
                //region *@READ OK,CMPLXEVNTS
                getOutNtcbMessage("*@READ OK,CMPLXEVNTS")
                configurationPageList.add(inNtcbData)
                //endregion
                dispatch(
                    protocolPageRequest()
                )
            } else if (inNtcbDataString.startsWith("*@READ OK,PROTOCOL")) {
                //region *@READ OK,PROTOCOL
                getOutNtcbMessage("*@READ OK,PROTOCOL")
                configurationPageList.add(inNtcbData)
                //endregion
                dispatch(
                    sensors123PageRequest()
                )
            } else if (inNtcbDataString.startsWith("*@READ OK,SENSORS")) {
                //region *@READ OK,SENSORS
                val outNtcbMessage = getOutNtcbMessage("*@READ OK,SENSORS")
                // Both sensor pages reply with the same "*@READ OK,SENSORS" prefix, so the pending
                // outgoing id decides which one this is. An id with "123" leads to the 456 page,
                // and anything else moves on to OUTPUTS. If no pending message is found, the page
                // is dropped and nothing further is dispatched.
                if (outNtcbMessage != null) {
                    configurationPageList.add(inNtcbData)
                    // ... if SENSORS 123 page message
                    if (outNtcbMessage.id.contains("123")) {
                        //region dispatch Sensors456PageRequest
                        dispatch(
                            sensors456PageRequest()
                        )
                        //endregion
                    } else {
                        //region dispatch OutputsPageRequest
                        dispatch(
                            outputsPageRequest()
                        )
                        //endregion
                    }
                }
                //endregion
            } else if (inNtcbDataString.startsWith("*@READ OK,OUTPUTS")) {
                //region *@READ OK,OUTPUTS
                getOutNtcbMessage("*@READ OK,OUTPUTS")
                configurationPageList.add(inNtcbData)
                //endregion
                dispatch(
                    phonesPageRequest()
                )
            } else if (inNtcbDataString.startsWith("*@READ OK,PHONES")) {
                //region *@READ OK,PHONES
                getOutNtcbMessage("*@READ OK,PHONES")
                configurationPageList.add(inNtcbData)
                //endregion
                dispatch(
                    bluetoothPageRequest()
                )
            } else if (inNtcbDataString.startsWith("*@READ OK,BLUETOOTH")) {
                //region *@READ OK,BLUETOOTH
                getOutNtcbMessage("*@READ OK,BLUETOOTH")
                configurationPageList.add(inNtcbData)
                //endregion
                dispatch(
                    ecodrivePageRequest()
                )
            } else if (inNtcbDataString.startsWith("*@READ OK,ECODRIVE")) {
                //region *@READ OK,ECODRIVE
                getOutNtcbMessage("*@READ OK,ECODRIVE")
                configurationPageList.add(inNtcbData)
                //endregion
                dispatch(
                    guardPageRequest()
                )
            } else if (inNtcbDataString.startsWith("*@READ OK,GUARD")) {
                //region *@READ OK,GUARD
                getOutNtcbMessage("*@READ OK,GUARD")
                configurationPageList.add(inNtcbData)
                // GUARD is the last page, so every page collected so far is parsed here before
                // telemetry is requested.
                configuration = parseConfigurationPages(configurationPageList)
                //endregion
                dispatch(telemetryRequest())
            } else if (inNtcbDataString.startsWith("*@READ FAIL")) {
                //region *@READ FAIL ...
                val outNtcbMessage = getOutNtcbMessage("*@READ OK,")
                if (outNtcbMessage != null) {
                    // The failed page is skipped and not added to the list, so the parsed
                    // configuration simply lacks it. "SENSORS 123" is tested before "SENSORS 456"
                    // to keep the two sensor reads in order. An id matching none of the pages
                    // throws.
                    if (outNtcbMessage.id.contains("TRANS")) {
                        //region dispatch TrackPageRequest
                        dispatch(
                            trackPageRequest()
                        )
                        //endregion
                    } else if (outNtcbMessage.id.contains("TRACK")) {
                        //region dispatch SystemPageRequest
                        dispatch(
                            systemPageRequest()
                        )
                        //endregion
                    } else if (outNtcbMessage.id.contains("SYSTEM")) {
                        //region dispatch Rs232PageRequest
                        dispatch(
                            rs232PageRequest()
                        )
                        //endregion
                    } else if (outNtcbMessage.id.contains("RS232")) {
                        //region dispatch Rs485PageRequest
                        dispatch(
                            rs485PageRequest()
                        )
                        //endregion
                    } else if (outNtcbMessage.id.contains("RS485")) {
                        //region dispatch TempsensPageRequest
                        dispatch(
                            tempsensPageRequest()
                        )
                        //endregion
                    } else if (outNtcbMessage.id.contains("TEMPSENS")) {
                        //region dispatch CmplxevntsPageRequest
                        dispatch(
                            cmplxevntsPageRequest()
                        )
                        //endregion
                    } else if (outNtcbMessage.id.contains("CMPLXEVNTS")) {
                        //region dispatch ProtocolPageRequest
                        dispatch(
                            protocolPageRequest()
                        )
                        //endregion
                    } else if (outNtcbMessage.id.contains("PROTOCOL")) {
                        //region dispatch Sensors123PageRequest
                        dispatch(
                            sensors123PageRequest()
                        )
                        //endregion
                    } else if (outNtcbMessage.id.contains("SENSORS 123")) {
                        //region dispatch Sensors456PageRequest
                        dispatch(
                            sensors456PageRequest()
                        )
                        //endregion
                    } else if (outNtcbMessage.id.contains("SENSORS 456")) {
                        //region dispatch OutputsPageRequest
                        dispatch(
                            outputsPageRequest()
                        )
                        //endregion
                    } else if (outNtcbMessage.id.contains("OUTPUTS")) {
                        //region dispatch PhonesPageRequest
                        dispatch(
                            phonesPageRequest()
                        )
                        //endregion
                    } else if (outNtcbMessage.id.contains("PHONES")) {
                        //region dispatch BluetoothPageRequest
                        dispatch(
                            bluetoothPageRequest()
                        )
                        //endregion
                    } else if (outNtcbMessage.id.contains("BLUETOOTH")) {
                        //region dispatch EcodrivePageRequest
                        dispatch(
                            ecodrivePageRequest()
                        )
                        //endregion
                    } else if (outNtcbMessage.id.contains("ECODRIVE")) {
                        //region dispatch GuardPageRequest
                        dispatch(
                            guardPageRequest()
                        )
                        //endregion
                    } else if (outNtcbMessage.id.contains("GUARD")) {
                        // A failed GUARD read still ends the page chain: the pages gathered so far
                        // are parsed and telemetry is requested.
                        configuration = parseConfigurationPages(configurationPageList)
                        dispatch(telemetryRequest())
                    } else throw Exception("Не удалось прочитать конфигурацию. ID исходящего NTCB-пакета: ${outNtcbMessage.id}")
                }
                //endregion
            } else if (inNtcbDataString.startsWith("*#A")) {
                //region *?A
                val outNtcbMessage = getOutNtcbMessage("*?A")
                // The send and reply timestamps of the *?A request are needed to judge the round
                // trip, so a reply with no matching request is treated as an error.
                if (outNtcbMessage == null) {
                    throw Exception("Устройство отправило ответ на пакет *?A, но информации о времени ее отправки нет")
                } else {
                    // Either sends *!SETTIME, emits the final result, or asks for telemetry again;
                    // see synchronizeTime.
                    synchronizeTime(outNtcbMessage, inNtcbData)
                }
                //endregion
            }

            // This is a separate check rather than another branch, and it runs after the chain
            // above. No earlier prefix matches "*@SETTIME", so only this block reacts to it.
            if (inNtcbDataString.startsWith("*@SETTIME")) {
                //region *@SETTIME
                val outNtcbMessage = getOutNtcbMessage("*!SETTIME")
                // A non-null pending *!SETTIME means this reply answers our request. Any reply
                // text without "OK" then counts as a failed sync.
                if (outNtcbMessage != null) {
                    if (inNtcbDataString.contains("OK")) {
                        emitEvent(Event.TimeSynchronizationResult(TimeSynchronizationStatus.SYNCHRONIZED))
                    } else {
                        emitEvent(Event.TimeSynchronizationResult(TimeSynchronizationStatus.SYNCHRONIZATION_ERROR))
                    }
                } else {
                    // A SETTIME reply with no matching request is reported as not synchronized.
                    emitEvent(Event.TimeSynchronizationResult(TimeSynchronizationStatus.NOT_SYNCHRONIZED))
                }
                // The final result follows every SETTIME reply whatever its status. getDevice may
                // still throw here for an unsupported model.
                emitEvent(Event.NecessaryDeviceInformation(getDevice(), configuration))
                //endregion
            } else if (inNtcbDataString.startsWith("*Z")) {
                // A "*Z" reply aborts the run by going through the catch below.
                throw Exception(inNtcbDataString)
            }
        } catch (e: Exception) {
            // Every exception from the branches ends up here, including index errors, the !! in
            // synchronizeTime and getDevice's unsupported-model error, and none of them reach the
            // caller.
            e.printStackTrace()
            emitEvent(Event.SomethingWentWrong(e))
        }
    }

    /**
     * Lite-mode handler: model and version, then IMEI, then straight to telemetry. The *?H step
     * and all configuration pages are skipped, so the Device has an empty BHR and an internal
     * version of 0, and configuration stays empty.
     */
    private fun handleInNtcbMessageWhenLiteMode(
        inNtcbMessage: ByteArray,
        inNtcbData: ByteArray,
        inNtcbDataString: String
    ) {
        try {
            emitEvent(Event.InNtcbMessage(inNtcbDataString))
            if (inNtcbDataString.startsWith("*#V")) {
                //region *?V
                getOutNtcbMessage("*?V")
                deviceModel = inNtcbDataString.split(":")[1]
                firmwareFileDate = inNtcbDataString.split(":")[3]
                firmwareFileVersion = inNtcbDataString.split(":")[2]
                dispatch(imeiRequest())
                //endregion
            } else if (inNtcbDataString.startsWith("*#S")) {
                //region *?S
                getOutNtcbMessage("*?S")
                deviceImei = inNtcbDataString.split(":")[1]
                // Unlike full mode, the IMEI reply leads directly to the telemetry request.
                dispatch(telemetryRequest())
                //endregion
            } else if (inNtcbDataString.startsWith("*#A")) {
                //region *?A
                val outNtcbMessage = getOutNtcbMessage("*?A")
                if (outNtcbMessage == null) {
                    throw Exception("Устройство отправило ответ на пакет *?A, но информации о времени ее отправки нет")
                } else {
                    synchronizeTime(outNtcbMessage, inNtcbData)
                }
                //endregion
            }

            if (inNtcbDataString.startsWith("*@SETTIME")) {
                //region *@SETTIME
                val outNtcbMessage = getOutNtcbMessage("*!SETTIME")
                if (outNtcbMessage != null) {
                    if (inNtcbDataString.contains("OK")) {
                        emitEvent(Event.TimeSynchronizationResult(TimeSynchronizationStatus.SYNCHRONIZED))
                    } else {
                        emitEvent(Event.TimeSynchronizationResult(TimeSynchronizationStatus.SYNCHRONIZATION_ERROR))
                    }
                } else {
                    emitEvent(Event.TimeSynchronizationResult(TimeSynchronizationStatus.NOT_SYNCHRONIZED))
                }
                // In lite mode configuration is always the initial empty map here.
                emitEvent(Event.NecessaryDeviceInformation(getDevice(), configuration))
                //endregion
            } else if (inNtcbDataString.startsWith("*Z")) {
                throw Exception(inNtcbDataString)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emitEvent(Event.SomethingWentWrong(e))
        }
    }

    /**
     * Entry point: starts the chain with the model and version request. Each later step is
     * dispatched from the reply handlers.
     */
    fun requestNecessaryDeviceInformation() {
        start(1000, modelAndVersionRequest())
    }

    /**
     * Events sent to subscribers during a run; only NecessaryDeviceInformation carries the full
     * result.
     */
    interface Event : NtcbMessageDispatcherEvent {
        /**
         * Final result of a run: the Device from getDevice plus the parsed page map.
         */
        data class NecessaryDeviceInformation(
            val device: Device,
            val configuration: Map<String, List<String>>
        ) : Event

        data class TimeSynchronizationResult(val timeSynchronizationStatus: TimeSynchronizationStatus) :
            Event

        /**
         * Wraps any exception caught in the reply handlers.
         */
        data class SomethingWentWrong(val e: Exception) : Event

        /**
         * Echo of the text of every incoming message, sent before it is handled.
         */
        data class InNtcbMessage(val inNtcbDataString: String) : Event

        /**
         * Sent when the device does not answer a request, at any step.
         */
        object CouldNotReceiveNecessaryInformationFromDevice : Event
    }

    /**
     * Compares the device clock from a FLEX telemetry reply with the local clock and decides
     * whether to send *!SETTIME. It is called with the *?A outgoing message so that its send and
     * reply times can be read.
     */
    private fun synchronizeTime(telemetryRequest: OutNtcbMessage, inNtcbBody: ByteArray) {
        val telemetry: Telemetry? = parseFlexPacket(inNtcbBody)
        if (telemetry != null) {
            // Throws if the parsed telemetry has no RTC time; the caller's catch turns that into
            // SomethingWentWrong.
            val deviceTime = telemetry.deviceTimeRtc!!
            val currentTime = System.currentTimeMillis()
            // Compared against System.currentTimeMillis, so the device time is treated as epoch
            // milliseconds.
            val timeDiff = abs(deviceTime - currentTime)
            if (timeSynchronizationEnabled) {
                // If sync is disabled, the final result is emitted at once whatever the
                // difference.
                val requestRtt = telemetryRequest.repliedAt - telemetryRequest.sentAt
                // A correction is sent only when the round trip was under 1000 ms and the clocks
                // differ by more than 10000 ms. For example, an RTT of 300 ms and a difference of
                // 25400 ms sends a correction, while a difference of 8000 ms goes straight to the
                // final result.
                if (requestRtt < 1000 && timeDiff > 10000) {
                    val builder = StringBuilder()
                    // The sign says which way to shift the device. With a difference above 10000
                    // ms the times cannot be equal, so one sign is always appended.
                    if (currentTime < deviceTime) {
                        builder.append("-")
                    } else if (currentTime > deviceTime) {
                        builder.append("+")
                    }
                    // Whole seconds by integer division: device 1000000 ms and local 1025400 ms
                    // give "+25", which drops the extra 400 ms.
                    builder.append((timeDiff / 1000).toString())
                    dispatch(timeSynchronization(builder.toString()))
                } else {
                    emitEvent(Event.NecessaryDeviceInformation(getDevice(), configuration))
                }
            } else {
                emitEvent(Event.NecessaryDeviceInformation(getDevice(), configuration))
            }
        } else {
            // An unparsable telemetry body just asks for telemetry again, with no retry limit
            // here.
            dispatch(telemetryRequest())
        }
    }

    /**
     * Builds the Device from the collected fields. It throws when the model text maps to
     * UNSUPPORTED, so no final result is emitted for such a device.
     */
    private fun getDevice(): Device {
        val deviceModelByValue = getDeviceModelByValue(deviceModel)
        if (deviceModelByValue == DeviceModel.UNSUPPORTED){
            throw Exception("Устройство ${deviceModel} не поддерживается")
        }
        return Device(
            deviceModelByValue,
            firmwareFileVersion,
            firmwareFileDate,
            deviceImei,
            deviceBhr,
            internalVersion,
        )
    }

    /**
     * Ids hold the request command and the expected reply prefix; the handlers look up pending
     * requests by the request part, such as "*?A".
     */
    private fun telemetryRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*?A *#A",
            bytes = "*?A".toByteArray().buildNtcbMessage(),
        )
    }

    private fun modelAndVersionRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*?V *#V",
            bytes = "*?V".toByteArray().buildNtcbMessage(),
        )
    }

    private fun imeiRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*?S *#S",
            bytes = "*?S".toByteArray().buildNtcbMessage(),
        )
    }

    private fun bhrRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*?H *#H",
            bytes = "*?H".toByteArray().buildNtcbMessage(),
        )
    }

    /**
     * The offset is a signed whole-second string from synchronizeTime, for example "+25", sent
     * after a space.
     */
    private fun timeSynchronization(offset: String): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*!SETTIME *@SETTIME",
            bytes = "*!SETTIME $offset".toByteArray().buildNtcbMessage(),
        )
    }

    /**
     * For page reads the id is the exact expected reply prefix. The READ FAIL branch relies on the
     * page names inside these ids to pick the next page.
     */
    private fun transPageRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*@READ OK,TRANS",
            bytes = "*!READ TRANS:AP1,AP2,SIMPRIOR,SRV1,SRV2,SRV3,RULES,ROAMSIM1,ROAMSIM2,ROAM,DRC".toByteArray()
                .buildNtcbMessage(),
        )
    }

    private fun trackPageRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*@READ OK,TRACK",
            bytes = "*!READ TRACK:POINTS,COORDFLT,COORDAVER,MOVESENS".toByteArray().buildNtcbMessage(),
        )
    }

    private fun systemPageRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*@READ OK,SYSTEM",
            bytes = "*!READ SYSTEM:PASS,TIME,NTP,SIM,EVAC,PWRSENS,ENGSENS".toByteArray()
                .buildNtcbMessage(),
        )
    }

    private fun rs232PageRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*@READ OK,RS232",
            bytes = "*!READ RS232:OPTIONS,FS1".toByteArray().buildNtcbMessage(),
        )
    }

    private fun rs485PageRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*@READ OK,RS485",
            bytes = "*!READ RS485:OPTIONS,FS1,FS2,FS3,FS4,FS5,FS6".toByteArray().buildNtcbMessage(),
        )
    }

    private fun tempsensPageRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*@READ OK,TEMPSENS",
            bytes = "*!READ TEMPSENS:SENS1,SENS2,SENS3,SENS4".toByteArray().buildNtcbMessage(),
        )
    }

    private fun cmplxevntsPageRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*@READ OK,CMPLXEVNTS",
            bytes = "*!READ CMPLXEVNTS:GLOBAL".toByteArray().buildNtcbMessage(),
        )
    }

    private fun protocolPageRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*@READ OK,PROTOCOL",
            bytes = "*!READ PROTOCOL:FLEX,USRPRM1,USRPRM2,USRPRM4".toByteArray().buildNtcbMessage(),
        )
    }

    /**
     * The "123" in this id is what the SENSORS reply branch checks to tell the two sensor pages
     * apart.
     */
    private fun sensors123PageRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*@READ OK,SENSORS 123",
            bytes = "*!READ SENSORS:IN1,IN1DIN,IN1ADIN,IN1AIN,IN1PLS,IN1FRQ,IN1TAHO,IN2,IN2DIN,IN2ADIN,IN2AIN,IN2PLS,IN2FRQ,IN2TAHO,IN3,IN3DIN,IN3ADIN,IN3AIN,IN3PLS,IN3FRQ,IN3TAHO".toByteArray()
                .buildNtcbMessage(),
        )
    }

    /**
     * Its id contains "SENSORS 456", which the READ FAIL branch uses to continue to OUTPUTS.
     */
    private fun sensors456PageRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*@READ OK,SENSORS 456",
            bytes = "*!READ SENSORS:IN4,IN4DIN,IN4ADIN,IN4AIN,IN4PLS,IN4FRQ,IN4TAHO,IN5,IN5DIN,IN5ADIN,IN5AIN,IN5PLS,IN5FRQ,IN5TAHO,IN6,IN6DIN,IN6ADIN,IN6AIN,IN6PLS,IN6FRQ,IN6TAHO".toByteArray()
                .buildNtcbMessage(),
        )
    }

    private fun outputsPageRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*@READ OK,OUTPUTS",
            bytes = "*!READ OUTPUTS:LINE1,LINE2,LINE3,LINE4".toByteArray().buildNtcbMessage(),
        )
    }

    private fun phonesPageRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*@READ OK,PHONES",
            bytes = "*!READ PHONES:CALLS,VOLUME,PH1,PH2,PH3,PH4,PH5".toByteArray().buildNtcbMessage(),
        )
    }

    private fun bluetoothPageRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*@READ OK,BLUETOOTH",
            bytes = "*!READ BLUETOOTH:GLOBAL,CHANNEL1,SENS1,FS1,TS1,AS1,SENS2,FS2,TS2,AS2,SENS3,FS3,TS3,AS3,SENS4,FS4,TS4,AS4".toByteArray()
                .buildNtcbMessage(),
        )
    }

    private fun ecodrivePageRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*@READ OK,ECODRIVE",
            bytes = "*!READ ECODRIVE:SPEED,SP1,SP2,SP3,SP4,SP5,SP6,QUALITY,BOOST1,BOOST2,BOOST3,BOOST4,RETARD1,RETARD2,RETARD3,RETARD4,DRIFT1,DRIFT2,DRIFT3,DRIFT4,JUMP1,JUMP2,JUMP3,JUMP4".toByteArray()
                .buildNtcbMessage(),
        )
    }

    /**
     * Last page of the chain; its reply, whether OK or FAIL, triggers parsing of all collected
     * pages.
     */
    private fun guardPageRequest(): OutNtcbMessage {
        return OutNtcbMessage(
            id = "*@READ OK,GUARD",
            bytes = "*!READ GUARD:GLOBAL,MODE0,MODE1,STS,ADD,AUTOGUARD".toByteArray()
                .buildNtcbMessage(),
        )
    }

    enum class TimeSynchronizationStatus {
        SYNCHRONIZED,
        SYNCHRONIZATION_ERROR,
        NOT_SYNCHRONIZED
    }
}

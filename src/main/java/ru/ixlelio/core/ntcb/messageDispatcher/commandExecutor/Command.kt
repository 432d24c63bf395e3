/*
 * Lists each supported command under an id that joins its request prefix and the reply prefix
 * CommandExecutor matches. Pending messages are stored and looked up by this id.
 */
package ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor

enum class Command(val id: String) {
    USER("USER COMMAND"),
    OUTPUT_STATE_CHANGE("*!SETOUT *@SETOUT"),
    DEVICE_OPERATION_MODE_CHANGE("*!M *@M"),
    MARK_ALL_MESSAGES_AS_SENT("*!SYNC *@C"),
    TELEMETRY_RESENDING_TO_SERVER("*!REP_FL *@REP_FL"),
    ACCELEROMETER_CALIBRATION_STATE_REQUEST("*!ACL_C:C *@ACL_C:C"),
    ACCELEROMETER_CALIBRATION("*!ACL_C:G *@ACL_C:G"),
    MILEAGE_SETTING("*!MLG *@C"),
    SIM_CARD_CHANGE("*!CHNGSIM *@CHNGSIM"),
    DEVICE_RESTART("*!DEV_RESET *@DEV_RESET");

    companion object {
        fun getById(id: String): Command? {
            for (command: Command in values()) {
                if (command.id == id) return command
            }
            return null
        }
    }
}

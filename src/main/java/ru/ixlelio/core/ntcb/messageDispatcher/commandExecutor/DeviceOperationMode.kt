/*
 * Mode letter that deviceOperationModeChange sends after "*!M ".
 */
package ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor

enum class DeviceOperationMode(val value: String) {
    GUARD("G"),
    OBSERVATION("O")
}

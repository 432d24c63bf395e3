/*
 * Defines the single action byte that accelerometerCalibration appends right after the calibration
 * request prefix.
 */
package ru.ixlelio.core.ntcb.messageDispatcher.commandExecutor

enum class AccelerometerCalibrationAction(val value: Byte) {
    START_CALIBRATION_BY_GNSS(0x33),
    START_AUTONOMOUS_CALIBRATION(0x30),
    INTERRUPT_CALIBRATION_PROCESS(0x32),
    ERASE_CURRENT_CALIBRATION(0x34)
}

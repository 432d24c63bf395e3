package ru.ixlelio.core.device

import java.io.Serializable

/**
 * A convenient class storing the information about the connected device.
 * @param model [DeviceModel] model of the connected device.
 * @param firmwareVersion Firmware version
 * @param firmwareDate Date of the firmware
 * @param imei [IMEI](https://en.wikipedia.org/wiki/International_Mobile_Equipment_Identity)
 * identifies all GSM, WCDMA and iDEN mobile station and some satellite phone equipment
 * @param bhr unique device identifier
 * @param internalVersion Internal version number of the firmware
 */
data class Device(
    val model: DeviceModel,
    val firmwareVersion: String,
    val firmwareDate: String,
    val imei: String,
    val bhr: String,
    val internalVersion: Int
): Serializable

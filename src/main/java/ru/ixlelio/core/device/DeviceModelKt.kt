/*
 * Maps device models to and from their text values, listing only non-empty values; the index
 * lookup rebuilds that list on each call.
 */
@file:JvmName("DeviceModelKt")

package ru.ixlelio.core.device

import java.util.LinkedList

/**
 * Exact, case-sensitive match; any text that matches no entry yields UNSUPPORTED.
 */
fun getDeviceModelByValue(value: String): DeviceModel {
    var deviceModel = DeviceModel.UNSUPPORTED
    for (model in DeviceModel.values()) {
        if (model.value == value) {
            deviceModel = model
            break
        }
    }
    return deviceModel
}

fun getDeviceModelValues(): LinkedList<String> {
    val deviceModelValues = LinkedList<String>()
    for (model in DeviceModel.values()) {
        if (model.value.isNotEmpty()) {
            deviceModelValues.add(model.value)
        }
    }
    return deviceModelValues
}

fun getDeviceModelValueByIndex(index: Int): String? {
    val deviceModelValues = getDeviceModelValues()
    // Index 0 gives S-2010; a negative or too large index gives null instead of throwing.
    return if (index >= 0 && index <= deviceModelValues.lastIndex) {
        deviceModelValues[index]
    } else {
        null
    }
}

/*
 * Finds, identifies and names the configuration, firmware, telemetry and complex-events files
 * exchanged with a device. The parsers read a whole file into a String and recover the device
 * model from it. Configuration files are cut apart around the model attribute of the Device tag,
 * while firmware and telemetry files are scanned for a known model value from
 * getDeviceModelValues. Each parser returns null when the file can't be read or holds no model.
 * The name builders produce names from the model, IMEI or current time, without extensions.
 */
@file:JvmName("DeviceFileKt")

package ru.ixlelio.ntc.control.ntcandroidcommons.device

import android.content.Context

import com.blankj.utilcode.util.FileIOUtils

import java.io.File

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import ru.ixlelio.core.device.getDeviceModelValues
import ru.ixlelio.ntc.control.R

const val DIRECTORY_SD = "sd"

const val DIRECTORY_CONFIGURATION_FILE = "configurations"

const val DIRECTORY_FIRMWARE_FILE = "firmwares"

const val DIRECTORY_TELEMETRY_FILE = "telemetry files"

const val DIRECTORY_COMPLEX_EVENTS_FILE = "complex events files"

const val EXTENSION_CONFIGURATION_FILE = ".xml"

const val EXTENSION_FIRMWARE_FILE = ".bin"

const val EXTENSION_TELEMETRY_FILE = ".tmi"

const val EXTENSION_BB_FILE = ".bb"

// Reads the value of the model attribute of the <Device> element
fun parseDeviceModelFromConfigurationFile(configurationFile: File): String? =

    try {

        // For '<Device id="1" model="AB-1">', cutting at '>' and removing spaces leaves
        // '<Deviceid="1"model="AB-1"', and the text between the quotes gives AB-1. Spaces inside
        // the value are dropped too. If '<Device' or 'model="' is missing, indexOf gives -1 and
        // substring throws, which the catch turns into null.
        String(FileIOUtils.readFile2BytesByStream(configurationFile)!!)
            .let { it.substring(it.indexOf("<Device", ignoreCase = true)) }
            .substringBefore(">")
            .replace(" ", "")
            .let { it.substring(it.indexOf("model=\"", ignoreCase = true)) }
            .substringAfter("\"")
            .substringBefore("\"")

    } catch (e: Exception) {

        null
    }

fun parseDeviceModelFromFirmwareFile(firmwareFile: File): String? {

    return String(
        FileIOUtils.readFile2BytesByStream(firmwareFile) ?: return null
    ).let { fileAsString ->

        for (value in getDeviceModelValues())

            // Values are tried in the order getDeviceModelValues returns them and the first
            // substring hit wins, so a value contained in a longer one can match first.
            if (fileAsString.contains(value))

                return value

        null
    }
}

fun parseDeviceModelFromTelemetryFile(telemetryFile: File): String? {

    return String(
        FileIOUtils.readFile2BytesByStream(telemetryFile) ?: return null
    ).let { fileAsString ->

        for (value in getDeviceModelValues())

            if (fileAsString.contains(value))

                return value

        null
    }
}

/**
 * The name is the localized "from" string, an underscore and the current time as
 * day_month_year_hour_minute_second, so two names made in the same second are equal.
 */
fun createConfigurationFileName(context: Context): String =

    "${context.getString(R.string.from)}_${
        DateTimeFormat
            .forPattern("dd_MM_yyyy_HH_mm_ss")
            .print(DateTime())
    }"

/**
 * With its dots removed, firmwareFileDate is read as epoch millis, and a non-numeric value throws
 * NumberFormatException. For example, model "AB-1" with version "1.2" gives
 * "ab1(ddMMyyyy)v1_2_RU", with the date filled in.
 */
fun createFirmwareFileName(
    deviceModel: String,
    firmwareFileDate: String,
    firmwareFileVersion: String
): String =

    "${
        deviceModel
            .replace("-", "")
            .toLowerCase()
    }${
        "(" +
                DateTimeFormat
                    .forPattern("ddMMyyyy")
                    .print(
                        DateTime(
                            firmwareFileDate
                                .replace(".", "")
                                .toLong()
                        )
                    ) +
                ")"
    }${
        "v" +
                firmwareFileVersion
                    .replace(".", "_")
    }${
        "_RU"
    }"

/**
 * start and end are epoch millis, giving model(imei)_start_end with both times formatted as
 * yyyy-MM-dd-HH-mm-ss.
 */
fun createTelemetryFileName(
    deviceModel: String,
    deviceImei: String,
    start: Long,
    end: Long
): String =

    "$deviceModel($deviceImei)_${
        DateTimeFormat
            .forPattern("yyyy-MM-dd-HH-mm-ss")
            .print(
                DateTime(start)
            )
    }_${
        DateTimeFormat
            .forPattern("yyyy-MM-dd-HH-mm-ss")
            .print(
                DateTime(end)
            )
    }"

/**
 * This matches createConfigurationFileName exactly, so both give the same name within the same
 * second.
 */
fun createComplexEventsFileName(context: Context): String =

    "${context.getString(R.string.from)}_${
        DateTimeFormat
            .forPattern("dd_MM_yyyy_HH_mm_ss")
            .print(DateTime())
    }"

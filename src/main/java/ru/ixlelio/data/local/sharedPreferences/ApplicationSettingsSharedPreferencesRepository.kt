/*
 * Persists application settings and remote-control parameters in one private SharedPreferences
 * file. load builds an ApplicationSettings from the stored keys and fills each missing key with a
 * fixed default, while update writes every field back. loadRcsParameters and updateRcsParameters
 * handle the SMS control password under its own key, so neither pair touches the other's data.
 * Writes go through Editor.apply, so they are visible in memory at once and reach disk
 * asynchronously.
 */
package ru.ixlelio.data.local.sharedPreferences

import android.content.Context
import android.content.SharedPreferences

import ru.ixlelio.core.DEFAULT_RCS_PORT
import ru.ixlelio.core.DEFAULT_TELEMETRY_REQUEST_PERIOD_IN_SECONDS
import ru.ixlelio.data.local.ApplicationSettings
import ru.ixlelio.data.local.ApplicationSettingsRepository
import ru.ixlelio.data.local.RcsParameters

private const val PREFERENCES_FILE_NAME = "preferences"
private const val LANGUAGE = "language"
private const val SCREEN_SHUTDOWN_ENABLED = "screen_shutdown_enabled"
private const val RCS_IP = "rcs_ip"
private const val RCS_ADDRESS = "rcs_address"
private const val RCS_PORT = "rcs_port"
private const val TELEMETRY_SERVER_IP = "telemetry_server_ip"
private const val TELEMETRY_SERVER_PORT = "telemetry_server_port"
private const val TIME_SYNCHRONIZATION_ENABLED = "time_synchronization_enabled"
private const val TELEMETRY_REQUEST_PERIOD_IN_SECONDS = "telemetry_request_period_in_seconds"
private const val LITE_MODE = "lite_mode"

class ApplicationSettingsSharedPreferencesRepository(context: Context) :
    ApplicationSettingsRepository {
    /**
     * Opened once per instance, and every method reads and writes this same file, so keys must
     * stay unique across settings and RCS parameters.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)

    override fun load(): ApplicationSettings {
        // A missing value or the previous address maps to the default address
        val rcsIp = preferences.getString(RCS_IP, null).let {
            // The replacement happens on read only; the stored value stays as it is until update
            // writes the mapped value back.
            when (it) {
                null, "203.0.113.55" -> "203.0.113.59"
                else -> it
            }
        }

        // The second argument of each getter is the value used when a key was never saved, so a
        // fresh install gets Russian, an empty telemetry server IP with port 0, and time
        // synchronization on; the elvis fallbacks only satisfy getString's nullable return type.
        return ApplicationSettings(
            language = preferences.getString(LANGUAGE, "ru") ?: "ru",
            screenShutdownEnabled = preferences.getBoolean(SCREEN_SHUTDOWN_ENABLED, false),
            rcsIp = rcsIp,
            rcsAddress = preferences.getString(RCS_ADDRESS, "remote-control.example") ?: "remote-control.example",
            rcsPort = preferences.getInt(RCS_PORT, DEFAULT_RCS_PORT),

            telemetryServerIp = preferences.getString(TELEMETRY_SERVER_IP, "") ?: "",
            telemetryServerPort = preferences.getInt(TELEMETRY_SERVER_PORT, 0),
            timeSynchronizationEnabled = preferences.getBoolean(TIME_SYNCHRONIZATION_ENABLED, true),
            telemetryRequestPeriodInSeconds = preferences.getInt(
                TELEMETRY_REQUEST_PERIOD_IN_SECONDS,
                DEFAULT_TELEMETRY_REQUEST_PERIOD_IN_SECONDS
            ),
            liteMode = preferences.getBoolean(LITE_MODE, false)
        )
    }

    override fun update(applicationSettings: ApplicationSettings) {
        // The inner apply is Kotlin's scope function and returns the editor, and the trailing
        // apply() commits all the puts as one batch.
        preferences.edit().apply {
            putString(LANGUAGE, applicationSettings.language)
            putBoolean(SCREEN_SHUTDOWN_ENABLED, applicationSettings.screenShutdownEnabled)
            putString(RCS_IP, applicationSettings.rcsIp)
            putString(RCS_ADDRESS, applicationSettings.rcsAddress)
            putInt(RCS_PORT, applicationSettings.rcsPort)

            putString(TELEMETRY_SERVER_IP, applicationSettings.telemetryServerIp)
            putInt(TELEMETRY_SERVER_PORT, applicationSettings.telemetryServerPort)
            putBoolean(
                TIME_SYNCHRONIZATION_ENABLED,
                applicationSettings.timeSynchronizationEnabled
            )
            putInt(
                TELEMETRY_REQUEST_PERIOD_IN_SECONDS,
                applicationSettings.telemetryRequestPeriodInSeconds
            )
            putBoolean(LITE_MODE, applicationSettings.liteMode)
        }.apply()
    }

    /**
     * Only the password is read here, and one that was never saved comes back as an empty string.
     */
    override fun loadRcsParameters(): RcsParameters {
        return RcsParameters(
            smsControlPassword = preferences.getString(
                RCS_SMS_CONTROL_PASSWORD,
                ""
            ) ?: "",
        )
    }

    override fun updateRcsParameters(rcsParameters: RcsParameters) {
        preferences.edit().apply {
            putString(RCS_SMS_CONTROL_PASSWORD, rcsParameters.smsControlPassword)
        }.apply()
    }

    companion object {
        private const val RCS_SMS_CONTROL_PASSWORD = "rcs_sms_control_password"
    }
}

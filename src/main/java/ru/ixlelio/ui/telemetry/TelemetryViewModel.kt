/*
 * Keeps the screen's telemetry state and refreshes it from periodic telemetry requests over a
 * connection. setConnection must be called before startTelemetryRequest, which builds a requester,
 * starts it and collects its events into viewState. Successful events replace the telemetry, and
 * failures are ignored. clear, also run from onCleared, stops the current requester and drops it.
 */
package ru.ixlelio.ui.telemetry

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.ntcb.messageDispatcher.telemetryRequester.TelemetryRequester
import ru.ixlelio.data.local.ApplicationSettings
import ru.ixlelio.data.local.sharedPreferences.ApplicationSettingsSharedPreferencesRepository

class TelemetryViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Settings are read once when the view model is built, so later changes to the request period
     * are not seen here.
     */
    private val applicationSettings: ApplicationSettings =
        ApplicationSettingsSharedPreferencesRepository(
            application.applicationContext
        ).load()
    private var _connection: Connection<Any>? = null
    /**
     * Throws NullPointerException if read before setConnection has stored a connection.
     */
    private val connection: Connection<Any>
        get() = _connection!!

    private var telemetryRequester: TelemetryRequester? = null

    private val _viewState = MutableStateFlow(TelemetryViewState())
    val viewState: StateFlow<TelemetryViewState> = _viewState.asStateFlow()

    override fun onCleared() {
        clear()
    }

    fun clear() {
        telemetryRequester?.stop()
        telemetryRequester = null
    }

    fun setConnection(connection: Connection<Any>) {
        _connection = connection
    }

    fun startTelemetryRequest() {
        val telemetryRequester = TelemetryRequester(connection)
        // The period comes from the settings, in seconds.
        telemetryRequester.start(applicationSettings.telemetryRequestPeriodInSeconds)
        viewModelScope.launch {
            telemetryRequester.events.collectLatest { event ->
                when (event) {
                    // Failed requests leave the current state unchanged
                    is TelemetryRequester.Event.Failure -> Unit
                    is TelemetryRequester.Event.Success -> {
                        val telemetry = event.telemetry
                        // copy keeps any other state fields and swaps only the telemetry, so
                        // observers get a new state object.
                        _viewState.value = _viewState.value.copy(telemetry = telemetry)
                    }
                }
            }
        }
        // Stored so that clear can stop this requester later.
        this.telemetryRequester = telemetryRequester
    }
}

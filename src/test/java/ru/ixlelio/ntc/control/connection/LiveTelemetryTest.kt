package ru.ixlelio.ntc.control.connection

import android.view.View
import android.widget.TextView
import device.TrackingDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.ixlelio.core.ntcb.flex.FlexField
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.connection.ConnectedShell.connectOverBluetooth
import ru.ixlelio.ntc.control.connection.ConnectedShell.waitUntil
import ru.ixlelio.ui.core.ConnectionViewModel
import ru.ixlelio.ui.telemetry.R as TelemetryR

@RunWith(RobolectricTestRunner::class)
class LiveTelemetryTest {

    @After
    fun closeScreens() = ConnectedShell.closeScreens()

    @Test
    fun telemetryFollowsTheDevice() {
        val device = TrackingDevice()
        // User parameter 1 of two bytes is a signed tilt angle.
        device.configuration["PROTOCOL"]!!["USRPRM2"] = "as1,,,,,,,,,,,"
        device.telemetry[FlexField.USER_223] = -2
        val screen = connectOverBluetooth(device)
        waitUntil(30) { screen.findViewById<View>(R.id.bottom_navigation_menu).visibility == View.VISIBLE }
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        fun secondsAgo() = text(R.id.data_received).substringBefore(' ').toInt()

        waitUntil { text(TelemetryR.id.speed) == "42.5 km/h" }
        // The device's clock as the event time.
        assertTrue(Regex("""\d\d:\d\d:\d\d \d\d\.\d\d\.\d\d""").matches(text(TelemetryR.id.device_time_rtc)))
        assertEquals("Valid", text(TelemetryR.id.coordinate_validity))
        assertEquals("10 pcs", text(TelemetryR.id.satellite_count))
        assertEquals("12.6 V", text(TelemetryR.id.main_power))
        assertEquals("-2", text(TelemetryR.id.user223))
        // Absent from the packet.
        assertEquals("—", text(TelemetryR.id.rs485_level1))

        device.telemetry[FlexField.SPEED] = 61.5f
        waitUntil { secondsAgo() >= 3 }
        waitUntil { text(TelemetryR.id.speed) == "61.5 km/h" }
        assertTrue(secondsAgo() < 3)
    }

    @Test
    fun secondsAgoGrowsAgainAfterADisconnection() {
        // The shell's view model outlives a connection, so the next one is timed as well.
        val model = ConnectionViewModel(RuntimeEnvironment.getApplication())
        model.clear()
        waitUntil(3) { model.telemetryReceivedSecondsAgo.value > 0 }
    }
}

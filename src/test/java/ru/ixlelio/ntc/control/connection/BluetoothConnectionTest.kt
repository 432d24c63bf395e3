package ru.ixlelio.ntc.control.connection

import android.view.View
import device.TrackingDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.connection.ConnectedShell.connectOverBluetooth
import ru.ixlelio.ntc.control.connection.ConnectedShell.texts
import ru.ixlelio.ntc.control.connection.ConnectedShell.waitUntil

@RunWith(RobolectricTestRunner::class)
class BluetoothConnectionTest {

    @After
    fun closeScreens() = ConnectedShell.closeScreens()

    @Test
    fun classicConnectsAndHandshakes() {
        val device = TrackingDevice()
        val screen = connectOverBluetooth(device)
        waitUntil(30) { screen.findViewById<View>(R.id.bottom_navigation_menu).visibility == View.VISIBLE }
        assertTrue(texts(screen.window.decorView).containsAll(listOf("S-2437", "868204005512345", "0011223344556677")))
        assertEquals("*?A", device.requests.last())
    }
}

package ru.ixlelio.ntc.control.connection

import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.input.getInputField
import com.google.android.material.bottomnavigation.BottomNavigationView
import device.TrackingDevice
import ru.ixlelio.core.device.DeviceModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.ixlelio.ntc.control.MainActivity
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.connection.ConnectedShell.connectOverBluetooth
import ru.ixlelio.ntc.control.connection.ConnectedShell.dialogTexts
import ru.ixlelio.ntc.control.connection.ConnectedShell.idle
import ru.ixlelio.ntc.control.connection.ConnectedShell.tapDialogButton
import ru.ixlelio.ntc.control.connection.ConnectedShell.texts
import ru.ixlelio.ntc.control.connection.ConnectedShell.waitUntil

/** Bluetooth, the handshake, the password, device information, disconnecting. */
@RunWith(RobolectricTestRunner::class)
class BluetoothConnectionTest {

    @After
    fun closeScreens() = ConnectedShell.closeScreens()

    private fun shown(view: View) = view.visibility == View.VISIBLE

    /** The password dialog, answered with [password]. */
    private fun enterPassword(password: String) {
        waitUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.let { it.isShowing && dialogTexts().contains("Enter the device control password") } == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getInputField().setText(password)
        tapDialogButton(WhichButton.POSITIVE)
    }

    @Test
    fun classicDeviceIsFoundConnectsWithItsPasswordSynchronizesTimeShowsItsInformationAndExits() {
        val device = TrackingDevice(password = "1234").apply { clockOffsetMillis = -60_000 }
        val screen = connectOverBluetooth(device) { list ->
            // The search box filters the rows by name.
            val search = (list.parent as View).findViewById<TextView>(R.id.bluetooth_device_search)
            search.text = "S-99"
            assertEquals(0, list.adapter!!.itemCount)
            search.text = "S-24"
            assertEquals(listOf("S-2437 12345 [Classic]"), texts(list.apply { measure(0, 0); layout(0, 0, 1000, 1000) }).filter { it.startsWith("S-") })
        }
        val navigation = screen.findViewById<BottomNavigationView>(R.id.bottom_navigation_menu)

        enterPassword("0000")
        enterPassword("1234")
        waitUntil(30) { shown(navigation) }
        val terminal = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>()
            .mapNotNull { it.findViewById<android.view.ViewGroup>(R.id.terminal) }.single()
        val terminalItems = (0 until terminal.childCount).map { (terminal.getChildAt(it) as TextView).text.toString() }
        println("Connected shell: ${screen.supportActionBar!!.title}")
        println(texts(screen.window.decorView).joinToString("\n"))
        assertEquals(listOf("*>PASS:0000", "*>PASS:1234"), device.requests.filter { it.startsWith("*>PASS") })
        assertTrue(device.requests.contains("*!SETTIME +60"))
        assertTrue(Math.abs(device.clockOffsetMillis) < 2_000)
        assertTrue(terminalItems.contains("The device time has been synchronized"))
        assertEquals(listOf("Telemetry", "Configuration", "Commands", "Control", "Exit"),
            (0 until navigation.menu.size()).map { navigation.menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() })
        assertTrue(shown(screen.findViewById(R.id.status_bar)))

        shadowOf(screen).clickMenuItem(R.id.show_information)
        idle()
        assertEquals(listOf("Device information", "S-2437", "0011223344556677", "02.03.04", "15.06.2023", "868204005512345", "Close"), dialogTexts())
        tapDialogButton(WhichButton.NEGATIVE)

        navigation.selectedItemId = R.id.exit
        idle()
        assertEquals("Disconnect from the device?", dialogTexts()[1])
        tapDialogButton(WhichButton.POSITIVE)
        waitUntil { !shown(navigation) }
        assertEquals("Bluetooth devices", screen.supportActionBar!!.title)
        screen.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun leDeviceConnectsOverGatt() {
        val device = TrackingDevice(model = DeviceModel.S_4710)
        val screen = connectOverBluetooth(device, le = true)
        waitUntil(30) { shown(screen.findViewById(R.id.bottom_navigation_menu)) }
        assertTrue(texts(screen.window.decorView).containsAll(listOf("S-4710", "868204005512345")))
        assertEquals("*?A", device.requests.last())
    }

    @Test
    fun liteModeReadsIdentityAndTelemetryOnlyAndHidesConfigurationAndCommands() {
        Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.enable_lite_mode).performClick()
        val device = TrackingDevice()
        val screen = connectOverBluetooth(device)
        val navigation = screen.findViewById<BottomNavigationView>(R.id.bottom_navigation_menu)
        waitUntil(30) { shown(navigation) }
        assertEquals(listOf("*?V", "*?S", "*?A"), device.requests.distinct())
        assertEquals(listOf("Telemetry", "Control", "Exit"),
            (0 until navigation.menu.size()).map { navigation.menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() })
    }
}

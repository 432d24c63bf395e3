package ru.ixlelio.ntc.control.connection

import android.view.View
import android.widget.ListView
import com.afollestad.materialdialogs.WhichButton
import device.TrackingDevice
import device.UsbRadio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.connection.ConnectedShell.idle
import ru.ixlelio.ntc.control.connection.ConnectedShell.openConnectionMethod
import ru.ixlelio.ntc.control.connection.ConnectedShell.tapDialogButton
import ru.ixlelio.ntc.control.connection.ConnectedShell.texts
import ru.ixlelio.ntc.control.connection.ConnectedShell.waitUntil
import ru.ixlelio.ntc.control.connection.usb.UsbActivity

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UsbRadio.Host::class])
class UsbConnectionTest {

    @After
    fun closeScreens() = ConnectedShell.closeScreens()

    @Test
    fun attachedDeviceConnectsAndHandshakesAndItsDetachingDisconnects() {
        val device = TrackingDevice()
        val radio = UsbRadio(device)
        val screen = openConnectionMethod(2, UsbActivity::class.java).get()
        val hint = { screen.findViewById<View>(R.id.insert_your_usb_device_message) }
        assertTrue(hint().isShown)

        radio.attach(screen)
        val list = screen.findViewById<ListView>(R.id.usb_device_list)
        waitUntil { list.count == 1 && !hint().isShown }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.performItemClick(list.getChildAt(0), 0, 0)
        idle()
        tapDialogButton(WhichButton.POSITIVE)

        val navigation = screen.findViewById<View>(R.id.bottom_navigation_menu)
        waitUntil(30) { navigation.visibility == View.VISIBLE }
        assertTrue(texts(screen.window.decorView).containsAll(listOf("S-2437", "868204005512345", "0011223344556677")))
        assertEquals("*?A", device.requests.last())

        radio.detach(screen)
        waitUntil { hint()?.isShown == true }
        assertEquals(View.GONE, navigation.visibility)
    }
}

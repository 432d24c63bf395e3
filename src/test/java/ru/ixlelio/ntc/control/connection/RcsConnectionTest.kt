package ru.ixlelio.ntc.control.connection

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.WhichButton
import com.google.android.material.textfield.TextInputLayout
import device.RelayLink
import device.TrackingDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import relay.RelayServer
import ru.ixlelio.ntc.control.App
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.connection.ConnectedShell.idle
import ru.ixlelio.ntc.control.connection.ConnectedShell.openConnectionMethod
import ru.ixlelio.ntc.control.connection.ConnectedShell.tapDialogButton
import ru.ixlelio.ntc.control.connection.ConnectedShell.texts
import ru.ixlelio.ntc.control.connection.ConnectedShell.waitUntil
import ru.ixlelio.ntc.control.connection.rcs.RcsActivity

@RunWith(RobolectricTestRunner::class)
class RcsConnectionTest {

    private val relay = RelayServer().start()

    @After
    fun close() {
        ConnectedShell.closeScreens()
        relay.close()
    }

    @Test
    fun sessionIdSmsCommandAndTheDeviceJoiningThroughTheRelay() {
        val settingsRepository = (RuntimeEnvironment.getApplication() as App).applicationSettingsRepository
        val settings = settingsRepository.load().apply { rcsAddress = "127.0.0.1"; rcsPort = relay.port }
        settingsRepository.update(settings)
        val screen = openConnectionMethod(1, RcsActivity::class.java).get()
        val terminal = { texts(screen.findViewById<ViewGroup>(R.id.terminal)) }
        fun field(id: Int) = screen.findViewById<TextInputLayout>(id).editText!!
        fun tap(id: Int) = screen.findViewById<View>(id).performClick().also { idle() }

        tap(R.id.connectMobileDeviceToRcs)
        val sessionLabel = screen.getString(R.string.session_id) + ": "
        waitUntil { terminal().any { it.startsWith(sessionLabel) } }
        val sessionId = terminal().first { it.startsWith(sessionLabel) }.removePrefix(sessionLabel)

        tap(R.id.sendSmsCommandToNtcDevice)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals(screen.getString(R.string.device_sim_number), terminal()[0])

        field(R.id.deviceSimNumber).setText("+79001234567")
        tap(R.id.useSmsControlPass)
        field(R.id.smsControlPass).setText("1234")
        tap(R.id.changeOperatorSettings)
        field(R.id.apn).setText("internet")
        field(R.id.login).setText("user")
        field(R.id.password).setText("secret")
        tap(R.id.sendSmsCommandToNtcDevice)
        val command = "1234 *!CNCT_RCS ${settings.rcsIp},${relay.port},$sessionId,internet,user,secret"
        val sms = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:+79001234567", sms.dataString)
        assertEquals(command, sms.getStringExtra("sms_body"))
        tap(R.id.copySmsCommand)
        assertEquals(command, screen.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        val device = TrackingDevice()
        val link = RelayLink(device, "127.0.0.1", relay.port, sessionId).apply { start() }
        val navigation = screen.findViewById<View>(R.id.bottom_navigation_menu)
        waitUntil(30) { navigation.visibility == View.VISIBLE }
        assertTrue(texts(screen.window.decorView).containsAll(listOf("S-2437", "868204005512345", "0011223344556677")))

        screen.onBackPressed()
        idle()
        tapDialogButton(WhichButton.POSITIVE)
        waitUntil { !link.isOpen }
        assertTrue(screen.findViewById<View>(R.id.connectMobileDeviceToRcs).isShown)
    }
}

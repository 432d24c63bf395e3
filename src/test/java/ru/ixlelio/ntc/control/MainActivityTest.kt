package ru.ixlelio.ntc.control

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItems
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputLayout
import com.jaredrummler.materialspinner.MaterialSpinner
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.ixlelio.data.local.LogRepository
import ru.ixlelio.ntc.control.appsettings.AppSettingsActivity

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** The texts the user sees, in screen order. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screen(activity: Activity) = texts(activity.window.decorView)

    private fun stored() = (RuntimeEnvironment.getApplication() as App).applicationSettingsRepository.load()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Taps a button of the grid shown. */
    private fun tap(main: MainActivity, id: Int) {
        listOf(R.id.layout_main, R.id.layout_main_lite_mode).map { main.findViewById<View>(it) }
            .first { it.visibility == View.VISIBLE }.findViewById<View>(id).performClick()
        idle()
    }

    private fun openSettings(): ActivityController<AppSettingsActivity> {
        val main = startApp()
        tap(main, R.id.navigate_to_app_settings_activity)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AppSettingsActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(AppSettingsActivity::class.java, intent).setup()
    }

    @Test
    fun mainScreenShowsFullGridLiteModeIsSavedConnectionDialogOffersThreeMethods() {
        val main = startApp()
        println(screen(main).joinToString("\n"))
        assertEquals(
            listOf("NTC Control v1.12.11", "Connection", "Configuration files", "Firmware files",
                "Telemetry files", "Complex events files", "Settings", "Lite mode"),
            screen(main)
        )

        main.findViewById<View>(R.id.enable_lite_mode).performClick()
        val restarted = startApp()
        assertEquals(
            listOf("NTC Control v1.12.11", "Connection", "Telemetry files", "Settings", "Lite mode"),
            screen(restarted)
        )

        tap(restarted, R.id.show_device_connection_method_dialog)
        assertEquals(
            listOf("Connection method", "Bluetooth", "Internet (RCS)", "USB"),
            texts(ShadowDialog.getLatestDialog().window!!.decorView)
        )
    }

    @Test
    @Config(qualifiers = "uk")
    fun firstLaunchTakesRussianForUkrainianAndSettingsSwitchToEnglish() {
        val settings = openSettings()
        assertEquals("Настройки приложения", settings.get().supportActionBar!!.title)
        assertEquals("ru", stored().language)

        // The list hides the language selected, so its first row is the other one.
        settings.get().findViewById<MaterialSpinner>(R.id.language).listView.performItemClick(null, 0, 0)
        idle()
        assertEquals("en", stored().language)
        assertEquals("App settings", settings.get().supportActionBar!!.title)
    }

    @Test
    @Config(qualifiers = "de")
    fun firstLaunchTakesEnglishForOtherLanguages() {
        assertEquals("Connection", screen(startApp())[1])
        assertEquals("en", stored().language)
    }

    @Test
    fun settingsAreSavedAndShownAfterRestartBadPortIsRefusedAndMenuResetsDefaults() {
        var settings = openSettings().get()
        settings.findViewById<CheckBox>(R.id.disable_sleep_mode).performClick()
        settings.findViewById<CheckBox>(R.id.enable_lite_mode).performClick()
        settings.findViewById<TextView>(R.id.rcs_address).text = "127.0.0.1"
        settings.findViewById<TextView>(R.id.rcs_port).text = "9100"
        settings.findViewById<CheckBox>(R.id.time_synchronization).performClick()
        settings.findViewById<Slider>(R.id.telemetry_request_period).value = 10f

        val port = settings.findViewById<TextView>(R.id.rcs_port)
        port.text = "91OO"
        assertEquals("Invalid value", (port.parent.parent as TextInputLayout).error)
        port.text = "65536"
        assertEquals("Invalid value", (port.parent.parent as TextInputLayout).error)

        val restarted = openSettings()
        settings = restarted.get()
        assertEquals(
            listOf("false", "true", "127.0.0.1", "9100", "false", "10 sec"),
            shownSettings(settings)
        )

        // The defaults are in Russian, so the screen is recreated in it.
        shadowOf(settings).clickMenuItem(R.id.set_default_app_settings)
        idle()
        settings = restarted.get()
        assertEquals(
            listOf("true", "false", "rcs.example", "8100", "true", "5 сек", "Русский"),
            shownSettings(settings) + settings.findViewById<TextView>(R.id.language).text.toString()
        )
    }

    private fun shownSettings(settings: Activity) = listOf(
        settings.findViewById<CheckBox>(R.id.disable_sleep_mode).isChecked.toString(),
        settings.findViewById<CheckBox>(R.id.enable_lite_mode).isChecked.toString(),
        settings.findViewById<TextView>(R.id.rcs_address).text.toString(),
        settings.findViewById<TextView>(R.id.rcs_port).text.toString(),
        settings.findViewById<CheckBox>(R.id.time_synchronization).isChecked.toString(),
        settings.findViewById<TextView>(R.id.telemetry_request_period_actual_value).text.toString()
    )

    @Test
    fun logFilesAreSentToSupportByEmailWithFileProviderUris() {
        val app = RuntimeEnvironment.getApplication()
        LogRepository.debug(app, "TEST", "a record")
        File(app.getExternalFilesDir(null), "firmware.bin").writeText("not a log")

        val settings = openSettings().get()
        settings.findViewById<View>(R.id.app_logs).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(listOf("Log files", "debug.txt", "Send to support"), texts(dialog.window!!.decorView))

        dialog.checkItems(intArrayOf(0))
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.action)
        val uris = email.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(listOf("content://ru.ixlelio.ntc.control.provider/app_files/debug.txt"), uris.map { it.toString() })
    }
}

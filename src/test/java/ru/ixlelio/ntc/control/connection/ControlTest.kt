package ru.ixlelio.ntc.control.connection

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.google.android.material.bottomnavigation.BottomNavigationView
import device.TrackingDevice
import java.io.File
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.TimePicker
import com.afollestad.date.DatePicker
import java.util.Calendar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.ixlelio.core.ntcb.telemetryFile.getGetTelemetryPacketCount
import ru.ixlelio.ntc.control.MainActivity
import ru.ixlelio.ntc.control.connection.ConnectedShell.tapDialogItem
import ru.ixlelio.ntc.control.connection.ConnectedShell.texts
import ru.ixlelio.ntc.control.devicefile.telemetryfile.TelemetryFileListActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.connection.ConnectedShell.connectOverBluetooth
import ru.ixlelio.ntc.control.connection.ConnectedShell.dialogTexts
import ru.ixlelio.ntc.control.connection.ConnectedShell.idle
import ru.ixlelio.ntc.control.connection.ConnectedShell.tapDialogButton
import ru.ixlelio.ntc.control.connection.ConnectedShell.waitUntil
import ru.ixlelio.ntc.control.connection.bluetooth.BluetoothActivity
import ru.ixlelio.ui.control.R as ControlR

/** The connected shell's Control tab against the device stand-in (an S-2653, which shows every section). */
@RunWith(RobolectricTestRunner::class)
class ControlTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun dir(name: String) = File(app.getExternalFilesDir(null), name).apply { mkdirs() }

    private fun openControl(device: TrackingDevice): BluetoothActivity {
        val screen = connectOverBluetooth(device)
        waitUntil(30) { screen.findViewById<View>(R.id.bottom_navigation_menu).visibility == View.VISIBLE }
        screen.findViewById<BottomNavigationView>(R.id.bottom_navigation_menu).selectedItemId = R.id.control
        idle()
        return screen
    }

    @After
    fun closeScreens() = ConnectedShell.closeScreens()

    private fun tap(screen: BluetoothActivity, id: Int) {
        screen.findViewById<View>(id).performClick()
        idle()
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    @Test
    fun readConfigurationFile_savedUnderTheNameTheDialogTakes() {
        val device = TrackingDevice(model = DeviceModel.S_2653)
        val screen = openControl(device)
        File(dir("configurations"), "truck.xml").writeText("<CONFIG/>")
        tap(screen, ControlR.id.read_configuration_file)
        waitUntil { dialogTexts().firstOrNull() == screen.getString(ControlR.string.control_save_as) }
        val name = latestDialog().getInputField()
        assertTrue(name.text.toString().startsWith("from_"))
        val save = latestDialog().getActionButton(WhichButton.POSITIVE)
        name.setText("truck")
        assertFalse(save.isEnabled)
        name.setText("")
        assertFalse(save.isEnabled)
        name.setText("truck 2")
        tapDialogButton(WhichButton.POSITIVE)
        assertArrayEquals(device.storage.files[0], File(dir("configurations"), "truck 2.xml").readBytes())
    }

    @Test
    fun writeConfigurationFile_offersTheModelsFiles_theDeviceTakesItAndRestarts() {
        val file = "<CONFIG><DEVICE model=\"S-2653\"/>" + "<TRACK><POINTS>1,60,300</POINTS></TRACK>".repeat(20) + "</CONFIG>"
        File(dir("configurations"), "truck.xml").writeText(file)
        File(dir("configurations"), "car.xml").writeText("<CONFIG><DEVICE model=\"S-2437\"/></CONFIG>")
        val device = TrackingDevice(model = DeviceModel.S_2653)
        val screen = openControl(device)
        tap(screen, ControlR.id.write_configuration_file)
        assertEquals(listOf("truck.xml"), dialogTexts().filter { it.endsWith(".xml") })
        tapDialogItem(0)
        waitUntil { dialogTexts().contains(screen.getString(R.string.device_reboot)) }
        assertArrayEquals(file.toByteArray(), device.storage.files[0])
        assertTrue(device.restarts > 0)
    }

    @Test
    fun updateFirmware_offersTheFilesForTheModel_theDeviceTakesItsVersionAndRestarts() {
        fun firmware(model: String, version: String, internalVersion: Int) = "$model $version SR:".toByteArray() + byteArrayOf(0, internalVersion.toByte()) + ByteArray(900) { it.toByte() }
        File(dir("firmwares"), "new.bin").writeBytes(firmware("S-2653", "02.05.00", 5))
        File(dir("firmwares"), "other board.bin").writeBytes(firmware("S-2653", "02.06.00", 4))
        File(dir("firmwares"), "other model.bin").writeBytes(firmware("S-2437", "02.06.00", 5))
        val device = TrackingDevice(model = DeviceModel.S_2653)
        val screen = openControl(device)
        tap(screen, ControlR.id.write_firmware_file)
        assertEquals(listOf("new.bin"), dialogTexts().filter { it.endsWith(".bin") })
        tapDialogItem(0)
        waitUntil { dialogTexts().contains(screen.getString(R.string.device_reboot)) }
        assertEquals("02.05.00", device.firmwareVersion)
        assertTrue(device.restarts > 0)
    }

    @Test
    fun updateFirmware_isProhibitedForAListedImei() {
        val screen = openControl(TrackingDevice(model = DeviceModel.S_2433, firmwareVersion = "02.02.02", imei = "000000000000000"))
        assertEquals(listOf(screen.getString(ControlR.string.control_device_firmware_update_is_prohibited)), dialogTexts().take(1))
        assertFalse(screen.findViewById<View>(ControlR.id.write_firmware_file).isShown)
    }

    @Test
    fun telemetryArchive_aShortIntervalIsRefused_aLongerOneIsReadSavedWithThePrefixAndListed() {
        val device = TrackingDevice(model = DeviceModel.S_2653)
        val screen = openControl(device)
        tap(screen, ControlR.id.read_telemetry_file)
        val interval = latestDialog()
        fun beginMinutesAgo(minutes: Int) {
            interval.findViewById<View>(ControlR.id.begin_time).performClick()
            val picker = latestDialog()
            val time = Calendar.getInstance().apply { add(Calendar.MINUTE, -minutes) }
            picker.findViewById<DatePicker>(com.afollestad.materialdialogs.datetime.R.id.datetimeDatePicker).setDate(time)
            picker.findViewById<TimePicker>(com.afollestad.materialdialogs.datetime.R.id.datetimeTimePicker).apply {
                hour = time.get(Calendar.HOUR_OF_DAY)
                minute = time.get(Calendar.MINUTE)
            }
            picker.getActionButton(WhichButton.POSITIVE).performClick()
            idle()
        }
        beginMinutesAgo(2)
        assertTrue(interval.findViewById<View>(ControlR.id.incorrect_time_interval_message).isShown)
        interval.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(interval.isShowing)
        beginMinutesAgo(60)
        interval.getActionButton(WhichButton.POSITIVE).performClick()
        waitUntil { dialogTexts().firstOrNull() == screen.getString(ControlR.string.control_add_object_name_as_prefix) }
        latestDialog().getInputField().setText("truck")
        tapDialogButton(WhichButton.POSITIVE)
        val file = dir("telemetry files").listFiles()!!.single()
        assertTrue(file.name, file.name.matches(Regex("truck_S-2653\\(868204005512345\\)_[-0-9]+_[-0-9]+\\.tmi")))
        // The records of the last hour: one every 10 minutes.
        assertEquals(6, getGetTelemetryPacketCount(file.readBytes()).toInt())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.navigate_to_telemetry_file_list_activity).performClick()
        val files = Robolectric.buildActivity(TelemetryFileListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = files.findViewById<ListView>(R.id.telemetry_file_list)
        val row = list.adapter.getView(0, null, list)
        assertEquals(listOf(1, "S-2653", device.imei), listOf(list.adapter.count) + listOf(R.id.device_model, R.id.device_imei).map { row.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun complexEvents_aProtectedProgramWarns_aReadOneIsSaved_anAllowedOneIsWritten() {
        fun program(schemaSize: Int, minor: Int) = ByteArray(700) { if (it == 8) schemaSize.toByte() else if (it == 10) minor.toByte() else if (it == 11) 1 else (it / 16).toByte() }
        File(dir("complex events files"), "v11.ceb").writeBytes(program(40, 1))
        File(dir("complex events files"), "v10.cex").writeBytes(program(8, 0))
        val device = TrackingDevice(model = DeviceModel.S_2653)
        device.storage.complexEventsProtected = true
        val screen = openControl(device)
        val shown = { texts(screen.window.decorView) }
        tap(screen, ControlR.id.read_complex_events_file)
        waitUntil { screen.getString(ControlR.string.control_complex_events_file_protected) in shown() }

        device.storage.complexEventsProtected = false
        // A program whose last bytes are zeros is read whole.
        device.storage.files[7] = device.storage.files[7]!! + ByteArray(3)
        tap(screen, ControlR.id.read_complex_events_file)
        waitUntil { dialogTexts().firstOrNull() == screen.getString(ControlR.string.control_save_as) }
        val name = latestDialog().getInputField().text.toString()
        tapDialogButton(WhichButton.POSITIVE)
        assertArrayEquals(device.storage.files[7], File(dir("complex events files"), "$name.cex").readBytes())

        // The device's firmware (15.06.2023) predates code version 1.1.
        fun write(file: String) {
            tap(screen, ControlR.id.write_complex_events_file)
            tapDialogItem(dialogTexts().filter { it.endsWith(".ceb") || it.endsWith(".cex") }.indexOf(file))
        }
        write("v11.ceb")
        assertEquals(screen.getString(ControlR.string.control_device_unsupported_code_version) + " (v1.1)", dialogTexts().first())
        write("v10.cex")
        waitUntil { screen.getString(ControlR.string.control_file_writing_success) in shown() }
        assertArrayEquals(program(8, 0), device.storage.files[7])
    }

    @Test
    fun sdCard_noCardEndsInTheError_aFolderOpens_theRootReturns_aFileDownloads() {
        val device = TrackingDevice(model = DeviceModel.S_2653)
        val screen = openControl(device)
        tap(screen, ControlR.id.open_sd_card)
        waitUntil { screen.getString(ControlR.string.control_error) in texts(screen.window.decorView) }
        shadowOf(screen).clickMenuItem(ControlR.id.close)
        idle()

        val card = File(app.cacheDir, "sd").apply { File(this, "LOGS").mkdirs() }
        File(card, "README.TXT").writeText("S-2653")
        val trip = ByteArray(1300) { (it % 251).toByte() }
        File(card, "LOGS/TRIP.TMI").writeBytes(trip)
        // With these, the folder's listing is longer than the 512 bytes of one block.
        val logs = (10..33).map { "LOG$it.TXT" }.onEach { File(card, "LOGS/$it").writeText(it) }
        device.storage.sdCard = card
        tap(screen, ControlR.id.open_sd_card)
        val list = screen.findViewById<ListView>(ControlR.id.directory_element_list)
        val rows = { (0 until list.adapter.count).map { list.adapter.getView(it, null, list) } }
        val shown = {
            rows().map { row ->
                val icon = shadowOf(row.findViewById<ImageView>(ControlR.id.directory_element_image).drawable).createdFromResId
                row.findViewById<TextView>(ControlR.id.directory_element_name).text.toString() + if (icon == ControlR.drawable.icon_folder) "/" else ""
            }
        }
        waitUntil { shown() == listOf("LOGS/", "README.TXT") }
        rows()[0].performClick()
        waitUntil { shown() == logs + "TRIP.TMI" }
        assertEquals("\\LOGS\\", screen.findViewById<TextView>(ControlR.id.directory_path).text.toString())
        tap(screen, ControlR.id.go_to_root_directory)
        waitUntil { shown() == listOf("LOGS/", "README.TXT") }
        rows()[0].performClick()
        waitUntil { shown() == logs + "TRIP.TMI" }

        rows().last().performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(screen.getString(ControlR.string.control_download), popup.menu.getItem(0).title.toString())
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
        waitUntil { dialogTexts().firstOrNull() == screen.getString(ControlR.string.control_save_as) }
        assertEquals("${device.imei}_TRIP.TMI", latestDialog().getInputField().text.toString())
        tapDialogButton(WhichButton.POSITIVE)
        assertArrayEquals(trip, File(dir("telemetry files"), "${device.imei}_TRIP.TMI").readBytes())

        shadowOf(screen).clickMenuItem(ControlR.id.close)
        idle()
        assertTrue(screen.findViewById<View>(ControlR.id.read_configuration_file).isShown)
    }
}

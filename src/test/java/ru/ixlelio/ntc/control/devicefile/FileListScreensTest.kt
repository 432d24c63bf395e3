package ru.ixlelio.ntc.control.devicefile

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItem
import firmwareserver.Firmware
import firmwareserver.startFirmwareServer
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import ru.ixlelio.core.device.getDeviceModelValues
import ru.ixlelio.data.remote.drc.DrcApi
import ru.ixlelio.ntc.control.MainActivity
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.devicefile.complexeventsfile.ComplexEventsFileListActivity
import ru.ixlelio.ntc.control.devicefile.configurationfile.ConfigurationFileListActivity
import ru.ixlelio.ntc.control.devicefile.firmwarefile.FirmwareFileListActivity
import ru.ixlelio.ntc.control.devicefile.telemetryfile.TelemetryFileListActivity
import ru.ixlelio.ntc.control.devicefile.telemetryfile.TelemetryPacket
import ru.ixlelio.ntc.control.devicefile.telemetryfile.buildTelemetryFile

/** The phone-side file screens, each opened from its button on the main screen. */
@RunWith(RobolectricTestRunner::class)
class FileListScreensTest {

    private val app: Context = RuntimeEnvironment.getApplication()

    private fun dir(name: String) = File(app.getExternalFilesDir(null), name).apply { mkdirs() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private inline fun <reified T : Activity> open(buttonId: Int): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(buttonId).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
    }

    /** Opens the screen's popup menu from its toolbar button and taps the item with [label]. */
    private fun menu(screen: Activity, label: Int) {
        screen.findViewById<View>(R.id.show_popup_menu).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val items = (0 until popup.menu.size()).map { popup.menu.getItem(it) }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(items.first { it.title.toString() == screen.getString(label) })
        idle()
    }

    /** Answers the file chooser the screen started with a file of the phone, as a content URI. */
    private fun pick(screen: Activity, file: File) {
        val request = shadowOf(screen).nextStartedActivityForResult
        val uri = Uri.parse("content://phone.files/${file.name}")
        Robolectric.setupContentProvider(PhoneFiles::class.java, "phone.files")
        shadowOf(app.contentResolver).registerInputStream(uri, file.inputStream())
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    /** The phone's document provider behind the chooser: names the picked file. */
    class PhoneFiles : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    private fun confirm() {
        latestDialog().getActionButton(WhichButton.POSITIVE).performClick()
        idle()
    }

    private fun rows(list: ListView) = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun <T : Any> waitFor(condition: () -> T?): T {
        repeat(200) {
            idle()
            condition()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun configurationFiles_listImportDeleteAndDeleteAll() {
        File(dir("configurations"), "a.xml").writeText("<Config><Device model = \"S-2013\" ver=\"1\"></Device></Config>")
        File(dir("configurations"), "c.xml").writeText("<Config/>")
        File(dir("configurations"), "notes.txt").writeText("not a configuration")
        val picked = File(app.cacheDir, "b.xml").apply { writeText("<Device model=\"S-2410\">") }

        val screen = open<ConfigurationFileListActivity>(R.id.navigate_to_configuration_file_list_activity)
        val list = screen.findViewById<ListView>(R.id.configuration_file_list)
        val shown = { rows(list).map { text(it, R.id.configuration_file_name) + ":" + text(it, R.id.device_model) }.sorted() }
        assertEquals(listOf("a:S-2013", "c:" + screen.getString(R.string.no_data)), shown())

        menu(screen, R.string.find_on_the_mobile_device)
        pick(screen, picked)
        assertEquals(listOf("a:S-2013", "b:S-2410", "c:" + screen.getString(R.string.no_data)), shown())
        assertTrue(File(dir("configurations"), "b.xml").exists())

        val a = rows(list).first { text(it, R.id.configuration_file_name) == "a" }
        a.findViewById<View>(R.id.delete_configuration_file).performClick()
        confirm()
        assertFalse(File(dir("configurations"), "a.xml").exists())
        assertEquals(2, list.adapter.count)

        menu(screen, R.string.delete_all)
        confirm()
        assertEquals(0, list.adapter.count)
        assertEquals(emptyList<String>(), dir("configurations").list()!!.toList())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.no_configuration_files_message).visibility)
    }

    @Test
    fun firmwareFiles_listAndDownloadTheLatestFromTheServer() {
        File(dir("firmwares"), "old.bin").writeText("image for S-2410")
        val served = File(app.cacheDir, "fw-s2013.bin").apply { writeBytes(byteArrayOf(1, 2, 3) + "S-2013".toByteArray()) }
        File(served.path + ".fixes").writeText("Faster start")
        val server = startFirmwareServer(0, listOf(Firmware("S-2013", "2.1", served)))
        DrcApi.drcUrl = "http://127.0.0.1:${server.address.port}"
        try {
            val screen = open<FirmwareFileListActivity>(R.id.navigate_to_firmware_file_list_activity)
            val list = screen.findViewById<ListView>(R.id.firmware_file_list)
            assertEquals(listOf("S-2410"), rows(list).map { text(it, R.id.device_model) })

            menu(screen, R.string.download_from_drc)
            val models = latestDialog()
            models.checkItem(getDeviceModelValues().indexOf("S-2013"))
            models.getActionButton(WhichButton.POSITIVE).performClick()
            val info = waitFor { latestDialog().takeIf { it.isShowing && it.findViewById<View>(R.id.version) != null } }
            assertEquals("2.1", info.findViewById<TextView>(R.id.version).text.toString())
            assertEquals("Faster start", info.findViewById<TextView>(R.id.fixes).text.toString())
            assertEquals("fw-s2013.bin", info.findViewById<TextView>(R.id.file_name).text.toString())

            info.getActionButton(WhichButton.POSITIVE).performClick()
            waitFor { list.adapter.count.takeIf { it == 2 } }
            val saved = list.adapter.getItem(1) as File
            assertArrayEquals(served.readBytes(), saved.readBytes())
            assertEquals("S-2013", text(rows(list)[1], R.id.device_model))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun firmwareDownload_aModelTheServerHasNoFirmwareForOrNoServer_showsTheErrorAndSavesNothing() {
        val server = startFirmwareServer(0, emptyList())
        DrcApi.drcUrl = "http://127.0.0.1:${server.address.port}"
        try {
            val screen = open<FirmwareFileListActivity>(R.id.navigate_to_firmware_file_list_activity)
            menu(screen, R.string.download_from_drc)
            latestDialog().getActionButton(WhichButton.POSITIVE).performClick()
            assertEquals(screen.getString(R.string.could_not_download_the_firmware_file), waitFor { ShadowToast.getTextOfLatestToast() })
            assertEquals(0, screen.findViewById<ListView>(R.id.firmware_file_list).adapter.count)
            assertEquals(emptyList<String>(), dir("firmwares").list()!!.toList())

            // With the server gone (its port closed), the wait ends in the same message.
            server.stop(0)
            ShadowToast.reset()
            menu(screen, R.string.download_from_drc)
            latestDialog().getActionButton(WhichButton.POSITIVE).performClick()
            assertEquals(screen.getString(R.string.could_not_download_the_firmware_file), waitFor { ShadowToast.getTextOfLatestToast() })
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun complexEventsFiles_listTypeProtectionVersionAndImport() {
        // Head: schema size at bytes 8-9 (8: no schema), code version minor/major at 10/11, options at 12.
        fun program(schemaSize: Int, minor: Int, major: Int, options: Int) =
            ByteArray(16).also { it[8] = schemaSize.toByte(); it[10] = minor.toByte(); it[11] = major.toByte(); it[12] = options.toByte() }
        File(dir("complex events files"), "guard.cex").writeBytes(program(8, 5, 2, 1))
        val picked = File(app.cacheDir, "fuel.ceb").apply { writeBytes(program(40, 0, 1, 0)) }

        val screen = open<ComplexEventsFileListActivity>(R.id.navigate_to_complex_events_file_list_activity)
        val list = screen.findViewById<ListView>(R.id.complex_events_file_list)
        menu(screen, R.string.find_on_the_mobile_device)
        pick(screen, picked)

        val shown = rows(list).map {
            val lock = shadowOf(it.findViewById<ImageView>(R.id.read_protection).drawable).createdFromResId
            listOf(text(it, R.id.complex_events_file_name), text(it, R.id.type), text(it, R.id.version_code), lock == R.drawable.ic_lock)
        }
        assertEquals(listOf(listOf("guard", "CEX", "2.5", true), listOf("fuel", "CEB", "1.0", false)), shown)
        assertTrue(File(dir("complex events files"), "fuel.ceb").exists())
    }

    @Test
    fun complexEventsFiles_aRowThatShowedAnUnreadableFileShowsTheDetailsOfAReadableOne() {
        File(dir("complex events files"), "broken.cex").writeBytes(ByteArray(5))
        File(dir("complex events files"), "good.cex").writeBytes(ByteArray(16))
        val screen = open<ComplexEventsFileListActivity>(R.id.navigate_to_complex_events_file_list_activity)
        val list = screen.findViewById<ListView>(R.id.complex_events_file_list)
        val (broken, good) = listOf("broken.cex", "good.cex").map { name -> (0 until list.adapter.count).first { (list.adapter.getItem(it) as File).name == name } }
        // The list hands the broken file's row view on to the good file, as it does after a deletion.
        val row = list.adapter.getView(good, list.adapter.getView(broken, null, list), list)
        val details = listOf(R.id.type_layout, R.id.read_protection_layout, R.id.version_code_layout)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), details.map { row.findViewById<View>(it).visibility })
    }

    @Test
    fun telemetryFiles_aTmiFileTooShortForItsHeadIsListedWithNoImei() {
        File(dir("telemetry files"), "cut.tmi").writeBytes(ByteArray(40))
        val screen = open<TelemetryFileListActivity>(R.id.navigate_to_telemetry_file_list_activity)
        val row = rows(screen.findViewById(R.id.telemetry_file_list)).single()
        assertEquals(screen.getString(R.string.no_data), text(row, R.id.device_imei))
    }

    @Test
    fun telemetryFiles_listSearchByImeiImportSearchByModelAndSelectForSending() {
        val packet = TelemetryPacket(byteArrayOf(0xB0.toByte(), 1, 2, 3), 1, 1700000000)
        File(dir("telemetry files"), "trip.tmi").writeBytes(buildTelemetryFile("S-2013", "861230041234567", listOf(packet)))
        // A *.bb head: IMEI at bytes 2-16, device type at 18-23, 512 bytes in all.
        fun bb(imei: String, model: String) = ByteArray(512).also {
            imei.toByteArray().copyInto(it, 2)
            model.toByteArray().copyInto(it, 18)
        }
        File(dir("telemetry files"), "archive.bb").writeBytes(bb("867530099887766", "S-2410"))
        val picked = File(app.cacheDir, "more.bb").apply { writeBytes(bb("869990001112223", "S-4710")) }

        val screen = open<TelemetryFileListActivity>(R.id.navigate_to_telemetry_file_list_activity)
        val list = screen.findViewById<ListView>(R.id.telemetry_file_list)
        val shown = { rows(list).map { listOf(R.id.telemetry_file_name, R.id.device_model, R.id.device_imei).joinToString(" ") { id -> text(it, id) } }.sorted() }
        assertEquals(listOf("archive.bb S-2410 867530099887766", "trip.tmi S-2013 861230041234567"), shown())

        val search = screen.findViewById<EditText>(R.id.search)
        screen.findViewById<RadioButton>(R.id.by_imei).performClick()
        search.setText("86123")
        assertEquals(listOf("trip.tmi S-2013 861230041234567"), shown())
        menu(screen, R.string.fined_on_the_mobile_device)
        pick(screen, picked)
        screen.findViewById<RadioButton>(R.id.by_model).performClick()
        assertEquals("", search.text.toString())
        search.setText("4710")
        assertEquals(listOf("more.bb S-4710 869990001112223"), shown())

        val send = screen.findViewById<View>(R.id.send_to_server)
        assertEquals(View.GONE, send.visibility)
        idle()
        list.getChildAt(0).findViewById<CheckBox>(R.id.select_telemetry_file).performClick()
        assertEquals(View.VISIBLE, send.visibility)
        // The ticked row's view now shows another file: it is shown unticked, and the selection keeps only the ticked one.
        search.setText("2410")
        idle()
        assertEquals("archive.bb", text(list.getChildAt(0), R.id.telemetry_file_name))
        assertFalse(list.getChildAt(0).findViewById<CheckBox>(R.id.select_telemetry_file).isChecked)
        assertEquals(listOf("more.bb"), screen.selectedTelemetryFiles.map { it.name })
    }
}

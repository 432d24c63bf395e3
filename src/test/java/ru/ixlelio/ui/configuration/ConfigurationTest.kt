package ru.ixlelio.ui.configuration

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import device.TrackingDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.ntc.control.connection.ConnectedShell
import ru.ixlelio.ntc.control.connection.ConnectedShell.connectOverBluetooth
import ru.ixlelio.ntc.control.connection.ConnectedShell.dialogTexts
import ru.ixlelio.ntc.control.connection.ConnectedShell.idle
import ru.ixlelio.ntc.control.connection.ConnectedShell.texts
import ru.ixlelio.ntc.control.connection.ConnectedShell.waitUntil
import ru.ixlelio.ntc.control.connection.bluetooth.BluetoothActivity

/** The Configuration tab of the connected shell, against the device stand-in (an S-2437). */
@RunWith(RobolectricTestRunner::class)
class ConfigurationTest {

    private val device = TrackingDevice()
    private lateinit var screen: BluetoothActivity

    @After
    fun closeScreens() = ConnectedShell.closeScreens()

    private fun openConfiguration() {
        screen = connectOverBluetooth(device)
        waitUntil(30) { screen.findViewById<View>(R.id.bottom_navigation_menu).visibility == View.VISIBLE }
        screen.findViewById<BottomNavigationView>(R.id.bottom_navigation_menu).selectedItemId = R.id.configuration
        idle()
    }

    private fun <T : View> view(id: Int, inside: Int? = null): T =
        (if (inside == null) screen.window.decorView else screen.findViewById<View>(inside)).findViewById(id)

    private fun tap(id: Int) = view<View>(id).performClick().also { idle() }

    private fun row(index: Int) = view<RecyclerView>(R.id.configuration_section_list).run {
        measure(0, 0)
        layout(0, 0, 1000, 5000)
        findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun openSection(index: Int) = row(index).performClick().also { idle() }

    private fun type(id: Int, text: String) = view<EditText>(id).setText(text).also { idle() }

    /** What a widget the user sees shows: a switch's state, else its text. */
    private fun shown(id: Int, inside: Int? = null): String = view<View>(id, inside).let {
        assertTrue(it.isShown)
        if (it is CompoundButton) "${it.isChecked}" else (it as TextView).text.toString()
    }

    @Test
    fun editDiscardAndWriteASection() {
        openConfiguration()
        openSection(4)
        assertEquals("DRC connection", shown(R.id.configuration_section_breadcrumb))
        assertEquals("120", shown(R.id.trans_drc_p2))

        // Above its bound: the code's error, and the pending value stays the old one.
        type(R.id.trans_drc_p2, "601")
        assertEquals("Invalid value", (view<View>(R.id.trans_drc_p2).parent.parent as TextInputLayout).error)
        assertFalse(view<View>(R.id.discard_configuration_change).isShown)
        type(R.id.trans_drc_p2, "300")
        assertTrue(view<View>(R.id.discard_configuration_change).isShown)
        tap(R.id.discard_configuration_change)
        assertEquals("120", shown(R.id.trans_drc_p2))
        assertFalse(view<View>(R.id.discard_configuration_change).isShown)

        type(R.id.trans_drc_p2, "300")
        tap(R.id.configuration_section_list_breadcrumb)
        assertEquals(screen.getColor(R.color.yellow_100), (row(4).background as GradientDrawable).color!!.defaultColor)
        tap(R.id.update)
        waitUntil { "The device is rebooting" in runCatching { dialogTexts() }.getOrDefault(emptyList()) }
        assertEquals("*!EDITS TRANS:DRC(,300,,)", device.requests.last { it.startsWith("*!EDITS") })
        assertEquals(1, device.restarts)
        assertEquals("1,300,drc.example.ru:9100,TCP", device.configuration["TRANS"]!!["DRC"])
    }

    @Test
    fun everySectionShowsTheDeviceValues() {
        openConfiguration()
        val names = screen.resources.getStringArray(R.array.configuration_section_array).toList()
        assertEquals(21, view<RecyclerView>(R.id.configuration_section_list).adapter!!.itemCount)
        // Per section: the group header to open (or none), the group, the widget and what it shows.
        val expected = listOf(
            listOf(R.id.sim_1_expansion_header, null, R.id.sim_1_operator, "MTS"),
            listOf(R.id.trans_srv1_expansion_header, null, R.id.trans_srv1_p5, "telematics.example.ru:20100"),
            listOf(null, null, R.id.trans_rules_p6, "120"),
            listOf(null, null, R.id.trans_roamsim1_p1, "Connect with the specified period"),
            listOf(null, null, R.id.trans_drc_p3, "drc.example.ru:9100"),
            listOf(null, null, R.id.track_points_p5, "10"),
            listOf(null, null, R.id.track_coordflt_p3, "50"),
            listOf(null, null, R.id.track_movesens_p1, "GNSS + accelerometer"),
            listOf(null, null, R.id.system_pwrsens_p2, "11000"),
            null, // RS-232: the code hides the section on an S-2437.
            listOf(null, null, R.id.rs485_fs2_p3, "2"),
            listOf(R.id.tempsens_sens1_expansion_header, null, R.id.tempsens_sens1_p1, "5A0000031C4D8A28"),
            listOf(R.id.group_input1_expansion_header, R.id.group_input1, R.id.sensors_inNadin_p5, "8000"),
            listOf(R.id.group_output1_expansion_header, R.id.group_output1, R.id.outputs_lineN_p2, "General purpose"),
            listOf(R.id.group_subscriber1_expansion_header, R.id.groupSubscriber1, R.id.phones_phN_p1, "+79001234567"),
            listOf(null, null, R.id.guard_autoguard_p2, "300"),
            listOf(R.id.sp1_expansion_header, null, R.id.ecodrive_sp1_p2, "90"),
            listOf(R.id.group_bluetooth2_expansion_header, R.id.group_bluetooth2, R.id.bluetooth_sensN_p2, "A4C138E4F5A6"),
            listOf(null, null, R.id.cmplxevnts_global_p1, "true"),
            listOf(R.id.group1_expansion_header, null, R.id.protocol_flex_p2_n4, "true"),
            listOf(R.id.group_protocol_usrprm1_expansion_header, null, R.id.protocol_usrprm1_p1, "Connection with BT sensor 1"),
        )
        expected.forEachIndexed { index, check ->
            openSection(index)
            assertEquals(names[index], shown(R.id.configuration_section_breadcrumb))
            if (check == null) {
                assertFalse(view<View>(R.id.section).isShown)
            } else {
                (check[0] as Int?)?.let { tap(it) }
                assertEquals(names[index], check[3], shown(check[2] as Int, check[1] as Int?))
            }
            tap(R.id.configuration_section_list_breadcrumb)
        }
    }

    @Test
    fun input6ShowsItsSensitivityCodeAsInputs1To5Do() {
        device.model = DeviceModel.S_2653
        device.configuration["SENSORS"]!!["IN6"] = "1,NS-,0"
        openConfiguration()
        openSection(12)
        tap(R.id.group_input6_expansion_header)
        // IN6DIN holds code 2: 0.5.
        assertEquals("0.5", shown(R.id.sensors_inNdin_p3, R.id.group_input6))
    }

    @Test
    fun touchMemoryKeyIsReadIntoItsField() {
        openConfiguration()
        openSection(11)
        tap(R.id.tempsens_sens2_expansion_header)
        tap(R.id.discover2)
        waitUntil { shown(R.id.tempsens_sens2_p1) == "B2000008D7E0F128" }
        assertEquals("*?TM", device.requests.last())

        // No key on the reader: no answer, and the code's error.
        device.touchMemoryKey = null
        tap(R.id.discover2)
        waitUntil(20) { "The touch memory key code could not be read" in texts(screen.window.decorView) }
        assertEquals("B2000008D7E0F128", shown(R.id.tempsens_sens2_p1))
    }

    @Test
    fun refusedWriteChangesNothingAndCancelDropsTheEdits() {
        openConfiguration()
        openSection(3)
        type(R.id.trans_roam_p1, "90")
        tap(R.id.configuration_section_list_breadcrumb)
        openSection(4)
        type(R.id.trans_drc_p2, "300")
        // The device no longer knows one of the tags written: it refuses the whole write.
        device.configuration["TRANS"]!!.remove("DRC")
        tap(R.id.configuration_section_list_breadcrumb)
        tap(R.id.update)
        waitUntil { "The configuration could not be written to the device" in texts(screen.window.decorView) }
        assertEquals("60,0,600,0,1", device.configuration["TRANS"]!!["ROAM"])
        assertEquals(0, device.restarts)

        tap(R.id.cancel)
        assertFalse(view<View>(R.id.additional_bar).isShown)
        openSection(3)
        assertEquals("60", shown(R.id.trans_roam_p1))
    }
}

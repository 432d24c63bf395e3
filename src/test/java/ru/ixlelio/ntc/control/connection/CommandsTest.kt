package ru.ixlelio.ntc.control.connection

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.input.getInputField
import com.google.android.material.bottomnavigation.BottomNavigationView
import device.TrackingDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.ixlelio.core.ntcb.flex.FlexField
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.connection.ConnectedShell.connectOverBluetooth
import ru.ixlelio.ntc.control.connection.ConnectedShell.dialogTexts
import ru.ixlelio.ntc.control.connection.ConnectedShell.idle
import ru.ixlelio.ntc.control.connection.ConnectedShell.tapDialogButton
import ru.ixlelio.ntc.control.connection.ConnectedShell.tapListRow
import ru.ixlelio.ntc.control.connection.ConnectedShell.waitUntil
import ru.ixlelio.ui.commandExecuting.R as CommandsR
import ru.ixlelio.ui.telemetry.R as TelemetryR

@RunWith(RobolectricTestRunner::class)
class CommandsTest {

    @After
    fun closeScreens() = ConnectedShell.closeScreens()

    @Test
    fun commandsRunWithTheirHistory() {
        val device = TrackingDevice()
        val screen = connectOverBluetooth(device)
        val navigation = screen.findViewById<BottomNavigationView>(R.id.bottom_navigation_menu)
        waitUntil(30) { navigation.visibility == View.VISIBLE }
        fun open(item: Int) { navigation.selectedItemId = item; idle() }
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        fun badge() = screen.findViewById<TextView>(CommandsR.id.unread_command_history_count).takeIf { it.isShown }?.text?.toString()
        fun run(command: Int) = tapListRow(screen.findViewById(CommandsR.id.commandList), command)

        // Output 3 on, through its dialog.
        open(R.id.commands)
        run(1)
        val outputs = (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView()
        outputs.findViewById<View>(CommandsR.id.output3).performClick()
        outputs.findViewById<View>(CommandsR.id.output3_state).performClick()
        tapDialogButton(WhichButton.POSITIVE)
        waitUntil { badge() == "1" }
        open(R.id.telemetry)
        waitUntil { text(TelemetryR.id.discrete_output3) == "On" }
        assertEquals("Off", text(TelemetryR.id.discrete_output1))

        // A user command the device does not know.
        open(R.id.commands)
        run(0)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getInputField().setText("*?WEATHER")
        tapDialogButton(WhichButton.POSITIVE)
        waitUntil { badge() == "2" }

        // The history, newest first: each entry once, green when executed, red otherwise.
        screen.findViewById<View>(CommandsR.id.command_history_tab).performClick()
        waitUntil { badge() == null }
        val history = screen.findViewById<RecyclerView>(CommandsR.id.command_history)
        assertEquals(2, history.adapter!!.itemCount)
        history.measure(0, 0)
        history.layout(0, 0, 1000, 5000)
        val rows = (0..1).map { history.findViewHolderForAdapterPosition(it)!!.itemView }
        fun View.texts(vararg ids: Int) = ids.map { findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("*?WEATHER", "*Z"), rows[0].texts(CommandsR.id.command, CommandsR.id.answer))
        assertEquals(listOf("*!SETOUT 3Y", "*@SETOUT 3Y"), rows[1].texts(CommandsR.id.command, CommandsR.id.answer))
        fun color(row: View) = row.findViewById<TextView>(ru.ixlelio.ui.core.R.id.title).currentTextColor
        assertEquals(ContextCompat.getColor(screen, CommandsR.color.red_normal), color(rows[0]))
        assertEquals(ContextCompat.getColor(screen, CommandsR.color.green_normal), color(rows[1]))

        // Restart: the device reboots and the shell waits for it.
        screen.findViewById<View>(CommandsR.id.command_list_tab).performClick()
        idle()
        run(9)
        waitUntil { dialogTexts().contains("The device is rebooting") }
        assertEquals(1, device.restarts)
        assertEquals(View.GONE, navigation.visibility)
    }
}

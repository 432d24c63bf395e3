package ru.ixlelio.ntc.control.connection

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import device.BluetoothRadio
import device.TrackingDevice
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.ixlelio.ntc.control.MainActivity
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.connection.bluetooth.BluetoothActivity

/** Test helpers: the app's screens as the user takes them, up to the connected shell. */
object ConnectedShell {

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the app's main thread until [condition] holds (10 s at most). */
    fun waitUntil(seconds: Int = 10, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "Timed out" }
            Thread.sleep(10)
        }
    }

    /** The texts the user sees in [view], in screen order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    fun tapDialogButton(which: WhichButton) {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(which).performClick()
        idle()
    }

    /** Taps row [index] of the latest dialog's list. */
    fun tapDialogItem(index: Int) {
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
    }

    fun tapListRow(list: RecyclerView, index: Int) {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
    }

    val bluetoothAdapter: BluetoothAdapter
        get() = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter

    /** Main screen, Connection, the method at [methodIndex]: the screen the app starts for it. */
    fun <T : Activity> openConnectionMethod(methodIndex: Int, screen: Class<T>): ActivityController<T> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.show_device_connection_method_dialog).performClick()
        idle()
        tapDialogItem(methodIndex)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().also { opened += it }
    }

    /**
     * Main screen, Connection, Bluetooth with Bluetooth off: the app asks to enable it, the user
     * agrees, the device is found, tapped and confirmed. Returns the screen, connecting.
     */
    fun connectOverBluetooth(device: TrackingDevice, le: Boolean = false): BluetoothActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, BLUETOOTH_SCAN, BLUETOOTH_CONNECT)
        shadowOf(bluetoothAdapter).setEnabled(false)
        val radio = BluetoothRadio(device)
        val screen = openConnectionMethod(0, BluetoothActivity::class.java).get()
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(screen).nextStartedActivity.action)
        shadowOf(bluetoothAdapter).setEnabled(true)
        screen.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        idle()
        if (le) radio.announceLe() else radio.announceClassic(screen)
        val list = screen.findViewById<RecyclerView>(R.id.bluetooth_devices)
        waitUntil { list.adapter!!.itemCount > 0 }
        tapListRow(list, 0)
        tapDialogButton(WhichButton.POSITIVE)
        return screen
    }

    /** The connection screens the test opened, still open. */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /**
     * Ends the screens the test opened as Android ends them (paused, stopped, destroyed), so that
     * nothing of them (bus subscribers, timers, the connection) reaches the next test.
     */
    fun closeScreens() {
        opened.forEach { it.pause().stop().destroy() }
        opened.clear()
        idle()
    }
}

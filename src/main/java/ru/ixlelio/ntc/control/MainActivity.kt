/*
 * This activity is the app's start menu. It shows either a full or a lite button grid, chosen by a
 * saved lite-mode setting. Each button stores its view id in buttonId and then goes through
 * onClick. onClick first checks storage permissions on older Android versions; if they are
 * missing, it asks for them, and onPermissionsGranted later runs onClick again with the stored id.
 * The Bluetooth choice has its own permission check and request code. Every successful navigation
 * starts the target activity and then finishes this one.
 */
package ru.ixlelio.ntc.control

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.mcxiaoke.koi.ext.onCheckedChanged
import com.mcxiaoke.koi.ext.onClick

import pub.devrel.easypermissions.EasyPermissions

import ru.ixlelio.ntc.control.appsettings.AppSettingsActivity
import ru.ixlelio.ntc.control.connection.bluetooth.BluetoothActivity
import ru.ixlelio.ntc.control.connection.rcs.RcsActivity
import ru.ixlelio.ntc.control.connection.usb.UsbActivity
import ru.ixlelio.ntc.control.devicefile.complexeventsfile.ComplexEventsFileListActivity
import ru.ixlelio.ntc.control.devicefile.configurationfile.ConfigurationFileListActivity
import ru.ixlelio.ntc.control.devicefile.firmwarefile.FirmwareFileListActivity
import ru.ixlelio.ntc.control.devicefile.telemetryfile.TelemetryFileListActivity
import ru.ixlelio.ntc.control.ntcandroidcommons.view.component.SquareButton

class MainActivity : AppCompatActivity(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Id of the last tapped button. It is kept here so the same action can run again after the
     * asynchronous permission request returns. It stays null until the first tap.
     */
    private var buttonId: Int? = null

    /**
     * Resolved lazily on first use in onCreate, by casting applicationContext to App, which holds
     * the repository.
     */
    private val applicationSettingsRepository by lazy {
        (applicationContext as App).applicationSettingsRepository
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.setLanguage(this)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.let {
            it.title = "NTC Control v1.12.11"
            it.setLogo(R.drawable.logo_ntc)
        }

        // The switch listener below changes this same settings object and writes it back, so the
        // stored value and the shown layout stay in step.
        val settings = applicationSettingsRepository.load()
        setLayout(liteMode = settings.liteMode)

        // isChecked is set before the listener is attached, so restoring the saved state does not
        // trigger an update or a second setLayout.
        findViewById<SwitchCompat>(R.id.enable_lite_mode).apply {
            isChecked = settings.liteMode
            onCheckedChanged { _, isChecked ->
                settings.liteMode = isChecked
                applicationSettingsRepository.update(settings)
                setLayout(liteMode = isChecked)
            }
        }

        // On API 34 and above, fixPuddings adds the status bar height to the root view's top
        // padding and the navigation bar insets to its other sides, on top of its own padding.
        // Below API 34 it does nothing.
        fixPuddings(rootView = findViewById(R.id.root_view))
    }

    /**
     * Shows one container and hides the other, then binds click listeners only inside the visible
     * one. It runs again on every lite-mode toggle, which replaces earlier listeners on the same
     * views. The ?. calls skip buttons that a container does not have.
     */
    private fun setLayout(liteMode: Boolean) {
        var container = findViewById<View>(R.id.layout_main)
        val liteModeContainer = findViewById<View>(R.id.layout_main_lite_mode)
        if (liteMode) {
            container.visibility = View.GONE
            liteModeContainer.visibility = View.VISIBLE
            // The container is reassigned so the listener binding below targets the lite-mode
            // buttons.
            container = liteModeContainer
        } else {
            container.visibility = View.VISIBLE
            liteModeContainer.visibility = View.GONE
        }

        container.run {
            // The id is stored before onClick runs, so onPermissionsGranted can replay this exact
            // action after a file permission prompt.
            findViewById<SquareButton>(R.id.show_device_connection_method_dialog)?.onClick {
                buttonId = R.id.show_device_connection_method_dialog
                onClick(buttonId)
            }
            findViewById<SquareButton>(R.id.navigate_to_configuration_file_list_activity)?.onClick {
                buttonId = R.id.navigate_to_configuration_file_list_activity
                onClick(buttonId)
            }
            findViewById<SquareButton>(R.id.navigate_to_firmware_file_list_activity)?.onClick {
                buttonId = R.id.navigate_to_firmware_file_list_activity
                onClick(buttonId)
            }
            findViewById<SquareButton>(R.id.navigate_to_telemetry_file_list_activity)?.onClick {
                buttonId = R.id.navigate_to_telemetry_file_list_activity
                onClick(buttonId)
            }
            findViewById<SquareButton>(R.id.navigate_to_complex_events_file_list_activity)?.onClick {
                buttonId = R.id.navigate_to_complex_events_file_list_activity
                onClick(buttonId)
            }
            findViewById<SquareButton>(R.id.navigate_to_app_settings_activity)?.onClick {
                buttonId = R.id.navigate_to_app_settings_activity
                onClick(buttonId)
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only this activity's two request codes are passed to EasyPermissions. Any other code
        // stops after the super call.
        when (requestCode) {
            FILE_PERMISSION_REQUEST_CODE, BLUETOOTH_PERMISSION_REQUEST_CODE -> {
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
            }
        }
    }

    /**
     * A file grant replays the pending button through onClick. A Bluetooth grant calls
     * navigateToBluetoothActivity, which checks the permissions again before starting the
     * activity.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            FILE_PERMISSION_REQUEST_CODE -> {
                onClick(buttonId)
            }
            BLUETOOTH_PERMISSION_REQUEST_CODE -> {
                navigateToBluetoothActivity()
            }
        }
    }

    /**
     * On denial nothing happens and the menu stays open. The next tap asks again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * The permission branch comes first, so it guards every button, including the connection
     * dialog and settings. Example: on API 29 without READ_EXTERNAL_STORAGE, tapping settings only
     * requests the permission; settings opens after the grant. A null id matches no other branch
     * and does nothing.
     */
    private fun onClick(buttonId: Int?) {
        when {
            areFilePermissionsRequired() -> {
                requestFilePermissions()
            }
            buttonId != null && buttonId == R.id.show_device_connection_method_dialog -> {
                showDeviceConnectionMethodDialog()
            }
            buttonId != null && buttonId == R.id.navigate_to_configuration_file_list_activity -> {
                navigateToConfigurationFileListActivity()
            }
            buttonId != null && buttonId == R.id.navigate_to_firmware_file_list_activity -> {
                navigateToFirmwareFileListActivity()
            }
            buttonId != null && buttonId == R.id.navigate_to_telemetry_file_list_activity -> {
                navigateToTelemetryFileListActivity()
            }
            buttonId != null && buttonId == R.id.navigate_to_app_settings_activity -> {
                navigateToAppSettingsActivity()
            }
            buttonId != null && buttonId == R.id.navigate_to_complex_events_file_list_activity -> {
                navigateToComplexEventsFileListActivity()
            }
        }
    }

    /**
     * The list index picks the method, so the order of the items below must match the 0, 1 and
     * else branches.
     */
    private fun showDeviceConnectionMethodDialog() {
        MaterialDialog(this)
            .title(R.string.c_device_connection_method)
            .listItems(
                items = listOf(
                    getString(R.string.c_bluetooth),
                    getString(R.string.c_internet_rcs),
                    getString(R.string.c_usb)
                )
            ) { _, index, _ ->
                when (index) {
                    0 -> {
                        navigateToBluetoothActivity()
                    }
                    1 -> {
                        startActivity(RcsActivity.newIntent(this))
                        finish()
                    }
                    else -> {
                        startActivity(UsbActivity.newIntent(this))
                        finish()
                    }
                }
            }
            .show()
    }

    private fun navigateToConfigurationFileListActivity() {
        startActivity(ConfigurationFileListActivity.newIntent(this))
        finish()
    }

    private fun navigateToFirmwareFileListActivity() {
        startActivity(FirmwareFileListActivity.newIntent(this))
        finish()
    }

    private fun navigateToTelemetryFileListActivity() {
        startActivity(TelemetryFileListActivity.newIntent(this))
        finish()
    }

    private fun navigateToAppSettingsActivity() {
        startActivity(AppSettingsActivity.newIntent(this))
        finish()
    }

    private fun navigateToComplexEventsFileListActivity() {
        startActivity(ComplexEventsFileListActivity.newIntent(this))
        finish()
    }

    /**
     * On API 31 (S) and above this needs fine location plus BLUETOOTH_SCAN and BLUETOOTH_CONNECT.
     * Below that, it needs only fine location. The activity finishes only if Bluetooth actually
     * starts. Otherwise it waits for onPermissionsGranted with BLUETOOTH_PERMISSION_REQUEST_CODE.
     */
    private fun navigateToBluetoothActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (EasyPermissions.hasPermissions(
                    this,
                    ACCESS_FINE_LOCATION,
                    BLUETOOTH_SCAN,
                    BLUETOOTH_CONNECT
                )
            ) {
                startActivity(BluetoothActivity.newIntent(this))
                finish()
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    "Bluetooth permission request",
                    BLUETOOTH_PERMISSION_REQUEST_CODE,
                    ACCESS_FINE_LOCATION,
                    BLUETOOTH_SCAN,
                    BLUETOOTH_CONNECT
                )
            }
        } else {
            if (EasyPermissions.hasPermissions(this, ACCESS_FINE_LOCATION)) {
                startActivity(BluetoothActivity.newIntent(this))
                finish()
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    "Bluetooth permission request",
                    BLUETOOTH_PERMISSION_REQUEST_CODE,
                    ACCESS_FINE_LOCATION
                )
            }
        }
    }

    /**
     * On API 33 and above this is always false, so the button acts at once. From API 29 to 32 only
     * the read permission is needed. Below 29 both read and write are needed. Example: API 28 with
     * read granted but write missing returns true.
     */
    private fun areFilePermissionsRequired(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            false
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            !EasyPermissions.hasPermissions(this, READ_EXTERNAL_STORAGE)
        } else {
            !EasyPermissions.hasPermissions(this, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Matches the checks in areFilePermissionsRequired: API 29 and above asks only for read. It is
     * never reached on API 33 and above, because onClick only calls it when the check returns
     * true.
     */
    private fun requestFilePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EasyPermissions.requestPermissions(
                this,
                "File permission request",
                FILE_PERMISSION_REQUEST_CODE,
                READ_EXTERNAL_STORAGE
            )
        } else {
            EasyPermissions.requestPermissions(
                this,
                "File permission request",
                FILE_PERMISSION_REQUEST_CODE,
                READ_EXTERNAL_STORAGE,
                WRITE_EXTERNAL_STORAGE
            )
        }
    }

    companion object {

        fun newIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

        /**
         * These codes tell the permission callbacks which flow to resume, so they must differ from
         * each other.
         */
        private const val FILE_PERMISSION_REQUEST_CODE: Int = 3
        private const val BLUETOOTH_PERMISSION_REQUEST_CODE: Int = 4
    }
}

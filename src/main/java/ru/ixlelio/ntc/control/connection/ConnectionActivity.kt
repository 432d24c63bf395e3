/*
 * Hosts the screens of a connected device. It swaps telemetry, configuration, command and control
 * fragments into one container from a bottom navigation bar, and keeps that bar, the status bar
 * and the information menu item hidden until the device's necessary information has arrived.
 * Connection and password events come over EventBus only between onStart and onStop, and most
 * handlers move onto the UI thread. Those handlers show or dismiss the connecting dialog, start
 * the information request with a terminal dialog, and prompt for the control password. Flows from
 * connectionViewModel feed that terminal dialog and the "seconds ago" label. disconnectionCause is
 * set before onConnectionClosedManually runs and is read in onDisconnected to choose the message,
 * while the actual cancel and close work is left to the open methods at the end.
 */
package ru.ixlelio.ntc.control.connection

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.navigation.NavigationBarView

import es.dmoral.toasty.Toasty

import kotlinx.coroutines.flow.collectLatest

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import ru.ixlelio.control.ControlBusEvent
import ru.ixlelio.control.ControlFragment
import ru.ixlelio.core.connection.ConnectionEvent
import ru.ixlelio.core.ntcb.messageDispatcher.DeviceControlPasswordEvent
import ru.ixlelio.core.ntcb.messageDispatcher.NecessaryDeviceInformationRequester
import ru.ixlelio.ntc.control.App
import ru.ixlelio.ntc.control.MainActivity
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.fixPuddings
import ru.ixlelio.ntc.control.databinding.ActivityConnectionBinding
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.showConfirmationDialog
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.createConnectingDialog
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.showDebugDialog
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.createDeviceControlPasswordEntryDialog
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.TerminalDialog
import ru.ixlelio.ui.commandExecuting.CommandExecutingBusEvent
import ru.ixlelio.ui.commandExecuting.CommandExecutingFragment
import ru.ixlelio.ui.configuration.ConfigurationBusEvent
import ru.ixlelio.ui.configuration.ConfigurationFragment
import ru.ixlelio.ui.telemetry.TelemetryFragment

/**
 * Open so that a subclass can fill in cancelConnectionAttempt, onConnectionClosed and
 * onConnectionClosedManually, which are empty here.
 */
open class ConnectionActivity : ru.ixlelio.ui.core.ConnectionActivity() {
    /**
     * Assigned in onCreate, so reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityConnectionBinding
    private val binding: ActivityConnectionBinding get() = _binding

    /**
     * Captured in onCreateOptionsMenu and null before it, so onFaceElements and offFaceElements
     * skip the menu item if they run first.
     */
    private var deviceInformationMenu: Menu? = null

    /**
     * A new dialog is created on each Connected event; nullable so the flow collectors and
     * password handlers do nothing when no request dialog exists.
     */
    internal var necessaryDeviceInformationRequestDialog: TerminalDialog? = null

    private val applicationSettingsRepository by lazy { (applicationContext as App).applicationSettingsRepository }
    /**
     * lazy runs load() once per activity instance, and every later read uses that first result.
     */
    private val applicationSettings by lazy { applicationSettingsRepository.load() }

    /**
     * Written before each onConnectionClosedManually call and read by onDisconnected; nothing in
     * this class resets it, so it keeps the last value assigned.
     */
    var disconnectionCause = DisconnectionCause.UNKNOWN

    /**
     * Built on the first Connecting event; cancelling it from the dialog calls
     * cancelConnectionAttempt.
     */
    private val connectingDialog by lazy {
        createConnectingDialog(this, null, ::cancelConnectionAttempt)
    }
    /**
     * Shown on Required or Incorrect events and dismissed on Correct. Cancelling also closes the
     * information request dialog and records a manual disconnection before asking the subclass to
     * close.
     */
    private val deviceControlPasswordEntryDialog by lazy {
        createDeviceControlPasswordEntryDialog(
            context = this,
            onOk = { connectionViewModel.sendDeviceControlPassword(it) },
            onCancel = {
                necessaryDeviceInformationRequestDialog?.dismiss()
                disconnectionCause = DisconnectionCause.MANUAL_DISCONNECTION
                onConnectionClosedManually()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = connectionViewModel.device.model.value

        // When screen shutdown is enabled the keep-on flag is cleared so the screen may turn off;
        // otherwise the flag keeps it on for the whole connection.
        if (applicationSettings.screenShutdownEnabled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        setupBottomNavigationMenu()
        // Hides the connection-only UI until navigateToTelemetryFragment; the options menu does
        // not exist yet, so only the two bars are affected here.
        offFaceElements()

        handleViewState()
        fixPuddings(binding.root)
    }

    private fun handleViewState() {
        // launchWhenStarted pauses each collector while the activity is stopped, and collectLatest
        // cancels the handling of a value if a newer one arrives first.
        lifecycleScope.launchWhenStarted {
            connectionViewModel.terminalMessage.collectLatest { message ->
                necessaryDeviceInformationRequestDialog?.addTerminalItem(message)
            }
        }

        lifecycleScope.launchWhenStarted {
            connectionViewModel.timeSynchronizationStatus.collectLatest { status ->
                necessaryDeviceInformationRequestDialog?.let { dialog ->
                    val message = when (status) {
                        NecessaryDeviceInformationRequester.TimeSynchronizationStatus.SYNCHRONIZED -> {
                            getString(R.string.time_synchronization_status_synchronized)
                        }

                        NecessaryDeviceInformationRequester.TimeSynchronizationStatus.SYNCHRONIZATION_ERROR -> {
                            getString(R.string.time_synchronization_status_synchronization_error)
                        }

                        else -> {
                            getString(R.string.time_synchronization_status_not_synchronized)
                        }
                    }
                    dialog.addTerminalItem(message)
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            connectionViewModel.telemetryReceivedSecondsAgo.collectLatest {
                // A value of 5 shows "5 " followed by the secAgo string.
                findViewById<TextView>(R.id.data_received).text = "$it ${getString(R.string.secAgo)}"
            }
        }

        lifecycleScope.launchWhenStarted {
            connectionViewModel.necessaryDeviceInformationReceived.collectLatest {
                // Dismissed before branching so the terminal dialog never stays on top of either
                // outcome.
                necessaryDeviceInformationRequestDialog?.dismiss()

                // true opens telemetry, false clears the view model and closes with
                // NO_NECESSARY_DEVICE_INFORMATION, and any other value falls to the empty branch.
                when (it) {
                    true -> navigateToTelemetryFragment()

                    false -> {
                        connectionViewModel.clear()
                        disconnectionCause = DisconnectionCause.NO_NECESSARY_DEVICE_INFORMATION
                        onConnectionClosedManually()
                    }

                    else -> { }
                }
            }
        }
    }

    override fun onDestroy() {
        // Clears the view model first and then the connection, before the superclass tears the
        // activity down.
        connectionViewModel.clear()
        connectionViewModel.connection.clear()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        deviceInformationMenu = menu
        menuInflater.inflate(R.menu.menu_information, menu)

        val item = menu.findItem(R.id.show_information)
        // The item stays hidden until onFaceElements shows it.
        item?.isVisible = false

        return true
    }

    override fun onStart() {
        super.onStart()
        // While stopped the activity is unregistered, so events posted in that time are not
        // delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onBackPressed() {
        // The system back action goes through the same disconnect confirmation as the toolbar and
        // the exit tab.
        navigateToBack()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> navigateToBack()
            R.id.show_information -> {
                // Fills the information dialog from the device fields when it is shown.
                MaterialDialog(this)
                    .title(R.string.device_information)
                    .customView(R.layout.dialog_device_information)
                    .negativeButton(R.string.c_close)
                    .show {
                        getCustomView().apply {
                            with (connectionViewModel.device) {
                                findViewById<TextView>(R.id.model).text = model.value
                                findViewById<TextView>(R.id.bhr).text = bhr
                                findViewById<TextView>(R.id.firmware_version).text = firmwareVersion
                                findViewById<TextView>(R.id.firmware_date).text = firmwareDate
                                findViewById<TextView>(R.id.imei).text = imei
                            }
                        }
                    }
            }
        }
        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(menuItem)
    }

    private fun navigateToBack() {
        // When a connection fragment is shown, the user must confirm before the manual close; with
        // any other fragment the app returns to MainActivity and this activity finishes. An empty
        // container does nothing.
        supportFragmentManager.findFragmentById(R.id.container)?.let {
            when (it) {
                is TelemetryFragment,
                is ConfigurationFragment,
                is CommandExecutingFragment,
                is ControlFragment -> {
                    showConfirmationDialog(
                        context = this,
                        text = getString(R.string.are_you_sure_you_want_to_disconnect),
                        onYes = {
                            disconnectionCause = DisconnectionCause.MANUAL_DISCONNECTION
                            onConnectionClosedManually()
                        }
                    )
                }

                else -> {
                    startActivity(MainActivity.newIntent(this))
                    finish()
                }
            }
        }
    }

    fun setSupportedActionBarTitle(title: Int) {
        supportActionBar?.setTitle(title)
    }

    fun setDisplayHomeAsUpEnabled(enabled: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
    }

    override fun loadFragment(fragment: Fragment) {
        // replace keeps one fragment in the container, and commit applies it asynchronously.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    private fun onBottomNavigationMenu() {
        binding.bottomNavigationMenu.visibility = View.VISIBLE
    }

    private fun offBottomNavigationMenu() {
        binding.bottomNavigationMenu.visibility = View.GONE
    }

    private fun onStatusBar() {
        binding.statusBar.visibility = View.VISIBLE
    }

    private fun offStatusBar() {
        binding.statusBar.visibility = View.GONE
    }

    override fun onFaceElements() {
        // Reveals everything offFaceElements hid, including the menu item once the menu exists.
        deviceInformationMenu?.findItem(R.id.show_information)?.isVisible = true
        onBottomNavigationMenu()
        onStatusBar()
    }

    override fun offFaceElements() {
        deviceInformationMenu?.findItem(R.id.show_information)?.isVisible = false
        offBottomNavigationMenu()
        offStatusBar()
    }

    override fun setupActionBar(displayHomeAsUpEnabled: Boolean, title: String) {
        supportActionBar?.setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled)
        supportActionBar?.setTitle(title)
    }

    private fun setupBottomNavigationMenu() {
        // Every selection first resets the title and hides the up arrow, so screens that change
        // them start from the same state. Returning false for unknown ids leaves that tab
        // unselected.
        val navigationItemSelectedListener = NavigationBarView.OnItemSelectedListener { navigationItem ->
            setSupportedActionBarTitle(R.string.connection)
            setDisplayHomeAsUpEnabled(false)

            when (navigationItem.itemId) {
                R.id.telemetry -> loadFragment(TelemetryFragment.newInstance())
                R.id.configuration -> loadFragment(ConfigurationFragment.newInstance())
                R.id.commands -> loadFragment(CommandExecutingFragment.newInstance())
                R.id.control -> loadFragment(ControlFragment.newInstance())
                R.id.exit -> navigateToBack()
                else -> return@OnItemSelectedListener false
            }
            true
        }

        // Configuration and command screens are hidden in lite mode
        binding.bottomNavigationMenu.apply {
            setOnItemSelectedListener(navigationItemSelectedListener)
            // findItem results are dereferenced without a null check, so the menu resource must
            // contain both ids.
            menu.findItem(R.id.configuration).isVisible = !applicationSettings.liteMode
            menu.findItem(R.id.commands).isVisible = !applicationSettings.liteMode
        }
    }

    internal fun navigateToTelemetryFragment() {
        // Marks the telemetry tab as selected, loads telemetry into the container and then shows
        // the connection UI.
        binding.bottomNavigationMenu.selectedItemId = R.id.telemetry
        loadFragment(TelemetryFragment.newInstance())
        onFaceElements()
    }

    /**
     * EventBus delivers on the posting thread by default, which is why each handler body is moved
     * to the UI thread.
     */
    @Subscribe
    fun onConnecting(@Suppress("UNUSED_PARAMETER") event: ConnectionEvent.Connecting) {
        runOnUiThread {
            connectingDialog.show()
        }
    }

    @Subscribe
    fun onConnected(@Suppress("UNUSED_PARAMETER") event: ConnectionEvent.Connected) {
        runOnUiThread {
            // The request starts before the connecting dialog closes, and then a fresh terminal
            // dialog opens to receive the request's messages and time-sync status.
            connectionViewModel.requestNecessaryDeviceInformation(
                timeSynchronizationEnabled = applicationSettings.timeSynchronizationEnabled,
                liteMode = applicationSettings.liteMode,
            )
            connectingDialog.dismiss()

            necessaryDeviceInformationRequestDialog = TerminalDialog(this, getString(R.string.c_please_wait)).apply {
                show()
            }
        }
    }

    @Subscribe
    fun onDisconnected(@Suppress("UNUSED_PARAMETER") event: ConnectionEvent.Disconnected) {
        runOnUiThread {
            // Clears the view model, hides the connection UI and notifies the subclass before
            // choosing a message by cause. A manual disconnection reaches the silent else branch.
            connectionViewModel.clear()

            offFaceElements()
            onConnectionClosed()

            when (disconnectionCause) {
                DisconnectionCause.UNKNOWN -> {
                    Toasty.warning(this, getString(R.string.disconnected), Toast.LENGTH_LONG).show()
                }

                DisconnectionCause.NO_NECESSARY_DEVICE_INFORMATION -> {
                    Toasty.error(this, getString(R.string.no_necessary_device_information), Toast.LENGTH_LONG, true).show()
                }

                DisconnectionCause.DEVICE_REBOOT -> {
                    // Passes an empty callback, so closing the reboot dialog triggers nothing
                    // further.
                    showDeviceRebootDialog(this) { }
                }

                else -> { }
            }
        }
    }

    @Subscribe
    fun onConnectionError(@Suppress("UNUSED_PARAMETER") event: ConnectionEvent.ConnectionError) {
        runOnUiThread {
            // The connecting dialog is closed on failure so the error toast is visible.
            connectingDialog.dismiss()
            Toasty.error(this, getString(R.string.connection_error), Toast.LENGTH_LONG).show()
        }
    }

    @Subscribe
    fun onConnectionAttemptCanceled(@Suppress("UNUSED_PARAMETER") event: ConnectionEvent.ConnectingCanceled) {
        runOnUiThread {
            connectingDialog.dismiss()
        }
    }

    @Subscribe
    fun onDeviceControlPasswordRequired(@Suppress("UNUSED_PARAMETER") event: DeviceControlPasswordEvent.Required) {
        runOnUiThread {
            // In lite mode the password is never asked for: the information request is stopped and
            // an explanation is shown instead. Otherwise the isShowing check avoids showing the
            // same dialog twice.
            if (applicationSettings.liteMode) {
                necessaryDeviceInformationRequestDialog?.dismiss()
                connectionViewModel.stopNecessaryDeviceInformationRequest()
                showDebugDialog(this,
                    title = getString(R.string.attention),
                    message = getString(R.string.telemetry_request_not_supported)
                )
            } else if (!deviceControlPasswordEntryDialog.isShowing) {
                deviceControlPasswordEntryDialog.show()
            }
        }
    }

    @Subscribe
    fun onDeviceControlPasswordCorrect(@Suppress("UNUSED_PARAMETER") event: DeviceControlPasswordEvent.Correct) {
        runOnUiThread {
            // Closes the entry dialog only if it is open, because Correct may arrive when no
            // prompt was shown.
            if (deviceControlPasswordEntryDialog.isShowing) {
                deviceControlPasswordEntryDialog.dismiss()
            }
        }
    }

    @Subscribe
    fun onDeviceControlPasswordIncorrect(@Suppress("UNUSED_PARAMETER") event: DeviceControlPasswordEvent.Incorrect) {
        runOnUiThread {
            // A wrong password reopens the prompt so the user can retry.
            if (!deviceControlPasswordEntryDialog.isShowing) {
                deviceControlPasswordEntryDialog.show()
            }
        }
    }

    @Subscribe
    fun onWaitForDeviceReboot(@Suppress("UNUSED_PARAMETER") event: ConfigurationBusEvent.WaitForDeviceReboot) {
        disconnectionCause = DisconnectionCause.DEVICE_REBOOT
        onConnectionClosedManually()
    }

    @Subscribe
    fun onWaitForDeviceReboot(@Suppress("UNUSED_PARAMETER") event: CommandExecutingBusEvent.WaitForDeviceReboot) {
        disconnectionCause = DisconnectionCause.DEVICE_REBOOT
        onConnectionClosedManually()
    }

    @Subscribe
    fun onWaitForDeviceReboot(@Suppress("UNUSED_PARAMETER") event: ControlBusEvent.WaitForDeviceReboot) {
        disconnectionCause = DisconnectionCause.DEVICE_REBOOT
        onConnectionClosedManually()
    }

    /**
     * These three are empty here; the connecting dialog's cancel action, onDisconnected and every
     * manual-close path call them.
     */
    open fun cancelConnectionAttempt() { }

    open fun onConnectionClosed() { }

    open fun onConnectionClosedManually() { }
}

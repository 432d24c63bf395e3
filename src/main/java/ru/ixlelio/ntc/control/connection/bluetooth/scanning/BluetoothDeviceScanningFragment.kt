/*
 * Shows Bluetooth devices found by scanning, lets the user narrow them by a search string, and
 * asks for confirmation before handing a device group to the host activity for connection. On
 * start, the fragment registers for connection events and makes sure Bluetooth is on; a scan
 * starts at once, or once Bluetooth reports enabled. Each found device goes into the adapter,
 * which groups devices by name within each transport type and shows one row per group. A cancelled
 * or failed connection clears the list and search text and starts a new scan. On stop, event
 * delivery, the scan and the state manager are all torn down.
 */
package ru.ixlelio.ntc.control.connection.bluetooth.scanning

import android.bluetooth.BluetoothDevice
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mcxiaoke.koi.ext.KoiTextWatcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.core.connection.ConnectionEvent
import ru.ixlelio.data.device.NtcBluetoothDevice
import ru.ixlelio.data.local.ConnectionLogRepository
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.connection.ConnectionActivity
import ru.ixlelio.ntc.control.connection.bluetooth.BluetoothActivity
import ru.ixlelio.ntc.control.databinding.FragmentBluetoothDeviceScanningBinding
import ru.ixlelio.ntc.control.databinding.ItemBluetoothDeviceBinding
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.showConfirmationDialog
import android.content.Context

class BluetoothDeviceScanningFragment : Fragment() {

    private var _viewBinding: FragmentBluetoothDeviceScanningBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window. The scan callback reads it,
     * so the scan is cancelled in onStop, which runs before onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * The fragment's context must be a BluetoothActivity, or this cast throws on first use.
     */
    private val bluetoothActivity: BluetoothActivity by lazy { requireContext() as BluetoothActivity }

    private val bluetoothDeviceAdapter: BluetoothDeviceAdapter by lazy {
        BluetoothDeviceAdapter(
            requireContext()
        ) { bluetoothDevices -> connectToBluetoothDevices(bluetoothDevices) }
    }

    private val bluetoothDeviceScanner: BluetoothDeviceScanner by lazy { BluetoothDeviceScanner(requireActivity()) }

    private var bluetoothStateManager: BluetoothStateManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        FragmentBluetoothDeviceScanningBinding.inflate(inflater, container, false).apply {
            _viewBinding = this
            bluetoothDevices.adapter = bluetoothDeviceAdapter
            bluetoothDeviceSearch.addTextChangedListener(object : KoiTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Each keystroke rebuilds the displayed rows from the grouped maps, so
                    // filtering never loses devices that are hidden.
                    bluetoothDeviceAdapter.filter(s.toString())
                }
            })

            (activity as ConnectionActivity).apply {
                setSupportedActionBarTitle(R.string.bluetooth_devices)
                setDisplayHomeAsUpEnabled(true)
            }
        }.root

    /**
     * If Bluetooth is already on, scanning starts at once. Otherwise enabling is requested, and
     * the callback starts the scan when it reports true; a false report is only logged.
     */
    private fun startBluetoothStateManager() {
        bluetoothStateManager =
            BluetoothStateManager(requireContext()) { isBtEnabled: Boolean ->
                ConnectionLogRepository.debug(requireContext(), "Is BT enabled? $isBtEnabled", "Enable BT")
                if (isBtEnabled) {
                    scanBluetoothDevices()
                }
            }.also {
                if (!it.isEnabled()) {
                    it.enableBluetooth()
                } else {
                    scanBluetoothDevices()
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // The two @Subscribe handlers below receive events only between this call and the
        // unregister in onStop.
        EventBus.getDefault().register(this@BluetoothDeviceScanningFragment)
        // Started here and cleared in onStop, so a return from the background scans again.
        startBluetoothStateManager()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this@BluetoothDeviceScanningFragment)
        bluetoothDeviceScanner.cancel()
        bluetoothStateManager?.clear()
        bluetoothStateManager = null
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    /**
     * Passes the current search text with each found device, so new arrivals obey the active
     * filter.
     */
    private fun scanBluetoothDevices() = bluetoothDeviceScanner.scan { bluetoothDevice ->
        bluetoothDeviceAdapter.add(bluetoothDevice, viewBinding.bluetoothDeviceSearch.text.toString())
    }

    /**
     * Receives every device that shares the tapped row's name and type. The scan is stopped before
     * connecting, and only if the user confirms.
     */
    private fun connectToBluetoothDevices(bluetoothDevices: List<NtcBluetoothDevice>) {
        showConfirmationDialog(
            requireContext(), getString(R.string.question_connection)
        ) {
            bluetoothDeviceScanner.cancel()
            bluetoothActivity.connect(bluetoothDevices)
        }
    }

    /**
     * Clearing the text fires the watcher, which filters with an empty string; removeAll then
     * empties the sources and the rows.
     */
    private fun clearUiState() {
        viewBinding.bluetoothDeviceSearch.text?.clear()
        bluetoothDeviceAdapter.removeAll()
    }

    @Subscribe
    fun onConnectingCanceled(@Suppress("unused") event: ConnectionEvent.ConnectingCanceled) {
        clearUiState()
        scanBluetoothDevices()
    }

    @Subscribe
    fun onConnectionError(@Suppress("unused") event: ConnectionEvent.ConnectionError) {
        clearUiState()
        scanBluetoothDevices()
    }

    companion object {
        fun newInstance() = BluetoothDeviceScanningFragment()
    }

    internal class BluetoothDeviceAdapter(
        private val context: Context,
        private val onConnect: (bluetoothDevice: List<NtcBluetoothDevice>) -> Unit
    ) : RecyclerView.Adapter<BluetoothDeviceAdapter.ViewHolder>() {

        /**
         * Each map sends a device name to its devices with distinct addresses. LinkedHashMap keeps
         * first-seen order, so rows do not reorder as more devices arrive.
         */
        private val dualByName: MutableMap<String, MutableList<NtcBluetoothDevice>> = LinkedHashMap()
        private val classicByName: MutableMap<String, MutableList<NtcBluetoothDevice>> = LinkedHashMap()
        private val leByName: MutableMap<String, MutableList<NtcBluetoothDevice>> = LinkedHashMap()

        private val displayedBluetoothDevices: MutableList<NtcBluetoothDevice> = mutableListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemBluetoothDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * The click looks up the whole group for the row's name in the map for its type; devices
         * of any other type do nothing.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int): Unit =
            holder.bindBluetoothDevice(displayedBluetoothDevices[position]) {
                when (it.type) {
                    BluetoothDevice.DEVICE_TYPE_CLASSIC -> classicByName[it.name]?.let(onConnect)
                    BluetoothDevice.DEVICE_TYPE_LE -> leByName[it.name]?.let(onConnect)
                    BluetoothDevice.DEVICE_TYPE_DUAL -> dualByName[it.name]?.let(onConnect)
                }
            }

        override fun getItemCount() = displayedBluetoothDevices.size

        /**
         * Runs under the adapter's lock. Devices without a name or address, or of a type other
         * than classic, LE or dual, are ignored. For example, LE devices "Ntc" at A then B give
         * leByName["Ntc"] = [A, B]; a second report of A adds nothing.
         */
        fun add(bluetoothDevice: NtcBluetoothDevice, searchString: String) = synchronized(this) {
            val deviceName = bluetoothDevice.name
            val macAddress = bluetoothDevice.address
            val bluetoothDeviceType = bluetoothDevice.type

            if (deviceName != null && macAddress != null) {
                val bluetoothDevices = when (bluetoothDeviceType) {
                    BluetoothDevice.DEVICE_TYPE_CLASSIC -> classicByName
                    BluetoothDevice.DEVICE_TYPE_LE -> leByName
                    BluetoothDevice.DEVICE_TYPE_DUAL -> dualByName
                    else -> null
                }

                bluetoothDevices?.let {
                    if (it.containsKey(deviceName)) {
                        it[deviceName]?.run {
                            if (none { device -> device.address == macAddress }) {
                                add(bluetoothDevice)
                            }
                            // removeIf exists only from API 24, so older devices skip this
                            // pruning.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                removeIf { device -> device.name == null || device.address == null }
                            }
                        }
                    } else {
                        it[deviceName] = mutableListOf(bluetoothDevice)
                    }

                    // Re-filters after every accepted device so the visible rows reflect the new
                    // entry.
                    filter(searchString)
                }
            }
        }

        fun removeAll() {
            // clear all filter sources
            dualByName.clear()
            classicByName.clear()
            leByName.clear()

            // clear UI elements
            displayedBluetoothDevices.clear()
            // The whole list changed, so no finer-grained notification applies.
            notifyDataSetChanged()
        }

        /**
         * Builds one row per name group, taking the group's first device, in dual, classic, then
         * LE order. With an empty search every row shows. Otherwise the match is a case-sensitive
         * substring test: "tc" matches "Ntc-1" but "NTC" does not.
         */
        fun filter(searchString: String) {
            val devices = mutableListOf<NtcBluetoothDevice>()

            // Needed for every transport type
            dualByName.values.forEach {
                // Groups are created with one device, so this only guards against a group emptied
                // by the pruning in add.
                if (it.isNotEmpty()) {
                    devices.add(it.first())
                }
            }

            classicByName.values.forEach {
                if (it.isNotEmpty()) {
                    devices.add(it.first())
                }
            }

            leByName.values.forEach {
                if (it.isNotEmpty()) {
                    devices.add(it.first())
                }
            }

            // The old rows are replaced wholesale and the change is announced once at the end.
            displayedBluetoothDevices.clear()

            if (searchString.isEmpty()) {
                displayedBluetoothDevices.addAll(devices)
            } else {
                displayedBluetoothDevices.addAll(
                    devices.filter { device ->
                        (device.name == searchString || device.name.contains(searchString))
                    }
                )
            }

            notifyDataSetChanged()
        }

        /**
         * Shows a device's name with a type label and its MAC address.
         */
        internal class ViewHolder(private val viewBinding: ItemBluetoothDeviceBinding) :
            RecyclerView.ViewHolder(viewBinding.root) {

            fun bindBluetoothDevice(
                item: NtcBluetoothDevice,
                onItemClick: (bluetoothDevice: NtcBluetoothDevice) -> Unit
            ) {
                viewBinding.apply {
                    // The listener is set on every bind so that a recycled row acts on its current
                    // item, not a previous one.
                    bluetoothDevice.setOnClickListener { onItemClick(item) }
                    bluetoothDeviceName.text =
                        "${item.name} [${item.type.bluetoothDeviceTypeOf()}]"
                    bluetoothDeviceAddress.text = "MAC: ${item.address}"
                }
            }
        }
    }
}

/*
 * Lists USB devices and asks for confirmation before connecting to a tapped one through the host
 * UsbActivity's Usb object. The list is rebuilt from getAvailableUsbDevices on each start.
 * EventBus attach and detach events then keep it current, and they arrive only between onStart and
 * onStop. After every change the empty-list message is shown or hidden again. The view binding is
 * valid only from onCreateView until onDestroyView.
 */
package ru.ixlelio.ntc.control.connection.usb

import android.hardware.usb.UsbDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.mcxiaoke.koi.adapter.QuickAdapter
import com.mcxiaoke.koi.ext.onItemClick
import com.mcxiaoke.koi.ext.quickAdapterOf
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.data.device.Usb
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.connection.ConnectionActivity
import ru.ixlelio.ntc.control.databinding.FragmentUsbDeviceListBinding
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.showConfirmationDialog

class UsbDeviceListFragment : Fragment() {

  private var _binding: FragmentUsbDeviceListBinding? = null
  private val binding: FragmentUsbDeviceListBinding
    get() = _binding!!

  private lateinit var usbActivity: UsbActivity
  private lateinit var usbDeviceListAdapter: QuickAdapter<UsbDevice>

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentUsbDeviceListBinding.inflate(inflater, container, false)
    // Assumes the host is UsbActivity, and any other host makes this cast throw
    // ClassCastException.
    usbActivity = context as UsbActivity
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val activity = requireActivity()
    usbDeviceListAdapter = quickAdapterOf(
      activity,
      R.layout.item_device,
      mutableListOf(),
    ) { binder, usbDevice ->
      binder.setText(R.id.device_name, usbDevice.deviceName)
    }

    binding.usbDeviceList.apply {
      adapter = usbDeviceListAdapter
      onItemClick { _, _, position, _ ->
        showConfirmationDialog(requireContext(), getString(R.string.are_you_sure_you_want_to_connect)) {
          // Connection is started only if the user confirms the dialog.
          usbActivity.usb.connect(usbDeviceListAdapter.getItem(position))
        }
      }
    }
  }

  override fun onStart() {
    super.onStart()
    (activity as ConnectionActivity).apply {
      setSupportedActionBarTitle(R.string.usb_devices)
      setDisplayHomeAsUpEnabled(true)
    }
    // Paired with the unregister in onStop, so the subscriber methods below run only while the
    // fragment is started.
    EventBus.getDefault().register(this)
    // The list is filled anew on every start, so devices attached or removed while stopped show.
    usbDeviceListAdapter.clear()
    (activity as UsbActivity).usb.getAvailableUsbDevices().let(usbDeviceListAdapter::addAll)
    checkNoUsbDevicesFound()
  }

  override fun onStop() {
    EventBus.getDefault().unregister(this)
    super.onStop()
  }

  override fun onDestroyView() {
    _binding = null
    super.onDestroyView()
  }

  @Subscribe
  fun onUsbDeviceAttached(be: Usb.Event.UsbDeviceAttached) {
    // Appends the newly attached device to the shown list.
    usbDeviceListAdapter.add(be.usbDevice)
    checkNoUsbDevicesFound()
  }

  @Subscribe
  fun onUsbDeviceDetached(be: Usb.Event.UsbDeviceDettached) {
    // Drops the detached device from the shown list.
    usbDeviceListAdapter.remove(be.usbDevice)
    checkNoUsbDevicesFound()
  }

  private fun checkNoUsbDevicesFound() {
    // The hint is visible exactly when the adapter holds zero devices.
    binding.insertYourUsbDeviceMessage.isVisible = usbDeviceListAdapter.isEmpty
  }

  companion object {
    fun newInstance() = UsbDeviceListFragment()
  }
}

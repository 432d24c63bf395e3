/*
 * Hosts the USB connection screen. It registers its lazily built Usb object as the view model's
 * connection and shows the device list. It returns to a fresh device list whenever the connection
 * closes, and a manual close calls disconnect.
 */
package ru.ixlelio.ntc.control.connection.usb

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.ixlelio.data.device.Usb
import ru.ixlelio.ntc.control.connection.ConnectionActivity

class UsbActivity : ConnectionActivity() {

  val usb: Usb by lazy { Usb(this) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    connectionViewModel.setConnection(usb)

    loadFragment(UsbDeviceListFragment.newInstance())
  }

  override fun onConnectionClosedManually() {
    usb.disconnect()
  }

  override fun onConnectionClosed() {
    loadFragment(UsbDeviceListFragment.newInstance())
  }

  companion object {

    fun newIntent(context: Context) = Intent(context, UsbActivity::class.java)
  }
}

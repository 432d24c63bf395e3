/*
 * Hosts the Rcs connection screen. On creation it hands its lazily built Rcs object to the shared
 * connection view model and shows RcsFragment. It shows a fresh RcsFragment whenever the
 * connection closes.
 */
package ru.ixlelio.ntc.control.connection.rcs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.ixlelio.ntc.control.App
import ru.ixlelio.ntc.control.connection.ConnectionActivity

class RcsActivity : ConnectionActivity() {

  val terminalMessages: MutableList<TerminalMessageEntity> = mutableListOf()

  /**
   * Built on first access, and the application context must be an App or the cast throws.
   */
  val rcs: Rcs by lazy { Rcs(this, (applicationContext as App).applicationSettingsRepository) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    connectionViewModel.setConnection(rcs)

    loadFragment(RcsFragment.newInstance())
  }

  override fun onConnectionClosedManually() {
    // A manual close shuts the device link first, then the app link.
    rcs.closeConnectionBetweenDeviceAndRcs()
    rcs.closeConnectionBetweenAppAndRcs()
  }

  override fun onConnectionClosed() {
    loadFragment(RcsFragment.newInstance())
  }

  companion object {

    fun newIntent(context: Context) = Intent(context, RcsActivity::class.java)
  }
}

/*
 * Lists the XML configuration files stored in the "configurations" folder, one row per file with
 * its name, the device model parsed from it and a delete button. onCreate builds the adapter and
 * fills it once. The toolbar popup lets the user pick a file from device storage, which arrives in
 * onActivityResult and is copied into FolderName.CONFIGURATIONS, or delete every file. Each change
 * to the adapter is followed by toggleNoConfigurationFilesMessageVisibility, so the empty-list
 * message tracks the list. Back and Up both start MainActivity and finish this screen.
 */
package ru.ixlelio.ntc.control.devicefile.configurationfile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.mcxiaoke.koi.adapter.QuickAdapter
import com.mcxiaoke.koi.ext.activity
import com.mcxiaoke.koi.ext.onClick
import com.mcxiaoke.koi.ext.quickAdapterOf
import java.io.File
import ru.ixlelio.ntc.control.MainActivity
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.databinding.ActivityConfigurationFileListBinding
import ru.ixlelio.ntc.control.devicefile.FileManagerAdapter
import ru.ixlelio.ntc.control.devicefile.FolderName
import ru.ixlelio.ntc.control.fixPuddings
import ru.ixlelio.ntc.control.ntcandroidcommons.device.parseDeviceModelFromConfigurationFile
import ru.ixlelio.ntc.control.ntcandroidcommons.getFileList
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.showAllFilesDeletionDialog
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.showDebugDialog
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.showFileDeletionDialog
import ru.ixlelio.ui.core.third.materialpopupmenu.popupMenu

class ConfigurationFileListActivity : AppCompatActivity() {

  private var _binding: ActivityConfigurationFileListBinding? = null
  /**
   * _binding is only assigned in onCreate, so reading binding before that throws.
   */
  private val binding get() = _binding!!
  /**
   * Set in onCreate; the menu, result and deletion callbacks all read it, so they must not run
   * before onCreate.
   */
  lateinit  var configurationFileListAdapter: QuickAdapter<File>
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    _binding = ActivityConfigurationFileListBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setSupportActionBar(findViewById(R.id.toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setTitle(R.string.configuration_files)
    configurationFileListAdapter = quickAdapterOf(activity,
      R.layout.item_list_configuration_file, mutableListOf(),
      { binder, configurationFile ->
        binder.setText(R.id.configuration_file_name, configurationFile.nameWithoutExtension)
        // When no model can be parsed from the file (null), the row shows the no-data string
        // instead.
        binder.setText(R.id.device_model, parseDeviceModelFromConfigurationFile(configurationFile) ?: getString(R.string.no_data))
        (binder.view.findViewById<View>(R.id.delete_configuration_file) as ImageButton).onClick {
          deleteConfigurationFile(configurationFile)
        }
      }
    )
    binding.configurationFileList.adapter = configurationFileListAdapter
    // The folder is read only here, so the list is not reloaded when the screen resumes.
    configurationFileListAdapter.addAll(getFileList(this, "configurations", listOf(".xml")))
    // Runs after addAll so the empty message matches the initial contents.
    toggleNoConfigurationFilesMessageVisibility()

    fixPuddings(binding.root)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.popup_menu, menu)
    return true
  }

  /**
   * Back does not return to the previous screen; it opens MainActivity and finishes this one.
   */
  override fun onBackPressed() {
    goToMainActivity()
  }

  override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
    if (menuItem.itemId == android.R.id.home) {
      goToMainActivity()
    } else if (menuItem.itemId == R.id.show_popup_menu) {
      val menu = popupMenu {
        section {
          item {
            label = getString(R.string.find_on_the_mobile_device)
            labelColor = ContextCompat.getColor(this@ConfigurationFileListActivity, R.color.gray_700)
            callback = {
              FileManagerAdapter.selectFile(this@ConfigurationFileListActivity)
            }
          }
          // "Delete all" appears only for two or more files; with exactly one file the popup
          // offers only the find item.
          if (configurationFileListAdapter.count > 1) {
            item {
              label = getString(R.string.delete_all)
              labelColor = ContextCompat.getColor(this@ConfigurationFileListActivity, R.color.gray_700)
              callback = {
                deleteAllConfigurationFileList()
              }
            }
          }
        }
      }
      // The popup is anchored to the toolbar view whose id matches the tapped menu item.
      menu.show(this, this.findViewById(menuItem.itemId))
    }
    return super.onOptionsItemSelected(menuItem)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled picks stop here, so FileManagerAdapter only handles successful results.
    if (resultCode != RESULT_OK) return
    FileManagerAdapter.saveSelectedFile(
      activity = this,
      requestCode = requestCode,
      data = data,
      copyTo = FolderName.CONFIGURATIONS,
      onFileSaved = { file ->
        if (!configurationFileListAdapter.contains(file)) {
          configurationFileListAdapter.add(file)
          toggleNoConfigurationFilesMessageVisibility()
        }
      },
      onFileNotSaved = { error ->
        val message = error.message?: "Error${error.stackTraceToString()}"
        LogUtils.e(message)
        showDebugDialog(this, "Error", message)
      }
    )
  }

  private fun goToMainActivity() {
    startActivity(MainActivity.newIntent(this))
    finish()
  }

  internal fun deleteConfigurationFile(configurationFile: File) {
    showFileDeletionDialog(this, configurationFile) { done ->
      if (done) {
        // The row is removed only when the dialog reports success, keeping the list in step with
        // the folder.
        configurationFileListAdapter.remove(configurationFile)
        toggleNoConfigurationFilesMessageVisibility()
      }
    }
  }

  internal fun deleteAllConfigurationFileList() {
    // With an empty list no dialog is shown and nothing happens.
    if (!configurationFileListAdapter.isEmpty()) {
      showAllFilesDeletionDialog(this, "configurations") { done ->
        if (done) {
          configurationFileListAdapter.clear()
          toggleNoConfigurationFilesMessageVisibility()
        }
      }
    }
  }

  private fun toggleNoConfigurationFilesMessageVisibility() {
    // GONE rather than INVISIBLE, so the hidden message takes no layout space.
    binding.noConfigurationFilesMessage.visibility = if (configurationFileListAdapter.isEmpty()) View.VISIBLE else View.GONE
  }

  companion object {
    fun newIntent(context: Context) = Intent(context, ConfigurationFileListActivity::class.java)
  }
}

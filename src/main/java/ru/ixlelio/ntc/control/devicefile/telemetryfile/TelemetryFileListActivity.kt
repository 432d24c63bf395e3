/*
 * Lists the telemetry files (.tmi and .bb) found by getFileList under "telemetry files", with each
 * row showing the file name, a device model and an IMEI read from the file's bytes, plus a
 * selection checkbox and a delete button. onCreate builds the adapter and copies every found file
 * into a full backing list. The search box and filter options then rebuild the adapter from that
 * backing list. Selected files are kept in their own list, which shows or hides the send button
 * and is handed to the sending screen. Import, deletion and the back and home actions keep the
 * adapter, the backing list and the selection in step, and back and home both lead to
 * MainActivity.
 */
package ru.ixlelio.ntc.control.devicefile.telemetryfile

import android.content.Context
import android.content.Intent
import android.database.DataSetObserver
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.checkbox.MaterialCheckBox
import com.mcxiaoke.koi.adapter.QuickAdapter
import com.mcxiaoke.koi.ext.KoiTextWatcher
import com.mcxiaoke.koi.ext.onCheckedChanged
import com.mcxiaoke.koi.ext.onClick
import com.mcxiaoke.koi.ext.quickAdapterOf
import java.io.File
import ru.ixlelio.ntc.control.MainActivity
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.fixPuddings
import ru.ixlelio.ntc.control.databinding.ActivityTelemetryFileListBinding
import ru.ixlelio.ntc.control.devicefile.FileManagerAdapter
import ru.ixlelio.ntc.control.devicefile.FolderName
import ru.ixlelio.ntc.control.ntcandroidcommons.getFileList
import ru.ixlelio.ntc.control.ntcandroidcommons.device.parseDeviceModelFromTelemetryFile
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.showAllFilesDeletionDialog
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.showDebugDialog
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.showFileDeletionDialog
import ru.ixlelio.ui.core.third.materialpopupmenu.popupMenu

class TelemetryFileListActivity : AppCompatActivity() {

    private var _binding: ActivityTelemetryFileListBinding? = null
    /**
     * Throws if read while _binding is null; onCreate sets it before any view is touched.
     */
    private val binding get() = _binding!!

    internal lateinit var telemetryFileListAdapter: QuickAdapter<File>
    /**
     * Membership uses File equality, so the same path counts as the same entry.
     */
    internal val selectedTelemetryFiles = ArrayList<File>()
    /**
     * Unfiltered source for every search and filter reset, so any file added or removed must also
     * change this list, or it will reappear or vanish on the next search.
     */
    private val originalTelemetryFileList = mutableListOf<File>()

    companion object {

        fun newIntent(context: Context) = Intent(context, TelemetryFileListActivity::class.java)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTelemetryFileListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.telemetry_files)

        // The checkbox listener is cleared before isChecked is restored from
        // selectedTelemetryFiles, so setting the saved state on a reused view does not fire a
        // listener from an earlier binding and add or remove the wrong file.
        telemetryFileListAdapter =
            quickAdapterOf(this, R.layout.item_list_telemetry_file, mutableListOf<File>()) { binder, telemetryFile ->
                binder.view.findViewById<MaterialCheckBox>(R.id.select_telemetry_file)
                    .apply { setOnCheckedChangeListener(null); isChecked = telemetryFile in selectedTelemetryFiles }
                    .onCheckedChanged { _, isChecked ->
                        if (isChecked) selectedTelemetryFiles.add(telemetryFile)
                        else selectedTelemetryFiles.remove(telemetryFile)
                        // The send button is visible only while at least one file is selected.
                        binding.sendToServer.visibility = if (selectedTelemetryFiles.isEmpty()) View.GONE else View.VISIBLE
                    }

                binder.setText(R.id.telemetry_file_name, telemetryFile.name)

                // The extension test ignores case, so "LOG.TMI" takes the .tmi parser and every
                // other file is parsed as a bb file. A null from reading or parsing shows the
                // no_data string.
                val deviceModel =
                    if (telemetryFile.name.toLowerCase().endsWith(".tmi")) parseDeviceModelFromTelemetryFile(telemetryFile)
                        ?: getString(R.string.no_data)
                    else {
                        // The whole file is read each time a row is bound, and it is read again
                        // below for the IMEI.
                        val bbContent = FileIOUtils.readFile2BytesByStream(telemetryFile)
                        bbContent?.let { parseBbFile(it).first.deviceType } ?: getString(R.string.no_data)
                    }

                binder.setText(R.id.device_model, deviceModel)

                // For .tmi files, any exception from getDeviceImei is caught by runCatching and
                // shown as no_data.
                val deviceImei =
                    if (telemetryFile.name.toLowerCase().endsWith(".tmi")) FileIOUtils.readFile2BytesByStream(telemetryFile)
                        ?.let { runCatching { getDeviceImei(it) }.getOrNull() }
                        ?: getString(R.string.no_data)
                    else {
                        val bbContent = FileIOUtils.readFile2BytesByStream(telemetryFile)
                        bbContent?.let { parseBbFile(it).first.imei } ?: getString(R.string.no_data)
                    }

                binder.setText(R.id.device_imei, deviceImei)

                binder.view.findViewById<ImageButton>(R.id.delete_telemetry_file).onClick {
                    deleteTelemetryFile(telemetryFile)
                }
            }

        binding.telemetryFileList.adapter = telemetryFileListAdapter

        // Runs after each adapter change, so a search with no matches also shows the empty-list
        // message.
        telemetryFileListAdapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                binding.noTelemetryFilesMessage.visibility =
                    if (telemetryFileListAdapter.isEmpty) View.VISIBLE else View.GONE
            }
        })

        originalTelemetryFileList.addAll(getFileList(this, "telemetry files", listOf(".tmi", ".bb")))
        telemetryFileListAdapter.addAll(originalTelemetryFileList)

        binding.sendToServer.visibility = View.GONE
        binding.sendToServer.onClick {
            // The selected list is passed to the sending screen and this screen closes.
            startActivity(TelemetryFileListSendingActivity.newIntent(this, selectedTelemetryFiles))
            finish()
        }

        binding.search.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty query on an empty adapter restores the full list. Otherwise the adapter
                // is cleared and refilled from the backing list, lower-cased on both sides.
                if (s.isEmpty() && telemetryFileListAdapter.isEmpty) {
                    telemetryFileListAdapter.addAll(originalTelemetryFileList)
                    return
                }
                telemetryFileListAdapter.clear()
                val query = s.toString().toLowerCase()

                // Each checked option appends its own matches in order name, model, IMEI, so the
                // result is their union.
                if (binding.byName.isChecked)
                    telemetryFileListAdapter.addAll(originalTelemetryFileList.filter { it.name.toLowerCase().contains(query) })

                if (binding.byModel.isChecked)
                    telemetryFileListAdapter.addAll(
                        originalTelemetryFileList.filter {
                            // The model is derived the same way as in the row, so every keystroke
                            // re-reads and re-parses every file.
                            val deviceModel = if (it.name.toLowerCase().endsWith(".tmi")) parseDeviceModelFromTelemetryFile(it)
                                ?: getString(R.string.no_data)
                            else {
                                val bbContent = FileIOUtils.readFile2BytesByStream(it)
                                bbContent?.let { parseBbFile(it).first.deviceType } ?: getString(R.string.no_data)
                            }
                            deviceModel.toLowerCase().contains(query)
                        }
                    )

                if (binding.byImei.isChecked)
                    telemetryFileListAdapter.addAll(
                        originalTelemetryFileList.filter {
                            // Same IMEI derivation as the row, so a file whose IMEI cannot be read
                            // matches queries contained in the no_data text.
                            val deviceImei = if (it.name.toLowerCase().endsWith(".tmi")) FileIOUtils.readFile2BytesByStream(it)
                                ?.let { runCatching { getDeviceImei(it) }.getOrNull() }
                                ?: getString(R.string.no_data)
                            else {
                                val bbContent = FileIOUtils.readFile2BytesByStream(it)
                                bbContent?.let { parseBbFile(it).first.imei } ?: getString(R.string.no_data)
                            }
                            deviceImei.toLowerCase().contains(query)
                        }
                    )
            }
        })

        // This is set after the text watcher is registered but before the filter listener, so the
        // default choice does not trigger the reset below.
        binding.byName.isChecked = true

        // Worked case: switching the option clears the text, and the watcher sees "" with a
        // non-empty adapter, so it refills by the current option; the next two lines then reset
        // the adapter to the full list.
        binding.filter.setOnCheckedChangeListener { _, _ ->
            binding.search.text?.clear()
            telemetryFileListAdapter.clear()
            telemetryFileListAdapter.addAll(originalTelemetryFileList)
        }

        fixPuddings(binding.root)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflating the menu supplies the show_popup_menu item that onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.popup_menu, menu)
        return true
    }

    override fun onBackPressed() {
        navigateToMainActivity()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Home acts like back and returns to MainActivity.
        if (menuItem.itemId == android.R.id.home) navigateToMainActivity()
        else if (menuItem.itemId == R.id.show_popup_menu) {
            // The popup is anchored to the view found by the menu item's id.
            popupMenu {
                section {
                    item {
                        label = getString(R.string.fined_on_the_mobile_device)
                        labelColor = ContextCompat.getColor(this@TelemetryFileListActivity, R.color.gray_700)
                        callback = {
                            FileManagerAdapter.selectFile(this@TelemetryFileListActivity)
                        }
                    }

                    // count reflects the current, possibly filtered, adapter, so delete-all
                    // appears only when more than one row is shown.
                    if (telemetryFileListAdapter.count > 1)
                        item {
                            label = getString(R.string.delete_all)
                            labelColor = ContextCompat.getColor(this@TelemetryFileListActivity, R.color.gray_700)
                            callback = {
                                deleteAllTelemetryFileList()
                            }
                        }
                }
            }.show(this, findViewById(menuItem.itemId))
        }

        // super is still called for every item, including ones handled above.
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (resultCode != RESULT_OK) return
        // A saved file is added to the adapter and to the full list only if it is not already there.
        FileManagerAdapter.saveSelectedFile(
            this,
            requestCode,
            data,
            FolderName.TELEMETRY_FILES,
            { file ->
                if (!telemetryFileListAdapter.contains(file)) telemetryFileListAdapter.add(file)
                if (!originalTelemetryFileList.contains(file)) originalTelemetryFileList.add(file)
            },
            {
                // The elvis operator binds looser than +, so the "Error" text with the stack trace
                // is used only when message is null; a message "x" gives just "x".
                val message = it.message ?: "Error" + it.stackTraceToString()
                LogUtils.e(message)
                showDebugDialog(this, "Error", message)
            },
        )
    }

    /**
     * finish removes this screen, so MainActivity is not stacked above a stale copy.
     */
    private fun navigateToMainActivity() {
        startActivity(MainActivity.newIntent(this))
        finish()
    }

    internal fun deleteTelemetryFile(telemetryFile: File) {
        // The file leaves the lists only when the dialog reports that it was deleted.
        showFileDeletionDialog(this, telemetryFile) { isDeleted ->
            if (isDeleted) {
                telemetryFileListAdapter.remove(telemetryFile)
                originalTelemetryFileList.remove(telemetryFile)
                // Removing the file from the selection also keeps it out of the list sent to
                // TelemetryFileListSendingActivity.
                selectedTelemetryFiles.remove(telemetryFile)
                binding.sendToServer.visibility = if (selectedTelemetryFiles.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    internal fun deleteAllTelemetryFileList() {
        // Nothing happens when the adapter is empty, which can also mean a search currently
        // matches nothing.
        if (!telemetryFileListAdapter.isEmpty)
            showAllFilesDeletionDialog(this, "telemetry files") {isDeleted ->
                if (isDeleted) {
                    // The lists are cleared so a later search cannot bring back deleted files.
                    telemetryFileListAdapter.clear()
                    originalTelemetryFileList.clear()
                    selectedTelemetryFiles.clear()
                    binding.sendToServer.visibility = View.GONE
                }
            }
    }

}

/*
 * Lists the firmware .bin files kept in the app's "firmwares" folder and lets the user add a file
 * picked from phone storage, download one from the DRC Web-API for a chosen device model, or
 * delete one or all of them. A QuickAdapter of File objects holds the on-screen list, and every
 * add or delete path updates it and then calls toggleNoFirmwareFilesMessageVisibility so the
 * empty-list message stays in step. A download is a chain: model picker, info request, info
 * dialog, file request, save. Each step starts the next from its callback, and one shared
 * please-wait dialog is shown before each request and dismissed on every outcome. Back and Up both
 * leave by opening MainActivity and finishing this one.
 */
package ru.ixlelio.ntc.control.devicefile.firmwarefile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.blankj.utilcode.util.LogUtils
import com.mcxiaoke.koi.adapter.QuickAdapter
import com.mcxiaoke.koi.adapter.quickAdapterOf
import com.mcxiaoke.koi.ext.activity
import com.mcxiaoke.koi.ext.onClick
import es.dmoral.toasty.Toasty
import java.io.File
import kotlin.text.Charsets
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import ru.ixlelio.core.device.getDeviceModelValueByIndex
import ru.ixlelio.core.device.getDeviceModelValues
import ru.ixlelio.data.remote.drc.DrcApi
import ru.ixlelio.data.remote.drc.DrcResponse
import ru.ixlelio.data.remote.drc.FirmwareFileInformation
import ru.ixlelio.ntc.control.MainActivity
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.databinding.ActivityFirmwareFileListBinding
import ru.ixlelio.ntc.control.devicefile.FileManagerAdapter
import ru.ixlelio.ntc.control.devicefile.FolderName
import ru.ixlelio.ntc.control.fixPuddings
import ru.ixlelio.ntc.control.ntcandroidcommons.device.createFirmwareFileName
import ru.ixlelio.ntc.control.ntcandroidcommons.getFileList
import ru.ixlelio.ntc.control.ntcandroidcommons.device.parseDeviceModelFromFirmwareFile
import ru.ixlelio.ntc.control.ntcandroidcommons.saveFile
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.createPleaseWaitDialog
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.showAllFilesDeletionDialog
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.showDebugDialog
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.showFileDeletionDialog
import ru.ixlelio.ui.core.third.materialpopupmenu.popupMenu

/**
 * Subfolder used for the initial listing, for saving DRC downloads and for delete-all; files
 * picked from storage are saved through FolderName.FIRMWARES instead.
 */
private const val FOLDER_NAME = "firmwares"

class FirmwareFileListActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; until then the binding getter below throws on the !! dereference.
     */
    private var _binding: ActivityFirmwareFileListBinding? = null

    /**
     * Non-null view of _binding, valid only after onCreate has inflated the layout.
     */
    private val binding get() = _binding!!

    // Список файлов прошивок
    private lateinit var firmwareFileListAdapter: QuickAdapter<File>

    // Диалог "Загрузка файлов с Web-API"
    private val pleaseWaitDialog by lazy { createPleaseWaitDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityFirmwareFileListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Устанавливаем заголовок для ActionBar
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.firmware_files)

        // Инициализируем адаптер Списка
        firmwareFileListAdapter = quickAdapterOf(activity, R.layout.item_list_firmware_file, ArrayList<File>()) { binder, firmwareFile ->
            binder.setText(R.id.firmware_file_name, firmwareFile.nameWithoutExtension)
            // When no model can be parsed from the file, the row shows the no_data string instead
            // of an empty field.
            binder.setText(R.id.device_model, parseDeviceModelFromFirmwareFile(firmwareFile) ?: getString(R.string.no_data))
            val deleteFirmwareFileImageView: ImageButton = binder.view.findViewById(R.id.delete_firmware_file)
            // Each row binds its own delete button to that row's File, so a click deletes exactly
            // the file shown in that row.
            deleteFirmwareFileImageView.onClick {
                deleteFirmwareFile(firmwareFile)
            }
        }
        binding.firmwareFileList.adapter = firmwareFileListAdapter
        // Only files ending in .bin are read, and only once per onCreate; later changes reach the
        // list only through the add and delete paths of this activity.
        firmwareFileListAdapter.addAll(getFileList(this, FOLDER_NAME, listOf(".bin")))
        toggleNoFirmwareFilesMessageVisibility()

        fixPuddings(binding.root)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Надуваем меню; это добавит элементы в ActionBar (если он имеется)
        menuInflater.inflate(R.menu.popup_menu, menu)
        // Returning true makes the inflated menu visible in the ActionBar.
        return true
    }

    override fun onBackPressed() {
        // Back does not return to the previous screen; like Up, it starts MainActivity and
        // finishes this activity.
        goToMainActivity()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Обработка событий на нажатие пункта Списка действий
        if (menuItem.itemId == android.R.id.home) {
            goToMainActivity()
        } else if (menuItem.itemId == R.id.show_popup_menu) {
            // Отображаем меню выбора операции с файлом
            val popupMenu = popupMenu {
                section {
                    // Операция "Загрузка файлов с диска телефона"
                    item {
                        label = getString(R.string.find_on_the_mobile_device)
                        labelColor = ContextCompat.getColor(this@FirmwareFileListActivity, R.color.gray_700)
                        callback = {
                            FileManagerAdapter.selectFile(this@FirmwareFileListActivity)
                        }
                    }
                    // Операция "Загрузка файлов с Web-API"
                    item {
                        label = getString(R.string.download_from_drc)
                        labelColor = ContextCompat.getColor(this@FirmwareFileListActivity, R.color.gray_700)
                        callback = {
                            downloadFirmwareFileFromDrc()
                        }
                    }
                    // The delete-all entry appears only when two or more files are listed; with a
                    // single file, its row's own delete button is the way to remove it.
                    if (firmwareFileListAdapter.count > 1) {
                        item {
                            label = getString(R.string.delete_all)
                            labelColor = ContextCompat.getColor(this@FirmwareFileListActivity, R.color.gray_700)
                            callback = {
                                deleteAllFirmwareFileList()
                            }
                        }
                    }
                }
            }
            // Отображаем меню под нажатой иконкой
            val settingsView = findViewById<View>(menuItem.itemId)
            // The popup is anchored to the toolbar view whose id matches the tapped item, so it
            // opens under that icon.
            popupMenu.show(this, settingsView)
        }

        // Both branches fall through, and the result of super is what gets returned.
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns here without saving anything or touching the list.
        if (resultCode != RESULT_OK) return
        // The request code and Intent come from the picker opened by
        // FileManagerAdapter.selectFile. The contains check keeps a file that is already in the
        // adapter from getting a second row.
        FileManagerAdapter.saveSelectedFile(
            this,
            requestCode,
            data,
            FolderName.FIRMWARES,
            onFileSaved = { file ->
                if (!firmwareFileListAdapter.contains(file)) {
                    firmwareFileListAdapter.add(file)
                    toggleNoFirmwareFilesMessageVisibility()
                }
            },
            onFileNotSaved = {
                val errorMessage = it.message ?: "Error" + it.stackTraceToString()
                LogUtils.e(errorMessage)
                showDebugDialog(this, "Error", errorMessage)
            }
        )
    }

    private fun goToMainActivity() {
        startActivity(MainActivity.newIntent(this))
        finish()
    }

    private fun deleteFirmwareFile(firmwareFile: File) {
        // The callback reports whether the deletion took place; the row is removed only when it
        // did, so the list keeps matching the folder.
        showFileDeletionDialog(this, firmwareFile) { deleted ->
            if (deleted) {
                firmwareFileListAdapter.remove(firmwareFile)
                toggleNoFirmwareFilesMessageVisibility()
            }
        }
    }

    private fun deleteAllFirmwareFileList() {
        // With an empty list no confirmation dialog is shown at all.
        if (!firmwareFileListAdapter.isEmpty()) {
            // The deletion covers the whole FOLDER_NAME folder; on success the adapter is cleared
            // instead of re-reading the folder.
            showAllFilesDeletionDialog(this, FOLDER_NAME) { deleted ->
                if (deleted) {
                    firmwareFileListAdapter.clear()
                    toggleNoFirmwareFilesMessageVisibility()
                }
            }
        }
    }

    private fun toggleNoFirmwareFilesMessageVisibility() {
        // Задаем видимость надписи "Файлы прошивок не найдены"
        binding.noFirmwareFileMessage.visibility = if (firmwareFileListAdapter.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun downloadFirmwareFileFromDrc() {
        // First step of a DRC download: pick a device model from the list, with the first entry
        // preselected.
        MaterialDialog(this).show {
            // Заголовок диалога
            title(R.string.device_model)
            // Добавляем элементы в список
            listItemsSingleChoice(items = getDeviceModelValues(), initialSelection = 0) { _, index, _ ->
                getDeviceModelValueByIndex(index)?.let { deviceModel ->
                    pleaseWaitDialog.show()
                    // The chosen index is mapped back to a model value; if that yields null,
                    // nothing is requested and the wait dialog never appears.
                    getFirmwareFileInfo(deviceModel)
                }
            }
            // Задаем текст кнопки "Назад" «Cancel»
            negativeButton(R.string.cancel)
            // Задаем текст кнопки "Дальше"
            positiveButton(R.string.next)
        }
    }

    /**
     * Запрашивает информацию о файле прошивки из Web-API DRC
     *
     * @param deviceModel Модель устройства
     */
    private fun getFirmwareFileInfo(deviceModel: String) {
        // Collection runs only while the activity is at least started and is paused when it stops.
        // Exceptions thrown by the flow are logged and, like Failure responses, close the wait
        // dialog and get the toast.
        lifecycleScope.launchWhenStarted {
            // The wait dialog was opened by the caller; the Success, Failure and catch branches
            // each dismiss it.
            DrcApi
                .getFirmwareFileInformation(deviceModel)
                .catch { e ->
                    LogUtils.e(e)
                    pleaseWaitDialog.dismiss()
                    Toasty.error(this@FirmwareFileListActivity, getString(R.string.could_not_download_the_firmware_file), Toast.LENGTH_SHORT, true).show()
                }
                .collectLatest { drcResponse ->
                    when (drcResponse) {
                        is DrcResponse.Success -> {
                            // The wait dialog is dismissed before the info dialog opens, so the
                            // two never stack.
                            pleaseWaitDialog.dismiss()
                            val firmwareFileInformation = drcResponse.payload
                            showFirmwareFileInfoDialog(firmwareFileInformation) {
                                // With an empty filename, pressing Download does nothing and no
                                // file request is made; the dialog shows "-//-" as the name in
                                // that case.
                                if (firmwareFileInformation.filename.isNotEmpty()) {
                                    pleaseWaitDialog.show()
                                    // The wait dialog is reopened for the second request;
                                    // downloadFirmwareFile is responsible for dismissing it.
                                    downloadFirmwareFile(deviceModel, firmwareFileInformation)
                                }
                            }
                        }
                        is DrcResponse.Failure -> {
                            LogUtils.e(drcResponse.e)
                            pleaseWaitDialog.dismiss()
                            Toasty.error(this@FirmwareFileListActivity, getString(R.string.could_not_download_the_firmware_file), Toast.LENGTH_SHORT, true).show()
                        }
                    }
                }
        }
    }

    /**
     * Загружает и сохраняет файл прошивки с Web-API DRC
     *
     * @param deviceModel Модель устройства
     * @param firmwareFileInfo Информация о файле прошивки, возвращенная из Web-API DRC
     */
    private fun downloadFirmwareFile(deviceModel: String, firmwareFileInfo: FirmwareFileInformation) {
        lifecycleScope.launchWhenStarted {
            // The bytes are requested by the server filename returned from the info request.
            DrcApi
                .getFirmwareFile(firmwareFileInfo.filename)
                .catch { e ->
                    LogUtils.e(e)
                    pleaseWaitDialog.dismiss()
                    Toasty.error(this@FirmwareFileListActivity, getString(R.string.could_not_download_the_firmware_file), Toast.LENGTH_SHORT, true).show()
                }
                .collectLatest { drcResponse ->
                    when (drcResponse) {
                        is DrcResponse.Success -> {
                            val firmwareFileBytesArray = drcResponse.payload
                            // The local name is built from model, date and version rather than the
                            // server filename, so downloading the same release twice yields the
                            // same name and the contains check below skips the second row.
                            val firmwareFileName = createFirmwareFileName(deviceModel, firmwareFileInfo.date, firmwareFileInfo.version)
                            // When saveFile returns null, no row is added and no message is shown;
                            // the wait dialog is still dismissed below.
                            saveFile(this@FirmwareFileListActivity, FOLDER_NAME, firmwareFileName, ".bin", firmwareFileBytesArray)?.let { file ->
                                if (!firmwareFileListAdapter.contains(file)) {
                                    firmwareFileListAdapter.add(file)
                                    toggleNoFirmwareFilesMessageVisibility()
                                }
                            }
                            // Dismissed after saving, whether or not a new row was added.
                            pleaseWaitDialog.dismiss()
                        }
                        is DrcResponse.Failure -> {
                            LogUtils.e(drcResponse.e)
                            pleaseWaitDialog.dismiss()
                            Toasty.error(this@FirmwareFileListActivity, getString(R.string.could_not_download_the_firmware_file), Toast.LENGTH_SHORT, true).show()
                        }
                    }
                }
        }
    }

    /**
     * Показывает диалог подтверждения сохранения на устройстве
     * полученного с Web-API DRC файла прошивки
     *
     * @param firmwareFileInfo Информация о файле прошивки, возвращенная из Web-API DRC
     * @param onDownload Функция, вызываемая после подтверждения сохранения файла прошивки
     */
    private fun showFirmwareFileInfoDialog(firmwareFileInfo: FirmwareFileInformation, onDownload: () -> Unit) {
        LogUtils.d(firmwareFileInfo)

        // Built with apply instead of show, so the custom view's fields can be filled before the
        // dialog appears at the end.
        val dialog = MaterialDialog(this).apply {
            // Заголовок диалога
            title(R.string.firmware)
            customView(R.layout.dialog_firmware_file_info)
            // Задаем текст кнопки "Назад" «Cancel»
            negativeButton(R.string.cancel)
            // Задаем текст кнопки «Download»
            positiveButton(R.string.download) {
                // Only the Download button calls onDownload; Cancel or dismissing the dialog ends
                // the download chain.
                onDownload()
            }
        }

        val customView = dialog.getCustomView()
        val dateTextView = customView.findViewById<TextView>(R.id.date)
        val versionTextView = customView.findViewById<TextView>(R.id.version)
        val featuresWebView = customView.findViewById<WebView>(R.id.features)
        val fixesTextView = customView.findViewById<TextView>(R.id.fixes)
        val fileNameTextView = customView.findViewById<TextView>(R.id.file_name)

        LogUtils.d("Дата прошивки", firmwareFileInfo.date)
        // The date arrives as a string of epoch milliseconds; toLong parses it, and it is printed
        // as day.month.year in the device's default time zone. An empty string shows "-//-", while
        // a non-numeric one makes toLong throw NumberFormatException.
        dateTextView.text = if (firmwareFileInfo.date.isNotEmpty()) DateTimeFormat.forPattern("dd.MM.yyyy").print(DateTime(firmwareFileInfo.date.toLong())) else "-//-"
        versionTextView.text = firmwareFileInfo.version.ifEmpty { "-//-" }
        if (firmwareFileInfo.features.isNotEmpty()) {
            // Features are rendered as HTML in the WebView with a null base URL and UTF-8
            // encoding.
            featuresWebView.loadDataWithBaseURL(null, firmwareFileInfo.features, "text/html", Charsets.UTF_8.name(), null)
        } else {
            // Without features, the same "-//-" placeholder used by the other fields is loaded as
            // plain text.
            featuresWebView.loadData("-//-", "text/plain", Charsets.UTF_8.name())
        }
        fixesTextView.text = firmwareFileInfo.fixes.ifEmpty { "-//-" }
        fileNameTextView.text = firmwareFileInfo.filename.ifEmpty { "-//-" }
        dialog.show()
    }

    companion object {
        /**
         * Callers use this Intent to start the activity without naming the class themselves.
         */
        fun newIntent(context: Context) = Intent(context, FirmwareFileListActivity::class.java)
    }
}

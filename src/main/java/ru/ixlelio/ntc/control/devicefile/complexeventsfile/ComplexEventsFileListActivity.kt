/*
 * Shows a list of complex events program files, with each row giving the file's name, content
 * type, read-protection icon and code version read from the file's own bytes. onCreate builds a
 * QuickAdapter that parses each file whenever its row is bound. It then fills the adapter from
 * getFileList for the two program extensions. The toolbar popup either picks a new file through
 * FileManagerAdapter, which comes back via onActivityResult and is appended, or clears all
 * entries. Each change to the adapter's contents is followed by
 * toggleNoComplexEventsFilesMessageVisibility, so the empty-list message tracks the list. Back and
 * Up both open MainActivity and finish this activity.
 */
package ru.ixlelio.ntc.control.devicefile.complexeventsfile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.mcxiaoke.koi.adapter.QuickAdapter
import com.mcxiaoke.koi.ext.activity
import com.mcxiaoke.koi.ext.onClick
import com.mcxiaoke.koi.ext.quickAdapterOf
import java.io.File
import kotlin.io.nameWithoutExtension
import ru.ixlelio.ntc.control.MainActivity
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.databinding.ActivityComplexEventsFileListBinding
import ru.ixlelio.ntc.control.devicefile.FileManagerAdapter
import ru.ixlelio.ntc.control.devicefile.FolderName
import ru.ixlelio.ntc.control.fixPuddings
import ru.ixlelio.ntc.control.ntcandroidcommons.getFileList
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.showAllFilesDeletionDialog
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.showDebugDialog
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.showFileDeletionDialog
import ru.ixlelio.ntccommons.complexeventsprogram.ComplexEventsProgramContentType
import ru.ixlelio.ntccommons.complexeventsprogram.ComplexEventsProgramInfo
import ru.ixlelio.ntccommons.complexeventsprogram.DefaultComplexEventsProgramInfoExtractor
import ru.ixlelio.ui.core.third.materialpopupmenu.popupMenu

class ComplexEventsFileListActivity : AppCompatActivity() {

    private var _binding: ActivityComplexEventsFileListBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every use of binding must come after the
     * inflate step.
     */
    private val binding get() = _binding!!

    /**
     * Internal lateinit: assigned in onCreate and read by the menu, deletion and result handlers,
     * which all run later.
     */
    internal lateinit var complexEventsFileListAdapter: QuickAdapter<File>

    /**
     * One extractor instance is reused for every row the adapter binds.
     */
    private val complexEventsInfoExtractor = DefaultComplexEventsProgramInfoExtractor()

    @Suppress("DEPRECATION")
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityComplexEventsFileListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.complex_events_files)

        // The adapter starts with an empty list; rows appear only through the addAll, add, remove
        // and clear calls below.
        complexEventsFileListAdapter = quickAdapterOf(activity, R.layout.item_list_complex_events_file, ArrayList<File>()) { binder, complexEventsFile ->
            binder.setText(R.id.complex_events_file_name, complexEventsFile.nameWithoutExtension)

            // The three layouts are looked up outside the try so the catch block can hide them
            // when parsing fails.
            val typeLayout = binder.view.findViewById(R.id.type_layout) as ViewGroup
            val readProtectionLayout = binder.view.findViewById(R.id.read_protection_layout) as ViewGroup
            val versionCodeLayout = binder.view.findViewById(R.id.version_code_layout) as ViewGroup
            try {
                val typeView = binder.view.findViewById(R.id.type) as TextView
                val readProtection = binder.view.findViewById(R.id.read_protection) as ImageView
                val versionCodeView = binder.view.findViewById(R.id.version_code) as TextView

                // The whole file is read from disk and parsed again each time its row is bound,
                // not once per file.
                val fileBytes = FileIOUtils.readFile2BytesByStream(complexEventsFile)
                if (fileBytes != null) {
                    val info: ComplexEventsProgramInfo = complexEventsInfoExtractor.extractInfo(fileBytes)
                    // The content type's extension is shown in upper case, so an extension of
                    // "abc" would read "ABC".
                    typeView.text = info.contentType.fileExtension.uppercase()
                    readProtection.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            if (info.isReadProtected) R.drawable.ic_lock else R.drawable.ic_lock_open
                        )
                    )
                    // A major version of 1 and minor version of 3 are shown as "1.3".
                    versionCodeView.text = "${info.majorCodeVersion}.${info.minorCodeVersion}"
                    // Views are recycled, so a row hidden for an unreadable file must be made
                    // visible again when it is rebound to a readable one.
                    typeLayout.visibility = View.VISIBLE
                    readProtectionLayout.visibility = View.VISIBLE
                    versionCodeLayout.visibility = View.VISIBLE
                } else {
                    // File could not be read: hide its details
                    typeLayout.visibility = View.GONE
                    readProtectionLayout.visibility = View.GONE
                    versionCodeLayout.visibility = View.GONE
                }
            } catch (e: Exception) {
                // Any exception thrown while finding views or extracting info hides the three
                // detail layouts but leaves the file name and delete button in place.
                e.printStackTrace()
                typeLayout.visibility = View.GONE
                readProtectionLayout.visibility = View.GONE
                versionCodeLayout.visibility = View.GONE
            }

            (binder.view.findViewById(R.id.delete_complex_events_file) as ImageButton).onClick { deleteComplexEventsFile(complexEventsFile) }
        }
        val complexEventsFileList = binding.complexEventsFileList
        complexEventsFileList.adapter = complexEventsFileListAdapter
        complexEventsFileListAdapter.addAll(
            getFileList(
                this,
                "complex events files",
                listOf(".${ComplexEventsProgramContentType.WITH_SCHEMA.fileExtension}", ".${ComplexEventsProgramContentType.WITHOUT_SCHEMA.fileExtension}")
            )
        )
        // Called after addAll so the empty-list message reflects the initial contents.
        toggleNoComplexEventsFilesMessageVisibility()

        // Applied to the root view only after the content and adapter are set up.
        fixPuddings(binding.root)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.popup_menu, menu)
        return true
    }

    override fun onBackPressed() {
        // Back does not return to any previous screen; it starts MainActivity and finishes this
        // one.
        goToMainActivity()
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> goToMainActivity()
            R.id.show_popup_menu -> {
                val popupMenu = popupMenu {
                    section {
                        item {
                            label = getString(R.string.find_on_the_mobile_device)
                            labelColor = ContextCompat.getColor(this@ComplexEventsFileListActivity, R.color.gray_700)
                            // The picked file comes back through onActivityResult.
                            callback = { FileManagerAdapter.selectFile(this@ComplexEventsFileListActivity) }
                        }
                        // The "delete all" entry is offered only when the list has two or more
                        // files; a single file is removed with its row's own button.
                        if (complexEventsFileListAdapter.count > 1) item {
                            label = getString(R.string.delete_all)
                            labelColor = ContextCompat.getColor(this@ComplexEventsFileListActivity, R.color.gray_700)
                            callback = { deleteAllComplexEventsFileList() }
                        }
                    }
                }
                // The popup is anchored to the view whose id matches the menu item's id.
                popupMenu.show(this, findViewById(menuItem.itemId))
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick ends here without calling FileManagerAdapter.
        if (resultCode != RESULT_OK) return
        FileManagerAdapter.saveSelectedFile(
            this, requestCode, data, FolderName.COMPLEX_EVENTS_FILES,
            { file ->
                if (!complexEventsFileListAdapter.contains(file)) {
                    complexEventsFileListAdapter.add(file)
                    toggleNoComplexEventsFilesMessageVisibility()
                }
            },
            {
                // Uses the exception's message, or if that is null, "Error" followed by the stack
                // trace.
                val message = it.message ?: "Error" + it.stackTraceToString()
                LogUtils.e(message)
                showDebugDialog(this@ComplexEventsFileListActivity, "Error", message)
            }
        )
    }

    private fun goToMainActivity() {
        startActivity(MainActivity.newIntent(this))
        finish()
    }

    /**
     * The row leaves the adapter only when the dialog's callback reports true.
     */
    fun deleteComplexEventsFile(complexEventsFile: File) {
        showFileDeletionDialog(this, complexEventsFile) {
            if (it) {
                complexEventsFileListAdapter.remove(complexEventsFile)
                toggleNoComplexEventsFilesMessageVisibility()
            }
        }
    }

    fun deleteAllComplexEventsFileList() {
        // An empty list opens no dialog at all.
        if (!complexEventsFileListAdapter.isEmpty()) {
            showAllFilesDeletionDialog(this, "complex events files") {
                if (it) {
                    complexEventsFileListAdapter.clear()
                    toggleNoComplexEventsFilesMessageVisibility()
                }
            }
        }
    }

    private fun toggleNoComplexEventsFilesMessageVisibility() {
        // Visible only when the adapter holds no files, so every caller that changes the adapter
        // must call this afterwards.
        binding.noComplexEventsFilesMessage.visibility =
            if (complexEventsFileListAdapter.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {

        /**
         * Callers use this to open the list, for example from the main screen.
         */
        fun newIntent(context: Context): Intent = Intent(context, ComplexEventsFileListActivity::class.java)
    }
}

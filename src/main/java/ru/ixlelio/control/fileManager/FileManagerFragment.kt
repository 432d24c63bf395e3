/*
 * Browses the file tree of the connected device's SD card and downloads files from it by sending
 * view events to FileManagerViewModel and redrawing from its state flow. When the view is created,
 * a wait dialog is shown, state collection starts, and the file manager starts with the shared
 * connection. The manager is stopped in onDestroyView. Tapping a directory row opens that
 * directory. Tapping any other row offers a download with a cancellable progress dialog.
 * Downloaded bytes go to a save dialog that files them under a folder chosen by extension, with
 * the device IMEI as a name prefix.
 */
package ru.ixlelio.control.fileManager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mcxiaoke.koi.adapter.QuickAdapter
import com.mcxiaoke.koi.ext.onClick
import com.mcxiaoke.koi.ext.quickAdapterOf
import kotlinx.coroutines.flow.collectLatest
import ru.ixlelio.control.ControlFragment
import ru.ixlelio.control.dialog.showResourceSavingDialog
import ru.ixlelio.core.ntcb.messageDispatcher.fileManager.FileManager
import ru.ixlelio.data.local.FileStorage
import ru.ixlelio.ui.control.R
import ru.ixlelio.ui.control.databinding.FragmentFileManagerBinding
import ru.ixlelio.ui.core.ConnectionActivity
import ru.ixlelio.ui.core.ConnectionViewModel
import ru.ixlelio.ui.core.ProgressDialog
import ru.ixlelio.ui.core.connectionViewModel
import ru.ixlelio.ui.core.createPleaseWaitDialog
import ru.ixlelio.ui.core.showErrorSnackbar
import ru.ixlelio.ui.core.third.materialpopupmenu.popupMenu
import java.util.Locale

class FileManagerFragment : Fragment() {

    /**
     * The cast runs on first use, so the fragment must be attached to a ConnectionActivity or a
     * ClassCastException is thrown.
     */
    private val connectionActivity by lazy { context as ConnectionActivity }
    private val connectionViewModel: ConnectionViewModel by lazy { connectionViewModel() }

    private val pleaseWaitDialog by lazy { createPleaseWaitDialog(requireContext()) }
    /**
     * A new dialog is created for each download in the popup callback. The state handler updates
     * its progress and dismisses it. It stays null until the first download.
     */
    private var fileReadingDialog: ProgressDialog? = null

    private var _binding: FragmentFileManagerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    private val viewModel: FileManagerViewModel by viewModels()

    /**
     * Assigned in setupDirectoryElementListAdapter before handleViewState starts collecting, so
     * directory results always find it initialised.
     */
    private lateinit var directoryElementListAdapter: QuickAdapter<FileManager.DirectoryElement>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Hides the activity's face elements and sets a non-home action bar; closing through the
        // menu turns them back on.
        connectionActivity.offFaceElements()
        connectionActivity.setupActionBar(false, getString(R.string.control_sd_card))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFileManagerBinding.inflate(inflater, container, false)
        setupDirectoryElementListAdapter()

        binding.goToRootDirectory.onClick {
            viewModel.handleViewEvent(FileManagerViewEvent.CloseCurrentDirectoryToOpenRoot)
        }

        // The wait dialog stays up until the first opened directory or an error dismisses it.
        // Collection is set up before the manager starts.
        pleaseWaitDialog.show()
        handleViewState()
        viewModel.startFileManager(connectionViewModel.connection)

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.menu_close, menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.close) {
            // Close replaces this fragment with ControlFragment and restores the face elements and
            // the connection title, then still returns the superclass result.
            connectionActivity.loadFragment(ControlFragment.newInstance())
            connectionActivity.onFaceElements()
            connectionActivity.setupActionBar(true, getString(R.string.control_connection))
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onDestroyView() {
        // Dismissing here keeps the lazily created dialog from outliving the view. The file
        // manager is stopped with the view, and a recreated view starts it again.
        pleaseWaitDialog.dismiss()
        _binding = null
        viewModel.stopFileManager()
        super.onDestroyView()
    }

    private fun setupDirectoryElementListAdapter() {
        directoryElementListAdapter = quickAdapterOf(
            connectionActivity,
            R.layout.item_directory_element,
            arrayListOf<FileManager.DirectoryElement>()
        ) { binder, directoryElement ->

            binder.view.findViewById<ImageView>(R.id.directory_element_image).apply {
                // Only DIRECTORY gets the folder icon; every other type gets the file icon.
                setImageDrawable(
                    when (directoryElement.type) {
                        FileManager.DirectoryElement.Type.DIRECTORY -> {
                            ContextCompat.getDrawable(connectionActivity, R.drawable.icon_folder)
                        }
                        else -> {
                            ContextCompat.getDrawable(
                                connectionActivity,
                                R.drawable.icon_insert_drive_file
                            )
                        }
                    }
                )
            }

            binder.setText(R.id.directory_element_name, directoryElement.name)

            binder.view.findViewById<LinearLayout>(R.id.directory_element)
                .onClick {
                    // Directories send only the element's name, not a full path. Any other type
                    // opens a popup anchored to the tapped row view.
                    when (directoryElement.type) {
                        FileManager.DirectoryElement.Type.DIRECTORY -> {
                            viewModel.handleViewEvent(
                                FileManagerViewEvent.CloseCurrentDirectoryToOpenNew(
                                    directoryElement.name
                                )
                            )
                        }
                        else -> {
                            popupMenu {
                                section {
                                    item {
                                        label = getString(R.string.control_download)
                                        labelColor =
                                            ContextCompat.getColor(
                                                connectionActivity,
                                                R.color.gray_700
                                            )
                                        // The progress dialog's cancel action sends
                                        // CancelFileDownloading. DownloadFile then carries the
                                        // element's size and name from the listing.
                                        callback = {
                                            fileReadingDialog = ProgressDialog(
                                                connectionActivity,
                                                getString(R.string.control_file_downloading)
                                            ) {
                                                viewModel.handleViewEvent(FileManagerViewEvent.CancelFileDownloading)
                                            }.also { it.show() }

                                            viewModel.handleViewEvent(
                                                FileManagerViewEvent.DownloadFile(
                                                    directoryElement.size,
                                                    directoryElement.name
                                                )
                                            )
                                        }
                                    }
                                }
                            }.show(connectionActivity, it)
                        }
                    }
                }
        }

        binding.directoryElementList.adapter = directoryElementListAdapter
    }

    private fun handleViewState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The checks below are not exclusive, so one state can update progress, the list, a
            // saved file and the error display together. A newer state cancels handling of the
            // previous one only if that handling is still suspended.
            viewModel.viewState.collectLatest { state ->

                state.fileReadingProgress?.let { fileReadingDialog?.setProgress(it) }

                state.openedDirectory?.let { handleDirectoryOpeningResult(it) }

                // Saving starts only when both the bytes and the name are present.
                if (state.file != null && state.fileNameWithExtension != null) {
                    handleFileReadingResult(state.file, state.fileNameWithExtension)
                }

                // The list is left as it was. Only the dialogs are closed and a snackbar is shown.
                if (state.error) {
                    pleaseWaitDialog.dismiss()
                    fileReadingDialog?.dismiss()
                    showErrorSnackbar(binding.root, R.string.control_error)
                }
            }
        }
    }

    private fun handleDirectoryOpeningResult(openedDirectory: FileManager.Directory) {
        val directoryElements = openedDirectory.directoryElements
        binding.fileManagerBreadcrumbs.visibility = View.VISIBLE
        // The shown path always ends with one backslash. The root is a lone backslash and is shown
        // as is, while a path such as \LOGS is shown as \LOGS\.
        binding.directoryPath.text =
            if (openedDirectory.path == "\\") openedDirectory.path else openedDirectory.path + "\\"
        // INVISIBLE rather than GONE keeps the button's space in the breadcrumb row at the root.
        binding.goToRootDirectory.visibility =
            if (openedDirectory.path == "\\") View.INVISIBLE else View.VISIBLE
        // The list is replaced wholesale for each opened directory.
        directoryElementListAdapter.apply {
            clear()
            addAll(directoryElements)
        }
        pleaseWaitDialog.dismiss()
    }

    private fun handleFileReadingResult(file: ByteArray, fileNameWithExtension: String) {
        fileReadingDialog?.dismiss()

        // Telemetry files (.tmi, .bb) are stored apart from other SD card files
        val lowerName = fileNameWithExtension.lowercase(Locale.ROOT)
        // The extension is matched on the lowercased name, so LOG.TMI goes to telemetry files,
        // while a.txt or a name with no extension goes to sd.
        val directoryPath = if (lowerName.endsWith(".tmi") || lowerName.endsWith(".bb")) {
            "telemetry files"
        } else {
            "sd"
        }

        // The suggested name is the IMEI, an underscore and the original name, so IMEI 123 and
        // a.bb give 123_a.bb. The first lambda checks for an existing file in the chosen folder,
        // and the second writes the bytes there.
        showResourceSavingDialog(
            connectionActivity,
            "${connectionViewModel.device.imei}_${fileNameWithExtension}",
            { fileName ->
                FileStorage.fileExists(
                    connectionActivity,
                    directoryPath,
                    fileName,
                    ""
                )
            },
            { fileName ->
                val result = FileStorage.saveFile(
                    connectionActivity,
                    directoryPath,
                    fileName,
                    "",
                    file
                )
                // A null result from saveFile is treated as a failed save.
                if (result == null) {
                    showErrorSnackbar(binding.root, R.string.control_file_saving_failure)
                }
            }
        )
    }

    companion object {
        /**
         * Takes no arguments; all the screen's data comes from the shared connection view model.
         */
        fun newInstance() = FileManagerFragment()
    }
}

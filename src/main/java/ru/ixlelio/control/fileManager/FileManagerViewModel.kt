/*
 * Bridges the file manager screen and a FileManager built on a Connection. startFileManager must
 * run first. Before it and after stopFileManager the manager is null, so forwarded actions are
 * skipped. Screen actions enter through handleViewEvent, and the manager's event flow is folded
 * into one immutable FileManagerViewState published as viewState.
 */
package ru.ixlelio.control.fileManager

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.ixlelio.core.connection.Connection
import ru.ixlelio.core.ntcb.messageDispatcher.NtcbMessageDispatcherEvent
import ru.ixlelio.core.ntcb.messageDispatcher.fileManager.FileManager

class FileManagerViewModel(application: Application) : AndroidViewModel(application) {
    private val application = application
    private val _viewState = MutableStateFlow(FileManagerViewState())
    val viewState: StateFlow<FileManagerViewState> = _viewState.asStateFlow()
    private var fileManager: FileManager? = null

    /**
     * Stops the manager when the view model is destroyed.
     */
    override fun onCleared() {
        stopFileManager()
    }

    fun handleViewEvent(viewEvent: FileManagerViewEvent) {
        when (viewEvent) {
            FileManagerViewEvent.CloseCurrentDirectoryToOpenRoot -> {
                // Each branch resets the state to defaults first, clearing the old listing,
                // progress, file and error before the new request's events arrive.
                _viewState.value = FileManagerViewState()
                fileManager?.closeCurrentDirectoryToOpenRoot()
            }
            is FileManagerViewEvent.CloseCurrentDirectoryToOpenNew -> {
                _viewState.value = FileManagerViewState()
                fileManager?.closeCurrentDirectoryToOpenNew(viewEvent.directoryNameToOpen)
            }
            is FileManagerViewEvent.DownloadFile -> {
                _viewState.value = FileManagerViewState()
                fileManager?.downloadFile(viewEvent.fileSize, viewEvent.fileName)
            }
            FileManagerViewEvent.CancelFileDownloading -> {
                _viewState.value = FileManagerViewState()
                fileManager?.cancelFileDownloading()
            }
        }
    }

    fun startFileManager(connection: Connection<Any>) {
        fileManager = FileManager(connection)

        // Collection is launched before start and openRootDirectory are called, and it is
        // cancelled along with viewModelScope.
        viewModelScope.launch {
            // The handler never suspends, so collectLatest cannot cut one short and each event is
            // applied in order.
            fileManager?.events?.collectLatest { event ->
                handleNtcbDispatcherEvent(event)
            }
        }

        fileManager?.start()
        fileManager?.openRootDirectory()
    }

    fun stopFileManager() {
        _viewState.value = FileManagerViewState()
        fileManager?.stop()
        fileManager = null
    }

    /**
     * Uses copy to change only the fields an event carries. For example, progress 40 keeps
     * openedDirectory and sets fileReadingProgress to 40. Other events leave the state unchanged.
     */
    private fun handleNtcbDispatcherEvent(event: NtcbMessageDispatcherEvent) {
        when (event) {
            is NtcbMessageDispatcherEvent.DeviceDidNotRespond -> {}
            is NtcbMessageDispatcherEvent.SomethingWentWrong -> {
                // Three failure events set error, which stays true until a view event or
                // stopFileManager resets the state.
                _viewState.value = _viewState.value.copy(error = true)
            }
            is FileManager.Event.OnSdError -> {
                _viewState.value = _viewState.value.copy(error = true)
            }
            is FileManager.Event.OnSomethingWentWrong -> {
                _viewState.value = _viewState.value.copy(error = true)
            }
            is FileManager.Event.OnDirectoryOpened -> {
                _viewState.value = _viewState.value.copy(
                    openedDirectory = event.directory
                )
            }
            is FileManager.Event.OnFileReadingProgress -> {
                _viewState.value = _viewState.value.copy(
                    fileReadingProgress = event.progress
                )
            }
            is FileManager.Event.OnFile -> {
                // The file bytes and name arrive in one update.
                _viewState.value = _viewState.value.copy(
                    file = event.file,
                    fileNameWithExtension = event.fileNameWithExtension
                )
            }
            else -> {}
        }
    }
}

/*
 * Shows the telemetry files handed over in the intent, lets the user set the server IP, the port
 * and the Flex protocol version, and then sends the files one at a time. The IP and port are saved
 * to the application settings on every edit. sendTelemetryFileList creates a TelemetryFileSender
 * for the file at telemetryFileIndex and starts it. The EventBus subscribers receive progress,
 * result and abort events, update that file's row found through viewByFile, and on each result
 * free the old sender and start the next one until the list ends. Cancelling after confirmation,
 * or finishing the list, restores the form and resets the index, the flag and the sender.
 */
package ru.ixlelio.ntc.control.devicefile.telemetryfile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.mcxiaoke.koi.ext.KoiTextWatcher
import com.mcxiaoke.koi.ext.onClick
import es.dmoral.toasty.Toasty
import java.io.File
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.core.ntcb.flex.FlexProtocol
import ru.ixlelio.data.local.ApplicationSettings
import ru.ixlelio.ntc.control.App
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.databinding.ActivityTelemetryFileListSendingBinding
import ru.ixlelio.ntc.control.fixPuddings
import ru.ixlelio.ntc.control.ntcandroidcommons.device.parseDeviceModelFromTelemetryFile
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.showConfirmationDialog

/**
 * Активность отправки файлов телеметрии на телеметрический сервер.
 */
class TelemetryFileListSendingActivity : AppCompatActivity() {
    /** Репозиторий настроек приложения. */
    private val applicationSettingsRepository by lazy {
        (applicationContext as App).applicationSettingsRepository
    }

    /** Настройки приложения. */
    private val applicationSettings: ApplicationSettings by lazy {
        // Loaded once, on first use. The text watchers change this same object and pass it back to
        // update(), so the screen and the repository share one settings instance.
        applicationSettingsRepository.load()
    }

    /** Список файлов телеметрии. */
    private val telemetryFileList: ArrayList<File> by lazy {
        // The cast is unchecked and relies on newIntent putting an ArrayList<File> under this key.
        // The list order is the sending order, and each File is also the key in viewByFile and the
        // value compared in the event handlers.
        intent.getSerializableExtra(TELEMETRY_FILE_LIST_EXTRA) as ArrayList<File>
    }

    /** Отправщик файла телеметрии. */
    private var telemetryFileSender: TelemetryFileSender? = null

    /** Индекс файла телеметрии из списка, который в данный момент отправляется. */
    private var telemetryFileIndex = 0

    /** True, если идёт отправка файла телеметрии. */
    private var telemetryFileListSendingInProgress = false

    /** Текущие отображения файла телеметрии. */
    private val viewByFile = LinkedHashMap<File, View>()



    // binding ---------------------------------------------------------------------------------------------------------

    private var _binding: ActivityTelemetryFileListSendingBinding? = null
    /**
     * Valid only from the point onCreate sets _binding; any earlier access throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!



    // android ---------------------------------------------------------------------------------------------------------

    /** @inheritDoc */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityTelemetryFileListSendingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.telemetry_file_sending)

        // When screen shutdown is enabled the keep-on flag is cleared; otherwise the screen stays
        // on while this activity is visible, so it does not turn off during sending.
        LogUtils.d("Не выключать экран?", !applicationSettings.screenShutdownEnabled)
        if(applicationSettings.screenShutdownEnabled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // Список файлов телеметрии для отправки на телеметрический сервер
        telemetryFileList.forEach {
            // One row per file, inflated with no parent and added to the list container.
            // LinkedHashMap keeps rows in list order so that the loops over viewByFile.values
            // touch them top to bottom.
            val telemetryFileView = layoutInflater.inflate(R.layout.item_list_sent_telemetry_file, null, false)
            telemetryFileView.findViewById<TextView>(R.id.telemetry_file_name).text = it.getName()
            telemetryFileView.findViewById<TextView>(R.id.device_model).text =
                parseDeviceModelFromTelemetryFile(it) ?: getString(R.string.no_data)
            binding.telemetryFileList.addView(telemetryFileView)
            viewByFile[it] = telemetryFileView
        }

        // IP-адрес телеметрического сервера
        applicationSettings.telemetryServerIp?.let {
            binding.telemetryServerIp.setText(it)
        }
        binding.telemetryServerIp.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke is saved at once, and a cleared field is stored as an empty
                // string.
                applicationSettings.telemetryServerIp = if(text.isNotEmpty()) text.toString() else ""
                applicationSettingsRepository.update(applicationSettings)
                toggleSendTelemetryFileListButtonVisibility(text, binding.telemetryServerPort.text)
            }
        })

        // Порт телеметрического сервера
        binding.telemetryServerPort.setText(applicationSettings.telemetryServerPort.toString())
        binding.telemetryServerPort.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // A cleared port field is stored as 0. The button visibility is still decided from
                // the field text, so a stored 0 never shows the button by itself.
                applicationSettings.telemetryServerPort = if(text.isNotEmpty()) text.toString().toInt() else 0
                applicationSettingsRepository.update(applicationSettings)
                toggleSendTelemetryFileListButtonVisibility(binding.telemetryServerIp.text, text)
            }
        })

        // Кнопка отображения кнопки "Отправить файлы телеметрии" на экран
        toggleSendTelemetryFileListButtonVisibility(
            binding.telemetryServerIp.text,
            binding.telemetryServerPort.text
        )

        // Версия протокола
        val flexList = listOf(
            FlexProtocol.FLEX_1.version, FlexProtocol.FLEX_2.version, FlexProtocol.FLEX_3.version
        )
        // The spinner index is taken as the version minus one. This matches
        // createTelemetryFileSender, which maps index 0 to FLEX_1, index 1 to FLEX_2 and any other
        // index to FLEX_3.
        var selectedFlexProtocolVersion = FlexProtocol.FLEX_3.version
        binding.flexProtocolVersion.setItems(flexList)
        binding.flexProtocolVersion.setSelectedIndex(selectedFlexProtocolVersion - 1)
        binding.flexProtocolVersion.setOnItemSelectedListener { view, position, id, item ->
            selectedFlexProtocolVersion = position + 1
        }


        // Индикатор отправки файлов телеметрии
        binding.telemetryFileListSendingIndicator.visibility = View.GONE

        // Кнопка "Отправить файлы телеметрии"
        binding.sendTelemetryFileList.onClick {
            // Always starts from the first file, which also resets every row's status to pending
            // and 0%.
            sendTelemetryFileList(0)
        }

        // Кнопка «Прервать отправку»
        binding.cancelTelemetryFileListSending.visibility = View.GONE
        // The reset only happens after the user confirms in the dialog.
        binding.cancelTelemetryFileListSending.onClick { cancelTelemetryFileListSending() }

        // Отображение статуса неудачной отправки
        binding.telemetryFileSendingAborted.visibility = View.GONE

        // Кнопка «Продолжить отправку»
        binding.resumeTelemetryFileListSending.onClick {
            // Обнуляем статус неудачной отправки
            binding.telemetryFileSendingAborted.visibility = View.GONE

            // Продолжаем отправку
            sendTelemetryFileList(telemetryFileIndex)
        }

        fixPuddings(binding.root)
    }

    /** @inheritDoc */
    override fun onBackPressed() {
        // While sending, Back first asks to cancel and leaves only if the user confirms. When
        // idle, it leaves at once.
        if(telemetryFileListSendingInProgress) {
            cancelTelemetryFileListSending { navigateToTelemetryFileListActivity() }
        } else {
            navigateToTelemetryFileListActivity()
        }
    }

    /** @inheritDoc */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            // The toolbar Up arrow goes through the same Back logic, but the method still returns
            // the superclass result.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /** @inheritDoc */
    override fun onStart() {
        super.onStart()

        // Events are received from the first start until onDestroy, so results posted while the
        // activity is in the background still move the sending on.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /** @inheritDoc */
    override fun onDestroy() {
        // Pairs with the register call in onStart; after this, no further sender events reach the
        // activity.
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }



    // navigation ------------------------------------------------------------------------------------------------------

    // Переходит на активность списка файлов телеметрии
    private fun navigateToTelemetryFileListActivity() {
        // Opens the file list as a new activity and finishes this one instead of simply popping
        // back.
        startActivity(TelemetryFileListActivity.newIntent(this))

        finish()
    }



    // methods ---------------------------------------------------------------------------------------------------------

    // Отображает/скрывает кнопки "Отправить файлы телеметрии"
    private fun toggleSendTelemetryFileListButtonVisibility(serverIp: CharSequence?, serverPort: CharSequence?) {
        // The button is hidden if either field is empty. Only emptiness is checked, so a port of
        // "0" still shows the button.
        binding.sendTelemetryFileList.visibility = if(serverIp.isNullOrEmpty() || serverPort.isNullOrEmpty()) View.GONE
            else View.VISIBLE
    }

    // Начинает отправку файлов телеметрии на телеметрический сервер
    private fun sendTelemetryFileList(telemetryFileIndex: Int) {
        // Закрываем экранную клавиатуру
        closeKeyboard()

        // During sending, the settings blocks are hidden by walking up a fixed number of parents
        // from the IP field and the protocol spinner. Changing the layout nesting would make these
        // casts hit the wrong view.
        binding.telemetryFileListSendingIndicator.visibility = View.VISIBLE
        (binding.telemetryServerIp.parent.parent.parent as LinearLayout).visibility = View.GONE
        (binding.flexProtocolVersion.parent.parent as LinearLayout).visibility = View.GONE
        binding.sendTelemetryFileList.visibility = View.GONE
        binding.cancelTelemetryFileListSending.visibility = View.VISIBLE

        // Index 0 means a fresh run: every row gets the gray pending icon and 0%. On a resume
        // (index above 0), rows keep the statuses from the earlier attempt.
        if(telemetryFileIndex == 0) {
            viewByFile.values.forEach {
                val telemetryFileStatusView = it.findViewById<ImageView>(R.id.sent_telemetry_file_status)
                telemetryFileStatusView.visibility = View.VISIBLE
                telemetryFileStatusView.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_general_schedule_gray)
                )

                val telemetryFileSendingProgressView = it.findViewById<TextView>(R.id.telemetry_file_sending_progress)
                telemetryFileSendingProgressView.visibility = View.VISIBLE
                telemetryFileSendingProgressView.text = "0%"
            }
        }

        // Очищаем лог-файл отправки файлов телеметрии
        clearTelemetryFileSendingLogFile(this)

        // The index is stored before the sender is created. The result handler increments it from
        // here, and a resume passes the stored value back in.
        this.telemetryFileIndex = telemetryFileIndex
        telemetryFileListSendingInProgress = true

        // For example, resuming after an abort at index 2 sends the third file again.
        telemetryFileSender = createTelemetryFileSender(telemetryFileList[this.telemetryFileIndex])
        telemetryFileSender?.start()
    }

    // Останавливает отправку файлов телеметрии на телеметрический сервер
    private fun cancelTelemetryFileListSending(onCancel: (() -> Unit)? = null) {
        // All state is reset only inside the confirm callback. Declining the dialog leaves the
        // current sender running.
        showConfirmationDialog(
            this,
            getString(R.string.question_with_mark_telemetry_file_list_sending_canceling)
        ) {
            binding.telemetryFileListSendingIndicator.visibility = View.GONE
            (binding.telemetryServerIp.parent.parent.parent as LinearLayout).visibility = View.VISIBLE
            (binding.flexProtocolVersion.parent.parent as LinearLayout).visibility = View.VISIBLE
            binding.sendTelemetryFileList.visibility = View.VISIBLE
            binding.cancelTelemetryFileListSending.visibility = View.GONE
            binding.telemetryFileSendingAborted.visibility = View.GONE

            viewByFile.values.forEach {
                // INVISIBLE rather than GONE keeps the row layout the same size.
                it.findViewById<ImageView>(R.id.sent_telemetry_file_status).visibility = View.INVISIBLE
                it.findViewById<TextView>(R.id.telemetry_file_sending_progress).visibility = View.INVISIBLE
            }

            // Clearing the sender is what makes onTelemetryFileSendingResult ignore results that
            // arrive after cancelling. The zero index makes the next Send start from the first
            // file.
            telemetryFileIndex = 0
            telemetryFileListSendingInProgress = false
            telemetryFileSender?.freeUpResources()
            telemetryFileSender = null

            // Runs only after the user confirms; Back uses it to navigate away once the cancel has
            // happened.
            onCancel?.invoke()
        }
    }



    // telemetry file sending result events ----------------------------------------------------------------------------

    @Subscribe
    fun onTelemetryFileSendingResult(event: TelemetryFileSender.OnTelemetryFileSendingResult) {
        // Handled on the UI thread because it touches views. The null check drops results that
        // arrive when no sending is active, such as after a cancel or after the last file.
        runOnUiThread {
            if(telemetryFileSender != null) {
                LogUtils.d(
                    "Статус отправки файла телеметрии \"${event.telemetryFile.getName()}\" ${event.telemetryFileSendingStatus}"
                )

                // SUCCESS marks the row green. The four error statuses mark it red, and a
                // connection error also shows a toast with the entered ip:port. Any other status
                // leaves the icon unchanged, but the list still moves on to the next file.
                when(event.telemetryFileSendingStatus) {
                    TelemetryFileSender.TelemetryFileSendingStatus.SUCCESS -> {
                        viewByFile[event.telemetryFile]?.findViewById<ImageView>(R.id.sent_telemetry_file_status)?.setImageDrawable(
                            ContextCompat.getDrawable(this, R.drawable.icon_general_done_green)
                        )
                    }
                    TelemetryFileSender.TelemetryFileSendingStatus.INVALID_TELEMETRY_FILE,
                    TelemetryFileSender.TelemetryFileSendingStatus.NO_REPLY_FROM_TELEMETRY_SERVER,
                    TelemetryFileSender.TelemetryFileSendingStatus.APP_SIDE_ERROR,
                    TelemetryFileSender.TelemetryFileSendingStatus.CONNECTION_ERROR -> {
                        if(event.telemetryFileSendingStatus == TelemetryFileSender.TelemetryFileSendingStatus.CONNECTION_ERROR) {
                            Toasty.warning(
                                this,
                                "${getString(R.string.failure_telemetry_server_connection)} " +
                                        "${binding.telemetryServerIp.text}:${binding.telemetryServerPort.text}",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        viewByFile[event.telemetryFile]?.findViewById<ImageView>(R.id.sent_telemetry_file_status)?.setImageDrawable(
                            ContextCompat.getDrawable(this, R.drawable.icon_general_error_red)
                        )
                    }
                    else -> {}
                }

                // The index advances whatever the outcome. For example, with 3 files (lastIndex
                // 2), a result for index 2 raises it to 3, which is past the end, so the run
                // finishes.
                telemetryFileIndex++
                if(telemetryFileIndex <= telemetryFileList.lastIndex) {
                    // The finished sender is freed before the next one replaces it.
                    telemetryFileSender?.freeUpResources()
                    telemetryFileSender = createTelemetryFileSender(telemetryFileList[telemetryFileIndex])
                    telemetryFileSender?.start()
                } else {
                    LogUtils.d("Все файлы телеметрии отправлены")

                    // End of the list: the form and the Send button come back, while each row
                    // keeps its final icon and percentage as a record of the run.
                    binding.telemetryFileListSendingIndicator.visibility = View.GONE
                    (binding.telemetryServerIp.parent.parent.parent as LinearLayout).visibility = View.VISIBLE
                    (binding.flexProtocolVersion.parent.parent as LinearLayout).visibility = View.VISIBLE
                    binding.sendTelemetryFileList.visibility = View.VISIBLE
                    binding.cancelTelemetryFileListSending.visibility = View.GONE

                    telemetryFileIndex = 0
                    telemetryFileListSendingInProgress = false
                    telemetryFileSender?.freeUpResources()
                    telemetryFileSender = null
                }
            }
        }
    }

    @Subscribe
    fun onMostLikelyBadBbFile(event: TelemetryFileSender.OnMostLikelyBadBbFile) {
        runOnUiThread {
            // Only a warning toast; sending state and rows are not touched.
            Toasty.warning(
                this, "${event.bbFileName} ${getString(R.string.most_likely_bad_bbfile)}", Toast.LENGTH_LONG
            ).show()
        }
    }

    @Subscribe
    fun onTelemetryFileSendingProgress(event: TelemetryFileSender.OnTelemetryFileSendingProgress) {
        runOnUiThread {
            // Up to two decimals with no trailing zeros, so a progress of 40.0 shows as 40% and
            // 12.5 as 12.5%.
            val percentFormatter = DecimalFormat("#.##")
            viewByFile[event.telemetryFile]?.findViewById<TextView>(R.id.telemetry_file_sending_progress)?.text =
                "${percentFormatter.format(event.progress)}%"
        }
    }

    @Subscribe
    fun onTelemetryFileSendingAborted(event: TelemetryFileSender.OnTelemetryFileSendingAborted) {
        runOnUiThread {
            // Acts only when the aborted file is the one at the current index. The index and the
            // in-progress flag are kept, so the Resume button restarts this same file.
            if(event.telemetryFile == telemetryFileList[telemetryFileIndex]) {
                LogUtils.e("Отправка файла телеметрии \"${event.telemetryFile.getName()}\" прервана")

                binding.telemetryFileListSendingIndicator.visibility = View.GONE
                binding.telemetryFileSendingAborted.visibility = View.VISIBLE
            }
        }
    }



    // other private methods -------------------------------------------------------------------------------------------

    // Создаёт отправщик файла телеметрии
    private fun createTelemetryFileSender(telemetryFile: File): TelemetryFileSender {
        // The yellow icon marks the file that is being sent now.
        viewByFile[telemetryFile]?.findViewById<ImageView>(R.id.sent_telemetry_file_status)?.setImageDrawable(
            getDrawable(R.drawable.icon_general_autorenew_yellow)
        )

        // The protocol is read from the spinner each time a sender is created.
        val flexProtocol = when(binding.flexProtocolVersion.selectedIndex) {
            0 -> { FlexProtocol.FLEX_1 }
            1 -> { FlexProtocol.FLEX_2 }
            else -> { FlexProtocol.FLEX_3 }
        }

        // The port is parsed from the field text. Sending can only start from the buttons, and the
        // Send button is visible only when both fields are non-empty.
        return TelemetryFileSender(
            this,
            binding.telemetryServerIp.text.toString(),
            binding.telemetryServerPort.text.toString().toInt(),
            flexProtocol,
            telemetryFile
        )
    }

    // Закрывает экранную клавиатуру
    private fun closeKeyboard() {
        // Does nothing when no view has focus, because the keyboard is hidden through the focused
        // view's window token.
        currentFocus?.let {
            val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }



    // other -----------------------------------------------------------------------------------------------------------

    companion object {
        /** Ключ для получения списка файлов телеметрии, которые надо отправить на телеметрический сервер. */
        private const val TELEMETRY_FILE_LIST_EXTRA = "telemetry_file_list"

        /** @return интент активности. */
        fun newIntent(context: Context, telemetryFileList: ArrayList<File>): Intent {
            // An ArrayList of File is Serializable, so it travels as a serializable extra and is
            // read back by telemetryFileList.
            return Intent(context, TelemetryFileListSendingActivity::class.java).apply {
                putExtra(TELEMETRY_FILE_LIST_EXTRA, telemetryFileList)
            }
        }
    }
}

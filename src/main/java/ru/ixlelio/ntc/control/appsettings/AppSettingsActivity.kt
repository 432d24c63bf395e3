/*
 * Shows the app settings screen and saves every edit at once. onCreate loads ApplicationSettings
 * from the repository and passes them to updateView, which fills each view and attaches a listener
 * that changes that same settings object and calls update on the repository. The
 * handleUiComponentsListeners flag decides whether those listeners save anything; a defaults reset
 * turns it off before views are refilled, and updateView turns it back on at its end. onCreate
 * also gathers .txt log files once, and the log dialog can send any chosen subset through an email
 * chooser.
 */
package ru.ixlelio.ntc.control.appsettings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.blankj.utilcode.util.FileUtils
import com.google.android.material.textfield.TextInputLayout
import com.mcxiaoke.koi.ext.KoiTextWatcher
import com.mcxiaoke.koi.ext.onCheckedChanged
import com.mcxiaoke.koi.ext.onClick
import java.io.File
import ru.ixlelio.core.DEFAULT_RCS_IP
import ru.ixlelio.core.DEFAULT_RCS_PORT
import ru.ixlelio.core.DEFAULT_TELEMETRY_REQUEST_PERIOD_IN_SECONDS
import ru.ixlelio.core.MAX_TELEMETRY_REQUEST_PERIOD_IN_SECONDS
import ru.ixlelio.core.MIN_TELEMETRY_REQUEST_PERIOD_IN_SECONDS
import ru.ixlelio.data.local.ApplicationSettings
import ru.ixlelio.ntc.control.App
import ru.ixlelio.ntc.control.MainActivity
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.databinding.ActivityAppSettingsBinding
import ru.ixlelio.ntc.control.fixPuddings
import ru.ixlelio.ntc.control.ntcandroidcommons.Language
import ru.ixlelio.ntc.control.ntcandroidcommons.getFileList

class AppSettingsActivity : AppCompatActivity() {

    companion object {
        /**
         * Builds the explicit intent that other screens use to open this activity.
         */
        fun newIntent(context: Context) = Intent(context, AppSettingsActivity::class.java)
    }

    private var _binding: ActivityAppSettingsBinding? = null

    /**
     * Throws if read before onCreate has inflated the binding.
     */
    private val binding: ActivityAppSettingsBinding
        get() = _binding!!

    /**
     * Resolved on first use and needs the application context to be App.
     */
    private val applicationSettingsRepository by lazy {
        (applicationContext as App).applicationSettingsRepository
    }

    /**
     * When false, every listener made by updateView ignores its event, so refilling views does not
     * write back partly reset values.
     */
    private var handleUiComponentsListeners = true

    /**
     * Filled once in onCreate; the log dialog's selected indices are positions in this list.
     */
    private val logFiles = mutableListOf<File>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAppSettingsBinding.inflate(layoutInflater)

        App.setLanguage(this)

        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(R.string.app_settings)
        }

        // Must run after setContentView, since updateView reads and writes the bound views.
        updateView(applicationSettingsRepository.load())

        // Only files ending in .txt are kept, so other files in that location never appear in the
        // log dialog.
        logFiles.addAll(getFileList(
            this,
            "/",
            listOf(".txt")
        ))

        binding.appLogs.onClick { showLogFilesDialog() }

        fixPuddings(binding.root)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_activity_app_settings, menu)
        return true
    }

    /**
     * Back always starts MainActivity and finishes this screen instead of popping the stack.
     */
    override fun onBackPressed() {
        navigateToMainActivity()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            navigateToMainActivity()
        } else if (menuItem.itemId == R.id.set_default_app_settings) {
            val settings = applicationSettingsRepository.load()

            // Checked before the reset below overwrites language, so it tells whether a restart is
            // needed.
            val languageChanged = settings.language != Language.RUSSIAN.value

            settings.apply {
                rcsIp = DEFAULT_RCS_IP
                rcsAddress = "rcs.example"
                rcsPort = DEFAULT_RCS_PORT
                screenShutdownEnabled = false
                timeSynchronizationEnabled = true
                telemetryRequestPeriodInSeconds = DEFAULT_TELEMETRY_REQUEST_PERIOD_IN_SECONDS
                language = Language.RUSSIAN.value
                liteMode = false
            }

            // The defaults are saved before the views change, so the stored state no longer
            // depends on listeners firing.
            applicationSettingsRepository.update(settings)

            // Views already carry listeners from the first updateView call, so setting their
            // values again would otherwise save events.
            handleUiComponentsListeners = false

            updateView(settings)

            // Restarts only when the stored language was not Russian, so the new locale's strings
            // are loaded.
            if (languageChanged) {
                recreate() // SETTING LANGUAGE AFTER THIS
            }
        }

        // Returns the superclass result for every item, including the two handled above.
        return super.onOptionsItemSelected(menuItem)
    }

    private fun navigateToMainActivity() {
        startActivity(MainActivity.newIntent(this))
        finish()
    }

    private fun updateView(settings: ApplicationSettings) {
        // Disable sleep mode

        binding.disableSleepMode.isChecked = !settings.screenShutdownEnabled
        // The switch shows the inverse of the stored flag: checked means screenShutdownEnabled is
        // false.
        binding.disableSleepMode.onCheckedChanged { _, isChecked ->
            if (handleUiComponentsListeners) {
                settings.apply {
                    screenShutdownEnabled = !isChecked
                }

                applicationSettingsRepository.update(settings)
            }
        }

        // Enable lite mode

        binding.enableLiteMode.isChecked = settings.liteMode
        binding.enableLiteMode.onCheckedChanged { _, isChecked ->
            if (handleUiComponentsListeners) {
                settings.apply {
                    liteMode = isChecked
                }

                applicationSettingsRepository.update(settings)
            }
        }

        // Language

        val locales = listOf(
            getString(R.string.ru),
            getString(R.string.en)
        )

        binding.language.setItems(locales)
        // Index 0 is Russian; any other stored value, not only English, selects index 1.
        binding.language.setSelectedIndex(
            if (settings.language != Language.RUSSIAN.value) 1 else 0
        )
        binding.language.setOnItemSelectedListener { _, position, _, _ ->
            if (handleUiComponentsListeners) {
                settings.apply {
                    // Position 0 stores Russian and any other position stores English, then
                    // recreate reloads the screen in that language.
                    language = if (position == 0) {
                        Language.RUSSIAN.value
                    } else {
                        Language.ENGLISH.value
                    }
                }

                applicationSettingsRepository.update(settings)

                recreate()
            }
        }

        // RCS address

        binding.rcsAddress.setText(settings.rcsAddress)
        // Each keystroke saves the whole field text as entered, with no check, so an empty field
        // stores an empty address.
        binding.rcsAddress.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (handleUiComponentsListeners) {
                    settings.apply {
                        rcsAddress = s.toString()
                    }

                    applicationSettingsRepository.update(settings)
                }
            }
        })

        // RCS port

        (binding.rcsPort.parent.parent as TextInputLayout).apply {
            isErrorEnabled = false
        }

        binding.rcsPort.setText(settings.rcsPort.toString())
        binding.rcsPort.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (handleUiComponentsListeners) {
                    // Empty or out-of-range input is shown as an error instead of being saved
                    val port = s.toString().toIntOrNull()

                    // Text that is not a whole number from 1 to 65535, including an empty field,
                    // keeps the last saved port.
                    if (port != null && port in 1..65535) {
                        (binding.rcsPort.parent.parent as TextInputLayout).apply {
                            isErrorEnabled = false
                        }

                        settings.apply {
                            rcsPort = port
                        }

                        applicationSettingsRepository.update(settings)
                    } else {
                        (binding.rcsPort.parent.parent as TextInputLayout).apply {
                            error = getString(R.string.c_invalid_value)
                            isErrorEnabled = true
                        }
                    }
                }
            }
        })

        // Time synchronization

        binding.timeSynchronization.isChecked = settings.timeSynchronizationEnabled
        binding.timeSynchronization.onCheckedChanged { _, isChecked ->
            if (handleUiComponentsListeners) {
                settings.apply {
                    timeSynchronizationEnabled = isChecked
                }

                applicationSettingsRepository.update(settings)
            }
        }

        // Telemetry request period

        binding.telemetryRequestPeriod.apply {
            // With a step of 1 the slider only yields whole seconds between the min and max
            // constants, so toInt below loses nothing.
            valueFrom = MIN_TELEMETRY_REQUEST_PERIOD_IN_SECONDS.toFloat()
            valueTo = MAX_TELEMETRY_REQUEST_PERIOD_IN_SECONDS.toFloat()
            stepSize = 1F
            // The stored period must lie within the range set above, since the slider takes it as
            // its start value.
            value = settings.telemetryRequestPeriodInSeconds.toFloat()
            addOnChangeListener { _, value, _ ->
                if (handleUiComponentsListeners) {
                    val valueInt = value.toInt()

                    settings.apply {
                        telemetryRequestPeriodInSeconds = valueInt
                    }

                    // The label is refreshed here only while listeners are active; the call after
                    // this block sets it when views are filled.
                    binding.telemetryRequestPeriodActualValue.text = String.format(
                        "%s %s",
                        valueInt,
                        getString(R.string.sec)
                    )

                    applicationSettingsRepository.update(settings)
                }
            }
        }

        binding.telemetryRequestPeriodActualValue.text = String.format(
            "%s %s",
            settings.telemetryRequestPeriodInSeconds,
            getString(R.string.sec)
        )

        // Reenables listeners for all later user edits, including after a defaults reset.
        handleUiComponentsListeners = true
    }

    /**
     * The positive button passes the chosen indices, which map to logFiles, and builds one send
     * intent that attaches all of them.
     */
    private fun showLogFilesDialog() {
        MaterialDialog(this)
            .title(R.string.log_files)
            .positiveButton(R.string.send_to_support)
            .listItemsMultiChoice(
                items = logFiles.map { it.name }
            ) { _, indices, _ ->
                val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                emailIntent.putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf("support@mail.example")
                )
                emailIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.ntc_control_logs)
                )

                val uris = ArrayList<Uri>()

                // From Android N on, file URIs cannot be shared with other apps, so content URIs
                // come from FileProvider under this authority; older versions use plain file URIs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    indices.forEach { index ->
                        uris.add(
                            FileProvider.getUriForFile(
                                this,
                                "ru.ixlelio.ntc.control.provider",
                                logFiles[index]
                            )
                        )
                    }
                } else {
                    indices.forEach { index ->
                        uris.add(
                            Uri.fromFile(logFiles[index])
                        )
                    }
                }

                // The URIs go in a list extra, which ACTION_SEND_MULTIPLE needs for more than one
                // attachment.
                emailIntent.putParcelableArrayListExtra(
                    Intent.EXTRA_STREAM,
                    uris
                )
                emailIntent.type = "plain/text"
                // A chooser lets the user pick the email client each time instead of relying on a
                // default handler.
                startActivity(
                    Intent.createChooser(
                        emailIntent,
                        getString(R.string.choose_email_client)
                    )
                )
            }
            .show()
    }

    private fun clearNtcDebugLogFile(context: Context) {
        // Deletes the debug log file inside the app directory resolved below.
        FileUtils.delete(
            getNtcDebugLogFile(context)
        )
    }

    private fun getNtcDebugLogFile(context: Context): File {
        // Returns the path of the debug log in the app directory without creating the file itself.
        return File(
            getAppDirectory(context).absolutePath,
            "ntc-debug.logs"
        )
    }

    private fun getAppDirectory(context: Context): File {
        // getExternalFilesDir can return null when external storage is unavailable, and the !!
        // then throws.
        val appDirectory = File(context.getExternalFilesDir(null)!!.absolutePath, "/")
        // Creates the directory if it does not exist, so callers get a path they can write into.
        FileUtils.createOrExistsDir(appDirectory)
        return appDirectory
    }

}

/*
 * Runs the screen that links the app to the RCS, then has the NTC device join it by SMS, logging
 * each step into an on-screen terminal. Connection state arrives as EventBus events from
 * rcsActivity.rcs while the fragment is started. Each handler moves to the UI thread, appends a
 * colored TerminalMessageEntity to rcsActivity.terminalMessages, renders it, and on open or close
 * switches which controls are visible. The session id from OnRcsSessionId must be known before
 * buildSmsCommand's text can be sent through openConnectionBetweenDeviceAndRcs or copied. The
 * message list lives in the activity, so it is replayed whenever the view is rebuilt.
 */
package ru.ixlelio.ntc.control.connection.rcs

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.mcxiaoke.koi.ext.KoiTextWatcher
import com.mcxiaoke.koi.ext.onCheckedChanged
import com.mcxiaoke.koi.ext.onClick
import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pub.devrel.easypermissions.EasyPermissions
import ru.ixlelio.data.local.RcsParameters
import ru.ixlelio.ntc.control.App
import ru.ixlelio.ntc.control.R
import ru.ixlelio.ntc.control.connection.ConnectionActivity
import ru.ixlelio.ntc.control.databinding.FragmentRcsBinding
import ru.ixlelio.ntc.control.ntcandroidcommons.formatDateTime
import ru.ixlelio.ntc.control.ntcandroidcommons.getCurrentDateTime
import ru.ixlelio.ntc.control.ntcandroidcommons.view.dialog.createPleaseWaitDialog

/**
 * Implements EasyPermissions.PermissionCallbacks so the READ_CONTACTS request can report its
 * outcome back here.
 */
class RcsFragment : Fragment(), EasyPermissions.PermissionCallbacks {

    private var _binding: FragmentRcsBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; touching it outside that window makes the
     * !! throw.
     */
    private val binding
        get() = _binding!!

    /**
     * Assigned in onCreateView by casting the context, so the host activity must be an RcsActivity
     * or the cast throws.
     */
    private lateinit var rcsActivity: RcsActivity

    /**
     * Stays null until an OnRcsSessionId event arrives or a saved state restores it; send and copy
     * refuse to build a command while it is null.
     */
    private var rcsSessionId: String? = null

    /**
     * Holds the last command handed to the device connection; only the send handler writes and
     * reads it.
     */
    private var sentSmsText: String? = null

    private val applicationSettingsRepository by lazy {
        (requireActivity().applicationContext as App).applicationSettingsRepository
    }

    /**
     * Loaded once on first use and then cached, so later changes to rcsIp or rcsPort are not seen
     * by this fragment instance.
     */
    private val applicationSettings by lazy {
        applicationSettingsRepository.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRcsBinding.inflate(inflater, container, false)
        rcsActivity = context as RcsActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the id so a recreated fragment can build commands without waiting for a new
        // event; a missing or null saved value leaves the field null.
        savedInstanceState?.getString(RCS_SESSION_ID_KEY)?.let { rcsSessionId = it }

        // Each replayed message is inserted at index 0, so the on-screen order ends up newest
        // first: stored A, B, C are shown as C, B, A.
        rcsActivity.terminalMessages.forEach { addTerminalMessage(it) }

        // Sets the initial controls from the live connection flag, because the open or close event
        // may have fired before this view existed.
        if (rcsActivity.rcs.isConnectionBetweenAppAndRcsOpened.get()) {
            binding.connectMobileDeviceToRcs.visibility = View.GONE
            binding.disconnectMobileDeviceFromRcs.visibility = View.VISIBLE
            binding.simSetupTitle.visibility = View.VISIBLE
            binding.smsSetup.visibility = View.VISIBLE
        } else {
            binding.connectMobileDeviceToRcs.visibility = View.VISIBLE
            binding.disconnectMobileDeviceFromRcs.visibility = View.GONE
            binding.simSetupTitle.visibility = View.GONE
            binding.smsSetup.visibility = View.GONE
        }

        binding.connectMobileDeviceToRcs.onClick {
            rcsActivity.rcs.openConnectionBetweenAppAndRcs()
        }

        binding.disconnectMobileDeviceFromRcs.onClick {
            rcsActivity.rcs.closeConnectionBetweenAppAndRcs()
        }

        binding.sendSmsCommandToNtcDevice.onClick {
            // Without a session id the command would carry the text "null", so the user gets an
            // error line instead.
            if (rcsSessionId == null) {
                addMissingSessionIdMessage()
                return@onClick
            }
            val sms = buildSmsCommand()
            val deviceSimNumber = binding.deviceSimNumber.editText!!.text.toString()
            // An empty SIM number is not sent; the red line reuses the device_sim_number string as
            // a prompt to fill it in.
            if (deviceSimNumber.isNotEmpty()) {
                sentSmsText = sms
                rcsActivity.rcs.openConnectionBetweenDeviceAndRcs(deviceSimNumber, sms)
                sentSmsText?.let {
                    TerminalMessageEntity(
                        R.color.gray_700,
                        formatDateTime(getCurrentDateTime()),
                        it
                    ).apply {
                        rcsActivity.terminalMessages.add(this)
                        addTerminalMessage(this)
                    }
                }
            } else {
                TerminalMessageEntity(
                    R.color.red_500,
                    formatDateTime(getCurrentDateTime()),
                    getString(R.string.device_sim_number)
                ).apply {
                    rcsActivity.terminalMessages.add(this)
                    addTerminalMessage(this)
                }
            }
        }

        binding.apn.visibility = View.GONE
        binding.login.visibility = View.GONE
        binding.password.visibility = View.GONE
        binding.changeOperatorSettings.onCheckedChanged { _, isChecked ->
            if (isChecked) {
                binding.apn.visibility = View.VISIBLE
                binding.login.visibility = View.VISIBLE
                binding.password.visibility = View.VISIBLE
            } else {
                binding.apn.visibility = View.GONE
                binding.login.visibility = View.GONE
                binding.password.visibility = View.GONE
            }
        }

        // Read once here only to seed the password field; after that the text watcher keeps the
        // stored value in step with the field.
        val rcsParameters = applicationSettingsRepository.loadRcsParameters()

        binding.smsControlPass.visibility = View.GONE

        binding.useSmsControlPass.onCheckedChanged { _, isChecked ->
            if (isChecked) {
                binding.smsControlPass.visibility = View.VISIBLE
            } else {
                binding.smsControlPass.visibility = View.GONE
            }
        }

        // The text is set before the watcher is attached, so loading the saved password does not
        // trigger a save.
        binding.smsControlPass.editText?.setText(rcsParameters.smsControlPassword)

        // Every edit saves a fresh RcsParameters built only from the current text, so typing "12"
        // stores "1" and then "12".
        binding.smsControlPass.editText?.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                applicationSettingsRepository.updateRcsParameters(
                    RcsParameters(s.toString())
                )
            }
        })

        // This runs after the checked listener above is attached, so a saved non-empty password
        // also makes its field visible.
        binding.useSmsControlPass.isChecked = rcsParameters.smsControlPassword.isNotEmpty()

        // The end icon opens the contact picker. With the permission missing it asks first, and
        // onPermissionsGranted opens the picker after a grant.
        binding.deviceSimNumber.setEndIconOnClickListener {
            if (EasyPermissions.hasPermissions(
                    requireContext(), Manifest.permission.READ_CONTACTS
                )
            ) {
                showContactDialog()
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    "READ_CONTACTS permission request",
                    READ_CONTACTS_PERMISSION_REQUEST_CODE,
                    Manifest.permission.READ_CONTACTS
                )
            }
        }

        // Starts hidden; only the connection-opened event shows it, and the connection-closed
        // event hides it again.
        binding.copySmsCommand.visibility = View.GONE

        binding.copySmsCommand.setOnClickListener {
            if (rcsSessionId == null) {
                addMissingSessionIdMessage()
                return@setOnClickListener
            }
            val sms = buildSmsCommand()
            val clipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies exactly the text the send button would use, built from the same checkboxes
            // and fields.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Copied SMS command", sms))
            Toast.makeText(
                requireContext(),
                getString(R.string.command_copied),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onStart() {
        super.onStart()

        with(activity as ConnectionActivity) {
            setSupportedActionBarTitle(R.string.rcs_connection_setup)
            setDisplayHomeAsUpEnabled(true)
        }

        // Paired with the unregister in onStop, so events posted while the fragment is stopped are
        // not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the id even when null, and onViewCreated then leaves the field null on restore.
        outState.putString(RCS_SESSION_ID_KEY, rcsSessionId)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views after they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 3 is forwarded. EasyPermissions then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        when (requestCode) {
            READ_CONTACTS_PERMISSION_REQUEST_CODE -> {
                EasyPermissions.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults,
                    this
                )
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            READ_CONTACTS_PERMISSION_REQUEST_CODE -> {
                // Opens the picker right after a grant, so the user does not have to tap the icon
                // again.
                showContactDialog()
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Not handled
    }

    @Subscribe
    fun onConnectionOpenedBetweenAppAndRcs(
        @Suppress("UNUSED_PARAMETER") be: Rcs.OnConnectionOpenedBetweenAppAndRcs
    ) {
        // These subscribers use EventBus's default posting mode and run on whatever thread posted
        // the event. runOnUiThread moves the view changes onto the main thread.
        rcsActivity.runOnUiThread {
            TerminalMessageEntity(
                R.color.green_500,
                formatDateTime(getCurrentDateTime()),
                getString(R.string.rcs_is_connected)
            ).apply {
                rcsActivity.terminalMessages.add(this)
                addTerminalMessage(this)
            }
            binding.connectMobileDeviceToRcs.visibility = View.GONE
            binding.disconnectMobileDeviceFromRcs.visibility = View.VISIBLE
            binding.simSetupTitle.visibility = View.VISIBLE
            binding.smsSetup.visibility = View.VISIBLE
            // The copy button is shown only here, once the link to the RCS is open.
            binding.copySmsCommand.visibility = View.VISIBLE
        }
    }

    @Subscribe
    fun onConnectionClosedBetweenAppAndRcs(
        @Suppress("UNUSED_PARAMETER") be: Rcs.OnConnectionClosedBetweenAppAndRcs
    ) {
        rcsActivity.runOnUiThread {
            TerminalMessageEntity(
                R.color.red_500,
                formatDateTime(getCurrentDateTime()),
                getString(R.string.the_connection_with_rcs_has_been_closed)
            ).apply {
                rcsActivity.terminalMessages.add(this)
                addTerminalMessage(this)
            }
            binding.connectMobileDeviceToRcs.visibility = View.VISIBLE
            binding.disconnectMobileDeviceFromRcs.visibility = View.GONE
            binding.simSetupTitle.visibility = View.GONE
            binding.smsSetup.visibility = View.GONE
            // Hiding the SMS section and the copy button keeps commands from being built for a
            // link that has closed.
            binding.copySmsCommand.visibility = View.GONE
        }
    }

    @Subscribe
    fun onConnectionErrorBetweenAppAndRcs(
        @Suppress("UNUSED_PARAMETER") be: Rcs.OnConnectionErrorBetweenAppAndRcs
    ) {
        rcsActivity.runOnUiThread {
            TerminalMessageEntity(
                R.color.red_500,
                formatDateTime(getCurrentDateTime()),
                getString(R.string.could_not_establish_a_connection_with_RCS)
            ).apply {
                rcsActivity.terminalMessages.add(this)
                addTerminalMessage(this)
            }
        }
    }

    @Subscribe
    fun onRcsSessionId(be: Rcs.OnRcsSessionId) {
        rcsActivity.runOnUiThread {
            TerminalMessageEntity(
                R.color.gray_700,
                formatDateTime(getCurrentDateTime()),
                getString(R.string.session_id) + ": " + be.value
            ).apply {
                rcsActivity.terminalMessages.add(this)
                addTerminalMessage(this)
            }
            // Stored after the log line; every later send or copy embeds this value.
            rcsSessionId = be.value
        }
    }

    @Subscribe
    fun onConnectionOpenedBetweenDeviceAndRcs(
        @Suppress("UNUSED_PARAMETER") be: Rcs.OnConnectionOpenedBetweenDeviceAndRcs
    ) {
        rcsActivity.runOnUiThread {
            TerminalMessageEntity(
                R.color.green_500,
                formatDateTime(getCurrentDateTime()),
                getString(R.string.the_device_is_connected)
            ).apply {
                rcsActivity.terminalMessages.add(this)
                addTerminalMessage(this)
            }
        }
    }

    @Subscribe
    fun onConnectionClosedBetweenDeviceAndRcs(
        @Suppress("UNUSED_PARAMETER") be: Rcs.OnConnectionClosedBetweenDeviceAndRcs
    ) {
        rcsActivity.runOnUiThread {
            TerminalMessageEntity(
                R.color.red_500,
                formatDateTime(getCurrentDateTime()),
                getString(R.string.the_connection_with_the_device_has_been_closed)
            ).apply {
                rcsActivity.terminalMessages.add(this)
                addTerminalMessage(this)
            }
        }
    }

    /**
     * Inflated without a parent, then inserted at index 0, so the newest message is always at the
     * top of the terminal.
     */
    private fun addTerminalMessage(terminalMessageEntity: TerminalMessageEntity) {
        val terminalMessage = layoutInflater.inflate(
            R.layout.terminal_message,
            null,
            false
        )
        terminalMessage.findViewById<TextView>(R.id.time).text = terminalMessageEntity.time
        terminalMessage.findViewById<TextView>(R.id.event).text = terminalMessageEntity.event
        terminalMessage.findViewById<TextView>(R.id.event)
            .setTextColor(
                ContextCompat.getColor(requireContext(), terminalMessageEntity.colorResId)
            )
        binding.terminal.addView(terminalMessage, 0)
    }

    /**
     * Shown in red with only the session_id label as its text, to flag that no id has been
     * received yet.
     */
    private fun addMissingSessionIdMessage() {
        TerminalMessageEntity(
            R.color.red_500,
            formatDateTime(getCurrentDateTime()),
            getString(R.string.session_id)
        ).apply {
            rcsActivity.terminalMessages.add(this)
            addTerminalMessage(this)
        }
    }

    /**
     * Builds the text from cached settings and the current checkboxes. With rcsIp "host", rcsPort
     * 5000, session "s1", password "1234" and operator fields "a", "b", "c", the result is "1234
     * *!CNCT_RCS host,5000,s1,a,b,c".
     */
    private fun buildSmsCommand(): String {
        var smsText =
            "*!CNCT_RCS ${applicationSettings.rcsIp},${applicationSettings.rcsPort},${rcsSessionId}"
        if (binding.useSmsControlPass.isChecked) {
            binding.smsControlPass.editText!!.text?.let {
                // A checked box with an empty password adds no prefix, so the command starts with
                // *!CNCT_RCS.
                if (binding.smsControlPass.editText!!.text.toString() != "") {
                    smsText = binding.smsControlPass.editText!!.text.toString() + " " + smsText
                }
            }
        }
        if (binding.changeOperatorSettings.isChecked) {
            // Empty operator fields still add their commas, so three blank fields append ",,,".
            smsText += ",${binding.apn.editText!!.text},${binding.login.editText!!.text},${binding.password.editText!!.text}"
        }
        return smsText
    }

    private fun showContactDialog() {
        try {
            val context = requireContext()
            val pleaseWaitDialog = createPleaseWaitDialog(context)
            pleaseWaitDialog.show()
            val contacts = ArrayList<ContactSearchable>()
            // Contacts are read on the IO dispatcher. The search dialog is then built on Main,
            // because it touches views, and the wait dialog closes once the picker is shown.
            lifecycleScope.launch(Dispatchers.IO) {
                contacts.addAll(ContactUtils.getContactSearchables(requireContext()))
                withContext(Dispatchers.Main) {
                    SimpleSearchDialogCompat(
                        requireContext(),
                        getString(R.string.contacts),
                        getString(R.string.name_or_phone),
                        null,
                        contacts
                    ) { dialog, item, _ ->
                        binding.deviceSimNumber.editText?.setText(
                            item.phone.replace("[ ()-]".toRegex(), "")
                        )
                        dialog.dismiss()
                    }.show()
                    pleaseWaitDialog.dismiss()
                }
            }
        } catch (e: Exception) {
            LogUtils.e("Cannot display contact list", e)
        }
    }

    companion object {
        fun newInstance() = RcsFragment()

        /**
         * Identifies the contacts request in onRequestPermissionsResult and onPermissionsGranted.
         */
        private const val READ_CONTACTS_PERMISSION_REQUEST_CODE = 3

        /**
         * Bundle key under which onSaveInstanceState stores the session id and onViewCreated reads
         * it back.
         */
        private const val RCS_SESSION_ID_KEY = "rcs_session_id"
    }
}

/*
 * Edits the RS-485 section of a device configuration. For a fixed set of device models it binds
 * spinners, switches and text fields to the string lists kept in modifiable under RS485:OPTIONS
 * and RS485:FS1 to RS485:FS6; for any other model it hides the section. Widgets write user choices
 * back into those lists, and several choices also overwrite other slots in the same list. On a
 * discard event each of these keys is copied from configuration into modifiable again, init()
 * rebinds the widgets, and the discard button is refreshed. The view binding exists only between
 * onCreateView and onDestroyView, so init() must run inside that window.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import org.greenrobot.eventbus.Subscribe
import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.ui.configuration.databinding.FragmentSection10Rs485Binding

/**
 * deviceModel, configuration and modifiable are not declared in this class; init() reads them
 * every time it runs, so it always binds to their current contents.
 */
class Section10Rs485Fragment : ConfigurationSectionFragment() {

  private var _binding: FragmentSection10Rs485Binding? = null
  /**
   * Throws NullPointerException when read before onCreateView or after onDestroyView, because
   * _binding is null then; every widget access in init() and in the selection callbacks goes
   * through it.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentSection10Rs485Binding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    // Dropping the reference lets the inflated view hierarchy be released while the fragment
    // object itself lives on, for example on the back stack.
    _binding = null
    super.onDestroyView()
  }

  override fun init() {
    // Only these twenty models get the RS-485 controls. The comparison is against each enum
    // entry's value, and any model not listed falls to the else branch, which hides the whole
    // section.
    if (deviceModel == DeviceModel.S_2012.value || deviceModel == DeviceModel.S_2013.value ||
        deviceModel == DeviceModel.S_2412.value || deviceModel == DeviceModel.S_2413.value ||
        deviceModel == DeviceModel.S_2422.value || deviceModel == DeviceModel.S_2423.value ||
        deviceModel == DeviceModel.S_2425.value || deviceModel == DeviceModel.S_2433.value ||
        deviceModel == DeviceModel.S_4533.value || deviceModel == DeviceModel.S_2435.value ||
        deviceModel == DeviceModel.S_4535.value || deviceModel == DeviceModel.S_2437.value ||
        deviceModel == DeviceModel.S_4537.value || deviceModel == DeviceModel.S_2613.value ||
        deviceModel == DeviceModel.S_2651.value || deviceModel == DeviceModel.S_4751.value ||
        deviceModel == DeviceModel.S_2652.value || deviceModel == DeviceModel.S_2653.value ||
        deviceModel == DeviceModel.S_4753.value || deviceModel == DeviceModel.S_2654.value) {

      // The option spinner maps the value of parameter 1 to a row: empty string to row 0, FLDS to
      // row 1, CNLG to row 2, and any other text to row 3. A pick is translated back the other
      // way, rewrites parameters 3 to 5 of the same list and toggles the LLS setup group. Skipped
      // when the key is absent.
      modifiable["RS485:OPTIONS"]?.let { list ->
        binding.rs485OptionsP1.initSpinner(
          pageAndTag = "RS485:OPTIONS",
          modifiableParameters = list,
          parameterNumber = 1,
          items = listOf(
            getString(R.string.not_used),
            getString(R.string.fls),
            getString(R.string.canlog),
            getString(R.string.see_in_ntc_configurator)
          ),
          spinnerItemIndex = { parameterValue ->
            when (parameterValue) {
              "" -> 0
              "FLDS" -> 1
              "CNLG" -> 2
              else -> 3
            }
          },
          parameterValue = { position, _ ->
            when (position) {
              0 -> {
                binding.groupLlsSetup.isVisible = false
                list[p(3)] = ""
                list[p(4)] = ""
                list[p(5)] = ""
                ""
              }

              // Picking row 1 shows the LLS setup group, writes 19200, 0 and 1 into the slots at
              // p(3), p(4) and p(5), and stores FLDS as the option.
              1 -> {
                binding.groupLlsSetup.isVisible = true
                list[p(3)] = "19200"
                list[p(4)] = "0"
                list[p(5)] = "1"
                "FLDS"
              }

              // CNLG writes the same 0 and 1 but 9600 instead of 19200, and keeps the LLS group
              // hidden.
              2 -> {
                binding.groupLlsSetup.isVisible = false
                list[p(3)] = "9600"
                list[p(4)] = "0"
                list[p(5)] = "1"
                "CNLG"
              }

              else -> {
                // Row 3 only displays a value this screen cannot edit. Picking it snaps the
                // spinner back to row 0 and stores the same empty values as "not used".
                binding.rs485OptionsP1.selectedIndex = 0
                binding.groupLlsSetup.isVisible = false
                list[p(3)] = ""
                list[p(4)] = ""
                list[p(5)] = ""
                ""
              }
            }
          }
        )
      }

      // The shared type spinner is set up only when all six sensor keys exist in configuration and
      // their lists in modifiable are non-empty. Because modifiable is read with !!, a key present
      // in configuration is taken to be present in modifiable too. With any key missing, the
      // sensor type cannot be changed here.
      if (configuration["RS485:FS1"] != null &&
        modifiable["RS485:FS1"]!!.isNotEmpty() &&
        configuration["RS485:FS2"] != null &&
        modifiable["RS485:FS2"]!!.isNotEmpty() &&
        configuration["RS485:FS3"] != null &&
        modifiable["RS485:FS3"]!!.isNotEmpty() &&
        configuration["RS485:FS4"] != null &&
        modifiable["RS485:FS4"]!!.isNotEmpty() &&
        configuration["RS485:FS5"] != null &&
        modifiable["RS485:FS5"]!!.isNotEmpty() &&
        configuration["RS485:FS6"] != null &&
        modifiable["RS485:FS6"]!!.isNotEmpty()
      ) {
        binding.rs485FsNP2.setItems(
          getString(R.string.not_used),
          getString(R.string.lls),
          getString(R.string.lls_extended_range),
          getString(R.string.see_in_ntc_configurator)
        )
        // A known type is shown only when all six sensors share it
        binding.rs485FsNP2.selectedIndex = if (
          modifiable["RS485:FS1"]!![p(2)] == "3" &&
          modifiable["RS485:FS2"]!![p(2)] == "3" &&
          modifiable["RS485:FS3"]!![p(2)] == "3" &&
          modifiable["RS485:FS4"]!![p(2)] == "3" &&
          modifiable["RS485:FS5"]!![p(2)] == "3" &&
          modifiable["RS485:FS6"]!![p(2)] == "3"
        ) {
          // Type value 3 pairs with row 0, 0 with row 1 and 4 with row 2; the listener below
          // writes the same pairs back.
          0
        } else if (
          modifiable["RS485:FS1"]!![p(2)] == "0" &&
          modifiable["RS485:FS2"]!![p(2)] == "0" &&
          modifiable["RS485:FS3"]!![p(2)] == "0" &&
          modifiable["RS485:FS4"]!![p(2)] == "0" &&
          modifiable["RS485:FS5"]!![p(2)] == "0" &&
          modifiable["RS485:FS6"]!![p(2)] == "0"
        ) {
          1
        } else if (
          modifiable["RS485:FS1"]!![p(2)] == "4" &&
          modifiable["RS485:FS2"]!![p(2)] == "4" &&
          modifiable["RS485:FS3"]!![p(2)] == "4" &&
          modifiable["RS485:FS4"]!![p(2)] == "4" &&
          modifiable["RS485:FS5"]!![p(2)] == "4" &&
          modifiable["RS485:FS6"]!![p(2)] == "4"
        ) {
          2
        } else {
          // Example: FS1 to FS5 at 0 and FS6 at 4 match none of the three uniform cases, so row 3
          // is shown.
          3
        }
        // Registered after selectedIndex is assigned, so the initial selection is not passed
        // through this listener. Each user pick writes one type value into slot p(2) of all six
        // sensor lists at once.
        binding.rs485FsNP2.setOnItemSelectedListener { _, position, _, _ ->
          when (position) {
            0 -> {
              modifiable["RS485:FS1"]!![p(2)] = "3"
              modifiable["RS485:FS2"]!![p(2)] = "3"
              modifiable["RS485:FS3"]!![p(2)] = "3"
              modifiable["RS485:FS4"]!![p(2)] = "3"
              modifiable["RS485:FS5"]!![p(2)] = "3"
              modifiable["RS485:FS6"]!![p(2)] = "3"
            }

            1 -> {
              modifiable["RS485:FS1"]!![p(2)] = "0"
              modifiable["RS485:FS2"]!![p(2)] = "0"
              modifiable["RS485:FS3"]!![p(2)] = "0"
              modifiable["RS485:FS4"]!![p(2)] = "0"
              modifiable["RS485:FS5"]!![p(2)] = "0"
              modifiable["RS485:FS6"]!![p(2)] = "0"
            }

            2 -> {
              modifiable["RS485:FS1"]!![p(2)] = "4"
              modifiable["RS485:FS2"]!![p(2)] = "4"
              modifiable["RS485:FS3"]!![p(2)] = "4"
              modifiable["RS485:FS4"]!![p(2)] = "4"
              modifiable["RS485:FS5"]!![p(2)] = "4"
              modifiable["RS485:FS6"]!![p(2)] = "4"
            }

            else -> {
              // Row 3 stands for mixed types and cannot be kept: choosing it snaps back to row 0
              // and sets all six sensors to type 3, overwriting any mix.
              binding.rs485FsNP2.selectedIndex = 0
              modifiable["RS485:FS1"]!![p(2)] = "3"
              modifiable["RS485:FS2"]!![p(2)] = "3"
              modifiable["RS485:FS3"]!![p(2)] = "3"
              modifiable["RS485:FS4"]!![p(2)] = "3"
              modifiable["RS485:FS5"]!![p(2)] = "3"
              modifiable["RS485:FS6"]!![p(2)] = "3"
            }
          }
        }
      }

      // Each sensor gets the same three controls: a switch on parameter 1, a text field on
      // parameter 3 and a switch on parameter 5. The blocks are independent, so a missing key only
      // leaves that sensor's widgets unbound.
      modifiable["RS485:FS1"]?.let { list ->
        binding.rs485Fs1P1.initSwitch(
          pageAndTag = "RS485:FS1",
          modifiableParameters = list,
          parameterNumber = 1
        )
        binding.rs485Fs1P3.initEditText(
          pageAndTag = "RS485:FS1",
          modifiableParameters = list,
          parameterNumber = 3
        )
        // Turning parameter 5 on also presets the slots at p(6) and p(7) to 25 and 6. Turning it
        // off leaves them as they are, so the earlier values stay in the list.
        binding.rs485Fs1P5.initSwitch(
          pageAndTag = "RS485:FS1",
          modifiableParameters = list,
          parameterNumber = 5,
          onCheckedChanged = { isChecked ->
            if (isChecked) {
              list[p(6)] = "25"
              list[p(7)] = "6"
            }
          }
        )
      }
      // Same binding as FS1, against the FS2 list and its own widgets.
      modifiable["RS485:FS2"]?.let { list ->
        binding.rs485Fs2P1.initSwitch(
          pageAndTag = "RS485:FS2",
          modifiableParameters = list,
          parameterNumber = 1
        )
        binding.rs485Fs2P3.initEditText(
          pageAndTag = "RS485:FS2",
          modifiableParameters = list,
          parameterNumber = 3
        )
        binding.rs485Fs2P5.initSwitch(
          pageAndTag = "RS485:FS2",
          modifiableParameters = list,
          parameterNumber = 5,
          onCheckedChanged = { isChecked ->
            if (isChecked) {
              list[p(6)] = "25"
              list[p(7)] = "6"
            }
          }
        )
      }
      modifiable["RS485:FS3"]?.let { list ->
        binding.rs485Fs3P1.initSwitch(
          pageAndTag = "RS485:FS3",
          modifiableParameters = list,
          parameterNumber = 1
        )
        binding.rs485Fs3P3.initEditText(
          pageAndTag = "RS485:FS3",
          modifiableParameters = list,
          parameterNumber = 3
        )
        binding.rs485Fs3P5.initSwitch(
          pageAndTag = "RS485:FS3",
          modifiableParameters = list,
          parameterNumber = 5,
          onCheckedChanged = { isChecked ->
            if (isChecked) {
              list[p(6)] = "25"
              list[p(7)] = "6"
            }
          }
        )
      }
      modifiable["RS485:FS4"]?.let { list ->
        binding.rs485Fs4P1.initSwitch(
          pageAndTag = "RS485:FS4",
          modifiableParameters = list,
          parameterNumber = 1
        )
        binding.rs485Fs4P3.initEditText(
          pageAndTag = "RS485:FS4",
          modifiableParameters = list,
          parameterNumber = 3
        )
        binding.rs485Fs4P5.initSwitch(
          pageAndTag = "RS485:FS4",
          modifiableParameters = list,
          parameterNumber = 5,
          onCheckedChanged = { isChecked ->
            if (isChecked) {
              list[p(6)] = "25"
              list[p(7)] = "6"
            }
          }
        )
      }
      modifiable["RS485:FS5"]?.let { list ->
        binding.rs485Fs5P1.initSwitch(
          pageAndTag = "RS485:FS5",
          modifiableParameters = list,
          parameterNumber = 1
        )
        binding.rs485Fs5P3.initEditText(
          pageAndTag = "RS485:FS5",
          modifiableParameters = list,
          parameterNumber = 3
        )
        binding.rs485Fs5P5.initSwitch(
          pageAndTag = "RS485:FS5",
          modifiableParameters = list,
          parameterNumber = 5,
          onCheckedChanged = { isChecked ->
            if (isChecked) {
              list[p(6)] = "25"
              list[p(7)] = "6"
            }
          }
        )
      }
      // Same binding as FS1, against the FS6 list; editing one sensor never touches another
      // sensor's list.
      modifiable["RS485:FS6"]?.let { list ->
        binding.rs485Fs6P1.initSwitch(
          pageAndTag = "RS485:FS6",
          modifiableParameters = list,
          parameterNumber = 1
        )
        binding.rs485Fs6P3.initEditText(
          pageAndTag = "RS485:FS6",
          modifiableParameters = list,
          parameterNumber = 3
        )
        binding.rs485Fs6P5.initSwitch(
          pageAndTag = "RS485:FS6",
          modifiableParameters = list,
          parameterNumber = 5,
          onCheckedChanged = { isChecked ->
            if (isChecked) {
              list[p(6)] = "25"
              list[p(7)] = "6"
            }
          }
        )
      }

      // Runs after the spinner setup so the LLS group's visibility matches the stored option:
      // shown only for FLDS and hidden for empty, CNLG or any other text. With a missing or empty
      // list, whatever visibility the group already has is kept.
      modifiable["RS485:OPTIONS"].let { list ->
        if (list != null && list.isNotEmpty()) {
          binding.groupLlsSetup.isVisible = list[p(1)] == "FLDS"
        }
      }
    } else {
      // GONE frees the section's layout space, unlike INVISIBLE.
      binding.section.visibility = View.GONE
    }
  }

  /**
   * Passes both maps to ConfigurationSection.SECTION_10_RS485 and returns its answer unchanged.
   */
  override fun isSectionModified(): Boolean =
     ConfigurationSection.SECTION_10_RS485.isModified(configuration, modifiable)

  @Subscribe
  fun onDiscardConfigurationChange(event: ConfigurationFragment.Event.DiscardConfigurationChange) {
    // toMutableList gives modifiable a new list, so later edits do not write into configuration's
    // lists. Keys absent from configuration keep their current modifiable entry.
    configuration["RS485:OPTIONS"]?.let { modifiable.put("RS485:OPTIONS", it.toMutableList()) }
    configuration["RS485:FS1"]?.let { modifiable.put("RS485:FS1", it.toMutableList()) }
    configuration["RS485:FS2"]?.let { modifiable.put("RS485:FS2", it.toMutableList()) }
    configuration["RS485:FS3"]?.let { modifiable.put("RS485:FS3", it.toMutableList()) }
    configuration["RS485:FS4"]?.let { modifiable.put("RS485:FS4", it.toMutableList()) }
    configuration["RS485:FS5"]?.let { modifiable.put("RS485:FS5", it.toMutableList()) }
    configuration["RS485:FS6"]?.let { modifiable.put("RS485:FS6", it.toMutableList()) }
    // Rebinding after the copy makes every widget show the restored values. The button toggle
    // comes last so it sees the restored state.
    init()
    toggleDiscardConfigurationChangeButtonVisibility()
  }

  companion object {
    /**
     * Takes no arguments and sets none; every value the fragment shows is read from the maps when
     * init() runs.
     */
    fun newInstance(): Section10Rs485Fragment {
      return Section10Rs485Fragment()
    }
  }
}

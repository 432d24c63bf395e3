/*
 * Binds a configuration section's widgets to one shared, editable copy of device parameters, and
 * tints each widget when its pending value differs from the stored value. All state comes from the
 * activity-scoped view model: `configuration` is the stored map and `modifiable` holds the pending
 * lists that every listener writes into by position. Each `init*` helper fills its widget from the
 * pending list, sets its tint and installs a listener. That listener writes the new value back,
 * recolours the widget and posts an event to show or hide the discard button. Subclasses fill in
 * the hooks that `onViewCreated` calls in a fixed order.
 */
package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.LogUtils
import com.github.florent37.expansionpanel.ExpansionHeader
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jaredrummler.materialspinner.MaterialSpinner
import org.greenrobot.eventbus.EventBus
import ru.ixlelio.ui.core.createDescriptionDialog

/**
 * Parameters are addressed by 1-based numbers throughout. Each `init*` helper does nothing when
 * the pending list is empty, so a page that has no values leaves its widgets unbound.
 */
abstract class ConfigurationSectionFragment : Fragment() {

    /**
     * Scoped to the activity, so every section fragment shares one pending configuration; reading
     * it before the fragment is attached fails.
     */
    protected val viewModel: ConfigurationViewModel by activityViewModels()
    /**
     * Lazy, so each of these three is read from the view state once on first use and keeps that
     * object afterwards, even if the view state later holds a different one.
     */
    protected val deviceModel: String by lazy { viewModel.viewState.device.model.value }
    protected val configuration: Map<String, List<String>> by lazy { viewModel.viewState.configuration }
    protected val modifiable: MutableMap<String, MutableList<String>> by lazy { viewModel.viewState.modifiableConfiguration }

    // The same three, in the getter form some sections call.
    @JvmName("modifiableMap") protected fun getModifiable() = modifiable
    /**
     * Java-visible names for the same values.
     */
    @JvmName("configurationMap") protected fun getConfiguration() = configuration
    @JvmName("deviceModelValue") protected fun getDeviceModel() = deviceModel
    /**
     * Built once with an empty message; `showDescriptionDialog` puts in the real text before each
     * showing.
     */
    private val descriptionDialog by lazy { createDescriptionDialog(requireContext(), "") }

    /**
     * Decides whether the discard button is shown; with the default `false` the button is always
     * hidden.
     */
    protected open fun isSectionModified(): Boolean = false

    /**
     * The order matters: subclass setup and `init` bind widgets before highlighting runs, and the
     * discard button is set last so it reflects the bound state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
        init()
        initGroupHighlighting()
        toggleDiscardConfigurationChangeButtonVisibility()
    }

    protected open fun onViewCreated() {}
    protected open fun init() {}
    protected open fun initGroupHighlighting() {}

    /**
     * Called after every widget change, so the button follows `isSectionModified` each time the
     * user edits.
     */
    protected fun toggleDiscardConfigurationChangeButtonVisibility() {
        if (!isSectionModified()) {
            EventBus.getDefault().post(ConfigurationFragment.Event.HideDiscardConfigurationChangeButton)
        } else {
            EventBus.getDefault().post(ConfigurationFragment.Event.ShowDiscardConfigurationChangeButton)
        }
    }

    /**
     * Any value except "0" counts as checked, so "2" or "on" both give `true`.
     */
    protected fun isChecked(parameters: List<String>, parameterNumber: Int): Boolean {
        return parameters[p(parameterNumber)] != "0"
    }

    /**
     * Receiver form of the check above, for example `params.isChecked(3)` reads index 2.
     */
    @JvmName("isCheckedIn") protected fun List<String>.isChecked(parameterNumber: Int) = isChecked(this, parameterNumber)

    /**
     * Expects the edit text's grandparent to be its `TextInputLayout`; the cast fails for any
     * other layout.
     */
    protected fun TextInputEditText.setVisibility(visible: Boolean) {
        val layout = parent.parent as TextInputLayout
        layout.visibility = if (visible) TextInputLayout.VISIBLE else TextInputLayout.GONE
    }

    /**
     * `message` is a string resource id that is resolved through the fragment.
     */
    protected fun TextInputEditText.showError(message: Int) {
        val layout = parent.parent as TextInputLayout
        layout.isErrorEnabled = true
        layout.error = getString(message)
    }

    /**
     * Plain-argument forms of the three extensions, with their own JVM names so they don't clash.
     */
    @JvmName("setVisibilityOf") protected fun setVisibility(editText: TextInputEditText, visible: Boolean) = editText.setVisibility(visible)
    @JvmName("showErrorOf") protected fun showError(editText: TextInputEditText, message: Int) = editText.showError(message)
    @JvmName("hideErrorOf") protected fun hideError(editText: TextInputEditText) = editText.hideError()

    protected fun TextInputEditText.hideError() {
        val layout = parent.parent as TextInputLayout
        layout.isErrorEnabled = false
        layout.error = null
    }

    /**
     * Stores `checkedValue` when the switch is on and "0" when it is off. A null `checkedValue`
     * falls back to "1". The list must really be mutable, because the listener writes into it
     * through a cast.
     */
    protected fun initSwitch(
        switchMaterial: SwitchMaterial,
        pageAndTag: String,
        modifiableParameters: List<String>,
        parameterNumber: Int,
        checkedValue: String? = "1",
        onCheckedChanged: ((Boolean) -> Unit)? = null,
        controlVisibilityOf: View? = null
    ) {
        try {
            if (modifiableParameters.isNotEmpty()) {
                // The starting state uses the same rule as `isChecked`: anything but "0" is on.
                switchMaterial.isChecked = modifiableParameters[p(parameterNumber)] != "0"
                switchMaterial.setBackgroundColor(getParameterColor(pageAndTag, modifiableParameters, parameterNumber))
                switchMaterial.setOnCheckedChangeListener { _, isChecked ->
                    (modifiableParameters as MutableList<String>)[p(parameterNumber)] = if (!isChecked) "0" else checkedValue ?: "1"
                    switchMaterial.setBackgroundColor(getParameterColor(pageAndTag, modifiableParameters, parameterNumber))
                    onCheckedChanged?.invoke(isChecked)
                    // The optional view's visibility follows only later toggles, not the starting
                    // state.
                    controlVisibilityOf?.visibility = if (isChecked) View.VISIBLE else View.GONE
                    toggleDiscardConfigurationChangeButtonVisibility()
                }
            }
        } catch (e: Exception) {
            // The `try` only covers binding. Exceptions thrown later by the listener are not
            // caught here.
            LogUtils.e(e)
        }
    }

    /**
     * Binds one character of a flag string. `bitNumber` is a 1-based position, and '1' means on.
     * For example, with "0100" and bit 2 the switch starts on, and turning it off stores "0000".
     */
    protected fun initSwitch(
        switchMaterial: SwitchMaterial,
        pageAndTag: String,
        modifiableParameters: List<String>,
        parameterNumber: Int,
        bitNumber: Int
    ) {
        if (modifiableParameters.isNotEmpty()) {
            // This buffer is refilled from the list on each toggle before its bit is set and the
            // whole string is written back, so changes made to the same entry elsewhere after init
            // are kept.
            val modifiableParameter = StringBuffer(modifiableParameters[p(parameterNumber)])
            // The string must be at least `bitNumber` characters long, or indexing throws.
            switchMaterial.isChecked = modifiableParameter[bitNumber - 1] == '1'

            // Only the chosen character is compared with the stored string, so changes in other
            // bits of the same entry don't tint this switch.
            configuration[pageAndTag]?.let {
                val configurationParameter = StringBuffer(it[p(parameterNumber)])
                switchMaterial.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (configurationParameter[bitNumber - 1] != modifiableParameter[bitNumber - 1])
                            R.color.yellow_lite else R.color.white
                    )
                )
            }

            switchMaterial.setOnCheckedChangeListener { _, isChecked ->
                modifiableParameter.replace(0, modifiableParameter.length, modifiableParameters[p(parameterNumber)])
                // Only the chosen bit is changed; the rest of the freshly reloaded string is
                // written back unchanged.
                modifiableParameter.setCharAt(bitNumber - 1, if (isChecked) '1' else '0')
                (modifiableParameters as MutableList<String>)[p(parameterNumber)] = modifiableParameter.toString()

                configuration[pageAndTag]?.let {
                    val configurationParameter = StringBuffer(it[p(parameterNumber)])
                    switchMaterial.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (configurationParameter[bitNumber - 1] != modifiableParameter[bitNumber - 1])
                                R.color.yellow_lite else R.color.white
                        )
                    )
                }

                toggleDiscardConfigurationChangeButtonVisibility()
            }
        }
    }

    /**
     * `spinnerItemIndex` maps a stored value to a list position, and `parameterValue` maps a
     * selected position and its text back to the stored string.
     */
    protected fun initSpinner(
        materialSpinner: MaterialSpinner,
        pageAndTag: String,
        modifiableParameters: List<String>,
        parameterNumber: Int,
        items: List<String>,
        spinnerItemIndex: (String) -> Int,
        parameterValue: (Int, String) -> String
    ) {
        try {
            // Items are set even when there are no values, so the spinner still shows its choices.
            materialSpinner.setItems(items)
            if (modifiableParameters.isNotEmpty()) {
                materialSpinner.selectedIndex = spinnerItemIndex(modifiableParameters[p(parameterNumber)])
                materialSpinner.setBackgroundColor(getParameterColor(pageAndTag, modifiableParameters, parameterNumber))
                materialSpinner.setOnItemSelectedListener { _, position, _, item ->
                    (modifiableParameters as MutableList<String>)[p(parameterNumber)] = parameterValue(position, item.toString())
                    materialSpinner.setBackgroundColor(getParameterColor(pageAndTag, modifiableParameters, parameterNumber))
                    toggleDiscardConfigurationChangeButtonVisibility()
                }
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * Validation runs only when `min` or `maxIntegralPart` is given; otherwise any text, including
     * an empty one, is stored.
     */
    protected fun initEditText(
        textInputEditText: TextInputEditText,
        pageAndTag: String,
        modifiableParameters: List<String>,
        parameterNumber: Int,
        description: String? = null,
        onTextChange: ((String) -> Unit)? = null,
        min: Int? = null,
        maxIntegralPart: Int? = null,
        error: String = getString(R.string.invalid_value),
        isVisible: Boolean = true,
        expansionHeader: ExpansionHeader? = null
    ) {

        if (modifiableParameters.isNotEmpty()) {
            val layout = textInputEditText.parent.parent as TextInputLayout
            layout.visibility = if (isVisible) TextInputLayout.VISIBLE else TextInputLayout.GONE
            // Set before the watcher is added, so filling in the starting text doesn't write back
            // or recolour.
            textInputEditText.setText(modifiableParameters[p(parameterNumber)])
            layout.setBoxBackgroundColor(getParameterColor(pageAndTag, modifiableParameters, parameterNumber))
            if (expansionHeader != null)
                expansionHeader.setBackgroundColor(getParameterColor(pageAndTag, modifiableParameters, parameterNumber))

            // The description appears only when the layout's start icon is tapped.
            if (description != null) layout.setStartIconOnClickListener {
                showDescriptionDialog(description)
            }

            textInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Both checks parse as integers, so text that isn't a whole number fails. For
                    // example, "1.5" is refused when only `min` is set, and empty text is refused
                    // whenever either check applies.
                    if (min != null || maxIntegralPart != null) {
                        val layout = textInputEditText.parent.parent as TextInputLayout
                        try {
                            if (min != null && s.toString().toInt() < min) throw Exception()
                            // Only the part before the first '.' is compared. With
                            // `maxIntegralPart` = 99, "99.9" passes but "100.5" is refused.
                            if (maxIntegralPart != null && s.toString().substringBefore('.').toInt() > maxIntegralPart) throw Exception()
                            layout.isErrorEnabled = false
                        } catch (e: Exception) {
                            layout.isErrorEnabled = true
                            layout.error = error
                            // A refused value is not stored: the pending change keeps the last
                            // accepted one.
                            return
                        }
                    }
                    (modifiableParameters as MutableList<String>)[p(parameterNumber)] = s.toString()
                    val layout = textInputEditText.parent.parent as TextInputLayout
                    layout.setBoxBackgroundColor(getParameterColor(pageAndTag, modifiableParameters, parameterNumber))
                    if (expansionHeader != null)
                        expansionHeader.setBackgroundColor(getParameterColor(pageAndTag, modifiableParameters, parameterNumber))
                    onTextChange?.invoke(s.toString())
                    toggleDiscardConfigurationChangeButtonVisibility()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Expects the wrapper's first child to be a `Slider` and its second a `TextView` showing the
     * value. The stored value must parse as a float.
     */
    protected fun initSlider(
        sliderWrapper: ViewGroup,
        pageAndTag: String,
        modifiableParameters: List<String>,
        parameterNumber: Int
    ) {
        if (modifiableParameters.isNotEmpty()) {
            val slider = sliderWrapper.getChildAt(0) as Slider
            slider.value = modifiableParameters[p(parameterNumber)].toFloat()
            val tv = sliderWrapper.getChildAt(1) as TextView
            tv.text = modifiableParameters[p(parameterNumber)]
            sliderWrapper.setBackgroundColor(getParameterColor(pageAndTag, modifiableParameters, parameterNumber))
            slider.addOnChangeListener { _, value, _ ->
                (modifiableParameters as MutableList<String>)[p(parameterNumber)] = value.toInt().toString()
                val layoutTv = sliderWrapper.getChildAt(1) as TextView
                // The value is cut to an integer for both storage and display, so 3.7 becomes "3".
                layoutTv.text = value.toInt().toString()
                sliderWrapper.setBackgroundColor(getParameterColor(pageAndTag, modifiableParameters, parameterNumber))
                toggleDiscardConfigurationChangeButtonVisibility()
            }
        }
    }

    // The same helpers, called on the view they bind.
    @JvmName("initSwitchOn") protected fun SwitchMaterial.initSwitch(
        pageAndTag: String, modifiableParameters: List<String>, parameterNumber: Int, checkedValue: String? = "1",
        onCheckedChanged: ((Boolean) -> Unit)? = null, controlVisibilityOf: View? = null
    ) = initSwitch(this, pageAndTag, modifiableParameters, parameterNumber, checkedValue, onCheckedChanged, controlVisibilityOf)

    /**
     * Extension forms of the helpers; each passes its receiver as the bound view.
     */
    @JvmName("initSwitchBitOn") protected fun SwitchMaterial.initSwitch(pageAndTag: String, modifiableParameters: List<String>, parameterNumber: Int, bitNumber: Int) =
        initSwitch(this, pageAndTag, modifiableParameters, parameterNumber, bitNumber)

    @JvmName("initSpinnerOn") protected fun MaterialSpinner.initSpinner(
        pageAndTag: String, modifiableParameters: List<String>, parameterNumber: Int, items: List<String>,
        spinnerItemIndex: (String) -> Int, parameterValue: (Int, String) -> String
    ) = initSpinner(this, pageAndTag, modifiableParameters, parameterNumber, items, spinnerItemIndex, parameterValue)

    @JvmName("initEditTextOn") protected fun TextInputEditText.initEditText(
        pageAndTag: String, modifiableParameters: List<String>, parameterNumber: Int, description: String? = null,
        onTextChange: ((String) -> Unit)? = null, min: Int? = null, maxIntegralPart: Int? = null,
        error: String = getString(R.string.invalid_value), isVisible: Boolean = true, expansionHeader: ExpansionHeader? = null
    ) = initEditText(this, pageAndTag, modifiableParameters, parameterNumber, description, onTextChange, min, maxIntegralPart, error, isVisible, expansionHeader)

    @JvmName("initSliderOn") protected fun ViewGroup.initSlider(pageAndTag: String, modifiableParameters: List<String>, parameterNumber: Int) =
        initSlider(this, pageAndTag, modifiableParameters, parameterNumber)

    fun getParameterColor(pageAndTag: String, modifiableParameters: List<String>, parameterNumber: Int): Int {
        // Yellow marks a pending value that differs from the stored one, for example stored "5"
        // and pending "7". The widget is white when the values match or when the page has no
        // stored entry.
        return configuration[pageAndTag]
            ?.let {
                ContextCompat.getColor(
                    requireContext(),
                    if (it[p(parameterNumber)] != modifiableParameters[p(parameterNumber)])
                        R.color.yellow_lite else R.color.white
                )
            } ?: ContextCompat.getColor(requireContext(), R.color.white)
    }

    /**
     * Reuses the single lazy dialog and replaces its message each time.
     */
    private fun showDescriptionDialog(description: String) {
        descriptionDialog.message(text = description)
        descriptionDialog.show()
    }

    // Converts a 1-based parameter number to a list index.
    protected fun p(parameterNumber: Int) = parameterNumber - 1
    /**
     * Internal aliases of `p`; for example `3.toParameterIndex()` gives 2.
     */
    internal fun toParameterIndex(parameterNumber: Int) = p(parameterNumber)
    @JvmName("toParameterIndexOf") internal fun Int.toParameterIndex() = p(this)

    /**
     * Registration lasts only while the fragment is started. EventBus refuses a class that
     * declares no subscriber methods, so concrete sections need at least one.
     */
    override fun onStart() {
        super.onStart()

        EventBus.getDefault().register(this)
    }

    /**
     * Unregistered before `super.onStop()` so no events reach the fragment once it stops.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)

        super.onStop()
    }
}

package ru.ixlelio.ui.configuration

class Input5GroupAinToggle(
    private val in5ain: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Only a check writes the presets. Unchecking keeps the current values, and an empty list
        // is never touched.
        if (in5ain.isNotEmpty() && isChecked) {
            val uuid = fragment.toParameterIndex(4)
            in5ain[uuid] = "30"
            val cUuid = fragment.toParameterIndex(5)
            in5ain[cUuid] = "5"
        }
    }
}

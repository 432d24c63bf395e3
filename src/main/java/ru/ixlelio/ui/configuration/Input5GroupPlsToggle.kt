package ru.ixlelio.ui.configuration

class Input5GroupPlsToggle(
    private val in5pls: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Both states write the same slot: checked stores "19000", unchecked "6000". An empty list
        // is skipped.
        if (in5pls.isNotEmpty()) {
            val uuid = fragment.toParameterIndex(10)
            in5pls[uuid] = if (isChecked) "19000" else "6000"
        }
    }
}

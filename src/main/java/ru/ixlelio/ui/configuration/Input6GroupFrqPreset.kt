package ru.ixlelio.ui.configuration

class Input6GroupFrqPreset(
    private val in6frq: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Only a check writes "30" and "5" into slots 5 and 6. Unchecking keeps the current
        // values.
        if (in6frq.isNotEmpty() && isChecked) {
            val uuid = fragment.toParameterIndex(5)
            in6frq[uuid] = "30"
            val cUuid = fragment.toParameterIndex(6)
            in6frq[cUuid] = "5"
        }
    }
}

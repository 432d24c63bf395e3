/*
 * Sets the in5taho slot at toParameterIndex(6) to "19000" when checked and "6000" when unchecked;
 * an empty list is left untouched.
 */
package ru.ixlelio.ui.configuration

class Input5GroupTahoToggle(
    private val in5taho: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (in5taho.isNotEmpty()) {
            in5taho[fragment.toParameterIndex(6)] = if (isChecked) "19000" else "6000"
        }
    }
}

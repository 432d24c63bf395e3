/*
 * Sets the in6taho slot at toParameterIndex(6) to "19000" when checked and "6000" when unchecked;
 * an empty list is left untouched.
 */
package ru.ixlelio.ui.configuration

class Input6GroupTahoToggle(
    private val in6taho: MutableList<String>,
    private val fragment: Section12InputsFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (in6taho.isNotEmpty()) {
            in6taho[fragment.toParameterIndex(6)] = if (isChecked) "19000" else "6000"
        }
    }
}

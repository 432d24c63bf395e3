/*
 * Turns a stored string back into a picker position, mirroring the index mapping; any unlisted
 * text, "20000" included, yields 4.
 */
package ru.ixlelio.ui.configuration

internal object Input2Group2ValueToIndex : (String) -> Int {
    override fun invoke(parameterValue: String): Int = when (parameterValue) {
        "1250"  -> 0
        "2500"  -> 1
        "5000"  -> 2
        "10000" -> 3
        else    -> 4
    }
}

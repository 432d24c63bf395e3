/*
 * Maps spinner positions 0 to 3 to "1250", "2500", "5000" and "10000"; any other position,
 * negatives included, yields "20000".
 */
package ru.ixlelio.ui.configuration

object Input6Group3Formatter : (Int, String) -> String {
    override fun invoke(index: Int, item: String): String = when (index) {
        0 -> "1250"
        1 -> "2500"
        2 -> "5000"
        3 -> "10000"
        else -> "20000"
    }
}

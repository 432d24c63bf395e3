package ru.ixlelio.ui.configuration

/**
 * Class for converting combo box index of the fifth input group to rate value
 */
internal object Section12Input5GroupIndexToRate : (Int, String) -> String {

    /**
     * Every index outside 0..3, negative ones included, yields "20000", which matches index 4.
     */
    override fun invoke(index: Int, text: String): String =
        when (index) {
            0 -> "1250"
            1 -> "2500"
            2 -> "5000"
            3 -> "10000"
            else -> "20000"
        }
}

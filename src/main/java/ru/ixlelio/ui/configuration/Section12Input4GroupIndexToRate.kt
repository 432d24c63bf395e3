package ru.ixlelio.ui.configuration

/**
 * Class for converting combo box index of the fourth input group to rate value
 */
internal object Section12Input4GroupIndexToRate : (Int, String) -> String {

    /**
     * Any index other than 0 to 3 gives "20000", so index 4 round-trips.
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

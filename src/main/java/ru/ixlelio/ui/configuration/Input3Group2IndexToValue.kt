/*
 * Maps a picker position to a parameter string: 0 gives "1250", 1 "2500", 2 "5000", 3 "10000", and
 * any other position, negative ones included, gives "20000".
 */
package ru.ixlelio.ui.configuration

private object Input3Group2IndexToValue : (Int, String) -> String {
    override fun invoke(selectedIndex: Int, itemText: String): String = when (selectedIndex) {
        0 -> "1250"
        1 -> "2500"
        2 -> "5000"
        3 -> "10000"
        else -> "20000"
    }
}

/*
 * Maps positions 1 through 6 to "IN1" through "IN6", while position 0 or any other number gives
 * "NONE", and the item text is ignored.
 */
package ru.ixlelio.ui.configuration

private object Section15GuardFragmentInit4PinToText2 : Function2<Int, String, String> {
    override fun invoke(position: Int, spinnerItemText: String): String =
        when (position) {
            1 -> "IN1"
            2 -> "IN2"
            3 -> "IN3"
            4 -> "IN4"
            5 -> "IN5"
            6 -> "IN6"
            else -> "NONE"
        }
}

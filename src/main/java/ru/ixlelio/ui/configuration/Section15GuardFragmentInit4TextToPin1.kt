/*
 * Maps "IN1" through "IN6" back to 1 through 6, and any other text, such as "NONE" or lowercase
 * "in1", gives 0.
 */
package ru.ixlelio.ui.configuration

private object Section15GuardFragmentInit4TextToPin1 : Function1<String, Int> {
    override fun invoke(parameterValue: String): Int =
        when (parameterValue) {
            "IN1" -> 1
            "IN2" -> 2
            "IN3" -> 3
            "IN4" -> 4
            "IN5" -> 5
            "IN6" -> 6
            else -> 0
        }
}

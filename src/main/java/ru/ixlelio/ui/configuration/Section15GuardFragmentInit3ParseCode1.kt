package ru.ixlelio.ui.configuration

// "32" maps to 6, any other value is parsed as a number
private object Section15GuardFragmentInit3ParseCode1 : Function1<String, Int> {
    /**
     * Throws NumberFormatException for empty text, because only "32" skips toInt.
     */
    override fun invoke(parameterValue: String): Int =
        if (parameterValue == "32") 6 else parameterValue.toInt()
}

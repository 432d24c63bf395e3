package ru.ixlelio.ui.configuration

// "32" maps to 6, any other value is parsed as a number
private object Section15GuardFragmentInit3ParseCode7 : Function1<String, Int> {
    /**
     * Exact match only; " 32" is not trimmed, so toInt throws.
     */
    override fun invoke(parameterValue: String): Int =
        if (parameterValue == "32") 6 else parameterValue.toInt()
}

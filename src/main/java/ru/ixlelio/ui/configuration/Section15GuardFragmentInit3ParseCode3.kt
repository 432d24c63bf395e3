package ru.ixlelio.ui.configuration

// "32" maps to 6, any other value is parsed as a number
private object Section15GuardFragmentInit3ParseCode3 : Function1<String, Int> {
    /**
     * Exact match only; "032" is not treated as "32" and parses to 32.
     */
    override fun invoke(parameterValue: String): Int =
        if (parameterValue == "32") 6 else parameterValue.toInt()
}

package ru.ixlelio.ui.configuration

// "32" maps to 6, any other value is parsed as a number
private object Section15GuardFragmentInit2ParseCode7 : Function1<String, Int> {
    /**
     * Only the exact text "32" is special; "032" parses to 32.
     */
    override fun invoke(parameterValue: String): Int =
        if (parameterValue == "32") 6 else parameterValue.toInt()
}

package ru.ixlelio.ui.configuration

// "32" maps to 6, any other value is parsed as a number
private object Section15GuardFragmentInit2ParseCode3 : Function1<String, Int> {
    /**
     * Comparison is exact, so " 32" reaches toInt untrimmed and throws.
     */
    override fun invoke(parameterValue: String): Int =
        if (parameterValue == "32") 6 else parameterValue.toInt()
}

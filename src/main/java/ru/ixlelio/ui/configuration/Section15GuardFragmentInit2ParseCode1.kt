package ru.ixlelio.ui.configuration

// "32" maps to 6, any other value is parsed as a number
private object Section15GuardFragmentInit2ParseCode1 : Function1<String, Int> {
    /**
     * Empty or non-numeric text other than "32" makes toInt throw NumberFormatException.
     */
    override fun invoke(parameterValue: String): Int =
        if (parameterValue == "32") 6 else parameterValue.toInt()
}

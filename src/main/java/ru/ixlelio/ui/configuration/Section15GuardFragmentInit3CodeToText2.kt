package ru.ixlelio.ui.configuration

// 6 maps back to "32", any other value is written as is
private object Section15GuardFragmentInit3CodeToText2 : Function2<Int, String, String> {
    /**
     * Codes other than 6 are written as plain decimal, for example 12 gives "12".
     */
    override fun invoke(position: Int, spinnerItemText: String): String =
        if (position == 6) "32" else position.toString()
}

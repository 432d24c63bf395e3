package ru.ixlelio.ui.configuration

// 6 maps back to "32", any other value is written as is
private object Section15GuardFragmentInit3CodeToText8 : Function2<Int, String, String> {
    /**
     * For example, 6 gives "32" and 7 gives "7"; item text is unused.
     */
    override fun invoke(position: Int, spinnerItemText: String): String =
        if (position == 6) "32" else position.toString()
}

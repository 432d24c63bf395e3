package ru.ixlelio.ui.configuration

// 6 maps back to "32", any other value is written as is
private object Section15GuardFragmentInit2CodeToText8 : Function2<Int, String, String> {
    /**
     * Negative positions keep their sign, for example -1 gives "-1".
     */
    override fun invoke(position: Int, spinnerItemText: String): String =
        if (position == 6) "32" else position.toString()
}

package ru.ixlelio.ui.configuration

// 6 maps back to "32", any other value is written as is
private object Section15GuardFragmentInit2CodeToText2 : Function2<Int, String, String> {
    /**
     * Item text is ignored; a stored "6" also parses to 6 and comes back as "32".
     */
    override fun invoke(position: Int, spinnerItemText: String): String =
        if (position == 6) "32" else position.toString()
}

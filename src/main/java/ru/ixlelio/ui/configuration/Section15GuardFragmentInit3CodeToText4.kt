package ru.ixlelio.ui.configuration

// 6 maps back to "32", any other value is written as is
private object Section15GuardFragmentInit3CodeToText4 : Function2<Int, String, String> {
    /**
     * Item text is ignored; the position is written back unchanged except 6.
     */
    override fun invoke(position: Int, spinnerItemText: String): String =
        if (position == 6) "32" else position.toString()
}

// Stand-in for the search dialog library's result listener (ir.mirrajabi.searchdialog.core), written
// from this project's calls: told the dialog, the chosen item and its position in the filtered list.
package ir.mirrajabi.searchdialog.core

import android.app.Dialog

fun interface SearchResultListener<T> {
    fun onSelected(dialog: Dialog, item: T, position: Int)
}

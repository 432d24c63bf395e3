// Stand-in for the search dialog library's SimpleSearchDialogCompat (ir.mirrajabi.searchdialog),
// written from this project's calls: a dialog with a title, a search field and the items' titles;
// typing keeps the items whose title holds the text (case-insensitive, or by the given match), and a
// tap hands the chosen item to the listener.
package ir.mirrajabi.searchdialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AppCompatDialog
import ir.mirrajabi.searchdialog.core.SearchResultListener
import ir.mirrajabi.searchdialog.core.Searchable

class SimpleSearchDialogCompat<T : Searchable>(
    context: Context,
    private val title: String,
    private val searchHint: String,
    private val matches: ((item: T, query: String) -> Boolean)?,
    private val items: ArrayList<T>,
    private val listener: SearchResultListener<T>
) : AppCompatDialog(context) {

    private val shownItems = ArrayList<T>(items)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(title)
        val adapter = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, shownItems.map { it.title })
        val search = EditText(context).apply { hint = searchHint }
        val list = ListView(context).apply {
            this.adapter = adapter
            setOnItemClickListener { _, _, position, _ -> listener.onSelected(this@SimpleSearchDialogCompat, shownItems[position], position) }
        }
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString().orEmpty()
                shownItems.clear()
                shownItems.addAll(items.filter { matches?.invoke(it, query) ?: it.title.contains(query, ignoreCase = true) })
                adapter.clear()
                adapter.addAll(shownItems.map { it.title })
            }
        })
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(search)
            addView(list)
        })
    }
}

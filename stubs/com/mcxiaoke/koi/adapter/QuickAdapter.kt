// Stand-in for the koi library's QuickAdapter (com.mcxiaoke.koi), written from this project's calls:
// a list adapter over a mutable list that inflates one row layout and hands each row to a binder.
package com.mcxiaoke.koi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

class QuickAdapter<T>(
    private val context: Context,
    private val layoutId: Int,
    private val items: MutableList<T>,
    private val bind: (QuickAdapter.Binder, T) -> Unit
) : BaseAdapter() {

    /** One row's view, with a shortcut to set a text view's text by id. */
    class Binder(val view: View) {
        fun setText(viewId: Int, text: CharSequence?) {
            view.findViewById<TextView>(viewId).text = text
        }
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutId, parent, false)
        bind(Binder(view), items[position])
        return view
    }

    operator fun contains(item: T): Boolean = items.contains(item)

    fun add(item: T) {
        items.add(item)
        notifyDataSetChanged()
    }

    fun addAll(newItems: Collection<T>) {
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun remove(item: T) {
        items.remove(item)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
}

fun <T> quickAdapterOf(
    context: Context,
    layoutId: Int,
    items: MutableList<T>,
    bind: (QuickAdapter.Binder, T) -> Unit
): QuickAdapter<T> = QuickAdapter(context, layoutId, items, bind)

// Stand-in for the koi library's Kotlin extensions (com.mcxiaoke.koi.ext), written from this project's
// calls: click, check and item-click listeners, a TextWatcher with empty defaults, Activity.activity.
package com.mcxiaoke.koi.ext

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import com.mcxiaoke.koi.adapter.QuickAdapter

fun View.onClick(listener: (View) -> Unit) = setOnClickListener { listener(it) }

fun CompoundButton.onCheckedChanged(listener: (CompoundButton, Boolean) -> Unit) =
    setOnCheckedChangeListener { button, isChecked -> listener(button, isChecked) }

fun AdapterView<*>.onItemClick(listener: (AdapterView<*>, View, Int, Long) -> Unit) =
    setOnItemClickListener { parent, view, position, id -> listener(parent, view, position, id) }

val Activity.activity: Activity
    get() = this

fun <T> quickAdapterOf(
    context: Context,
    layoutId: Int,
    items: MutableList<T>,
    bind: (QuickAdapter.Binder, T) -> Unit
): QuickAdapter<T> = com.mcxiaoke.koi.adapter.quickAdapterOf(context, layoutId, items, bind)

/** A TextWatcher whose three methods do nothing until overridden. */
open class KoiTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {}
}

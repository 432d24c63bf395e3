// Stand-in for the popup menu library vendored as ru.ixlelio.ui.core.third.materialpopupmenu, written
// from this project's calls: popupMenu { section { item { label; labelColor; callback } } } builds the
// menu, show(context, anchor) opens an Android PopupMenu at the anchor with the sections as groups and
// each label in its colour, and a tap calls that item's callback.
package ru.ixlelio.ui.core.third.materialpopupmenu

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.PopupMenu

fun popupMenu(init: MaterialPopupMenuBuilder.() -> Unit): MaterialPopupMenu =
    MaterialPopupMenuBuilder().apply(init).build()

class MaterialPopupMenuBuilder {
    private val sections = mutableListOf<SectionHolder>()

    fun section(init: SectionHolder.() -> Unit) {
        sections.add(SectionHolder().apply(init))
    }

    fun build() = MaterialPopupMenu(sections.map { section -> section.items.toList() })
}

class SectionHolder {
    internal val items = mutableListOf<ItemHolder>()

    fun item(init: ItemHolder.() -> Unit) {
        items.add(ItemHolder().apply(init))
    }
}

class ItemHolder {
    var label: String? = null
    var labelColor: Int = Color.BLACK
    var callback: () -> Unit = {}
}

class MaterialPopupMenu(private val sections: List<List<ItemHolder>>) {

    fun show(context: Context, anchor: View) {
        val popup = PopupMenu(context, anchor)
        val callbacks = mutableListOf<() -> Unit>()
        sections.forEachIndexed { group, items ->
            items.forEach { item ->
                val label = SpannableString(item.label.orEmpty())
                label.setSpan(ForegroundColorSpan(item.labelColor), 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                popup.menu.add(group, callbacks.size, callbacks.size, label)
                callbacks.add(item.callback)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) popup.menu.setGroupDividerEnabled(true)
        popup.setOnMenuItemClickListener { menuItem ->
            callbacks[menuItem.itemId]()
            true
        }
        popup.show()
    }
}

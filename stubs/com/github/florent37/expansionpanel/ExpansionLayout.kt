// Stand-in for the expansion panel library's ExpansionLayout (com.github.florent37.expansionpanel),
// written from this project's calls and layouts: a body whose children show only while it is expanded;
// attr expansion_expanded gives the first state; listeners hear every change.
package com.github.florent37.expansionpanel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class ExpansionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface Listener {
        fun onExpansionChanged(expansionLayout: ExpansionLayout, expanded: Boolean)
    }

    private val listeners = mutableListOf<Listener>()

    var isExpanded: Boolean = false
        private set

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ExpansionLayout).apply {
            isExpanded = getBoolean(R.styleable.ExpansionLayout_expansion_expanded, false)
            recycle()
        }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun expand() = setExpanded(true)

    fun collapse() = setExpanded(false)

    fun toggle() = setExpanded(!isExpanded)

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    private fun setExpanded(expanded: Boolean) {
        if (expanded == isExpanded) return
        isExpanded = expanded
        for (i in 0 until childCount) getChildAt(i).visibility = if (expanded) View.VISIBLE else View.GONE
        listeners.toList().forEach { it.onExpansionChanged(this, expanded) }
    }
}

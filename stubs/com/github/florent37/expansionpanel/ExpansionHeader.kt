// Stand-in for the expansion panel library's ExpansionHeader (com.github.florent37.expansionpanel),
// written from this project's calls and layouts: a tap toggles the ExpansionLayout named by attr
// expansion_layout (looked up among the header's ancestors), the view named by attr
// expansion_headerIndicator turns over while expanded, and addListener hears that layout's changes.
package com.github.florent37.expansionpanel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class ExpansionHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val layoutId: Int
    private val indicatorId: Int
    private val listeners = mutableListOf<ExpansionLayout.Listener>()
    private var expansionLayout: ExpansionLayout? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ExpansionHeader).apply {
            layoutId = getResourceId(R.styleable.ExpansionHeader_expansion_layout, View.NO_ID)
            indicatorId = getResourceId(R.styleable.ExpansionHeader_expansion_headerIndicator, View.NO_ID)
            recycle()
        }
        setOnClickListener { findExpansionLayout()?.toggle() }
    }

    fun addListener(listener: ExpansionLayout.Listener) {
        listeners.add(listener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findExpansionLayout()
    }

    private fun findExpansionLayout(): ExpansionLayout? {
        if (expansionLayout == null && layoutId != View.NO_ID) {
            var ancestor = parent as? View
            while (ancestor != null && expansionLayout == null) {
                expansionLayout = ancestor.findViewById(layoutId)
                ancestor = ancestor.parent as? View
            }
            expansionLayout?.let { layout ->
                showIndicator(layout.isExpanded)
                layout.addListener { expansion, expanded ->
                    showIndicator(expanded)
                    listeners.toList().forEach { it.onExpansionChanged(expansion, expanded) }
                }
            }
        }
        return expansionLayout
    }

    private fun showIndicator(expanded: Boolean) {
        if (indicatorId != View.NO_ID) findViewById<View>(indicatorId)?.rotation = if (expanded) 180f else 0f
    }
}

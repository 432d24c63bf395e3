// Stand-in for the expansion panel library's ExpansionsViewGroupLinearLayout
// (com.github.florent37.expansionpanel.viewgroup), written from this project's layouts: a LinearLayout
// that, with attr expansion_openOnlyOne, collapses its other ExpansionLayouts when one expands.
package com.github.florent37.expansionpanel.viewgroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.github.florent37.expansionpanel.ExpansionLayout
import com.github.florent37.expansionpanel.R

class ExpansionsViewGroupLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val openOnlyOne: Boolean

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ExpansionsViewGroupLinearLayout).apply {
            openOnlyOne = getBoolean(R.styleable.ExpansionsViewGroupLinearLayout_expansion_openOnlyOne, false)
            recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!openOnlyOne) return
        val expansions = mutableListOf<ExpansionLayout>().also { collect(this, it) }
        expansions.forEach { expansion ->
            expansion.addListener { opened, expanded ->
                if (expanded) expansions.filter { it !== opened }.forEach { it.collapse() }
            }
        }
    }

    private fun collect(view: View, into: MutableList<ExpansionLayout>) {
        if (view is ExpansionLayout) into.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }
}

/*
 * Stacks its children vertically and keeps track of every ExpansionPanel added to it. When the
 * openSingle attribute is set, expanding a panel by its head collapses every other tracked panel,
 * so at most one stays open after each click.
 */
package ru.ixlelio.ui.core.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import ru.ixlelio.ui.core.R

/**
 * Vertically aligned layout for a set of [ExpansionPanel]s.
 */
@SuppressLint("CustomViewStyleable")
class ExpansionPanelLayout(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    private val openSingle: Boolean

    private val expansionPanels = mutableListOf<ExpansionPanel>()

    init {
        val typedArray =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ExpansionPanelLayout,
                0, 0
            )

        // Defaults to false, which lets any number of panels stay open.
        openSingle =
            typedArray.getBoolean(R.styleable.ExpansionPanelLayout_expansionPanelLayout_openSingle, false)

        typedArray.recycle()

        orientation = VERTICAL
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
    }

    override fun onViewAdded(child: View?) {
        if (child is ExpansionPanel) {
            expansionPanels.add(child)
            // This replaces any listener the panel already had, because a panel keeps only one.
            child.addOnExpandListener(object : ExpansionPanel.OnExpandListener {

                override fun onExpand() {
                    // With panels A, B and C and openSingle set, clicking B's head expands B and
                    // then collapses A and C with animation, even if they were already collapsed.
                    if (openSingle) {
                        expansionPanels
                            .filter { panel ->
                                panel != child
                            }
                            .forEach { expansionPanel ->
                                expansionPanel.collapse()
                            }
                    }
                }
            })
        }

        super.onViewAdded(child)
    }
}

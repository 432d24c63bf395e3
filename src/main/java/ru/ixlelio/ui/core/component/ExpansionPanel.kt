/*
 * Shows a clickable head, with a title and an arrow, above a body that can be shown or hidden.
 * Attributes set the title and the starting state. The layout is inflated into the panel, and
 * later children are moved into the body. Clicking the head flips the expanded flag through expand
 * or collapse, which set the body's visibility and turn the arrow, with or without animation.
 */
package ru.ixlelio.ui.core.component

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import ru.ixlelio.ui.core.R

/**
 * A panel with expand/collapse behaviour.
 */
@SuppressLint("CustomViewStyleable")
class ExpansionPanel(
    context: Context,
    attributeSet: AttributeSet
) :
    LinearLayout(context, attributeSet) {

    /**
     * Holds one listener, and a new call replaces the old one. It is told only when a head click
     * expands the panel, not on collapse or on the starting expand.
     */
    private var onExpandListener: OnExpandListener? = null
    private var expanded = false

    /**
     * The arrow animation still running, or null once it ends; kept so that a new toggle can
     * cancel it first.
     */
    private var arrowViewAnimator: Animator? = null

    private val headView: ViewGroup?
    private val titleView: TextView?
    private val arrowView: ImageView?
    private val bodyView: ViewGroup?

    init {
        val typedArray =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ExpansionPanel,
                0, 0
            )

        val title = typedArray.getString(R.styleable.ExpansionPanel_expansionPanel_title)
        expanded = typedArray.getBoolean(R.styleable.ExpansionPanel_expansionPanel_expanded, false)

        typedArray.recycle()

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflating with attachToRoot sends the layout's root through the addView override below,
        // so that view must carry the id root to stay on the panel itself.
        layoutInflater.inflate(R.layout.component_expansion_panel, this, true)

        headView = findViewById(R.id.head)
        titleView = findViewById(R.id.title)
        arrowView = findViewById(R.id.arrow)
        bodyView = findViewById(R.id.body)

        headView?.setOnClickListener {
            if (expanded) {
                collapse()
            } else {
                expand()
                onExpandListener?.onExpand()
            }
        }

        titleView?.text = title

        // The views are already found here, so the starting state sets the arrow rotation and body
        // visibility at once, without animation.
        if (expanded) {
            expand(false)
        } else {
            collapse(false)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Any child without the id root, such as views nested inside the panel in XML, is added to
        // the body, and its index and params are dropped. If no body is found, the child is not
        // added. findViewById is used because this can run during inflation, before bodyView is
        // assigned.
        if (child?.id != R.id.root) {
            findViewById<ViewGroup>(R.id.body)?.let { body ->
                child?.let { body.addView(it) }
            }
        } else {
            super.addView(child, index, params)
        }
    }

    fun addOnExpandListener(onExpandListener: OnExpandListener) {
        this.onExpandListener = onExpandListener
    }

    /**
     * Collapses the body of this [ExpansionPanel].
     *
     * @param animate Indicates whether we should animate collapsing or not.
     */
    fun collapse(animate: Boolean = true) {
        expanded = false

        if (animate) {
            animateArrowView()
        } else {
            arrowView?.rotation = ROTATION_COLLAPSED
        }

        bodyView?.visibility = View.GONE
    }

    /**
     * Animates the [arrowView] according to the [expanded] value.
     */
    private fun animateArrowView() {
        val localArrowView = arrowView ?: return

        // Cancelling ends the old animator, and its end listener clears the field before the new
        // animator is stored below.
        arrowViewAnimator?.cancel()

        // Only the target is given, so the turn starts from the current rotation: collapsing from
        // 270 turns the arrow back to 90.
        val arrowViewAnimator = if (expanded) {
            ObjectAnimator.ofFloat(localArrowView, View.ROTATION, ROTATION_EXPANDED)
        } else {
            ObjectAnimator.ofFloat(localArrowView, View.ROTATION, ROTATION_COLLAPSED)
        }

        arrowViewAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                this@ExpansionPanel.arrowViewAnimator = null
            }
        })

        arrowViewAnimator.start()
        this@ExpansionPanel.arrowViewAnimator = arrowViewAnimator
    }

    fun setTitle(title: String) {
        titleView?.text = title
    }

    fun setTitleColor(@ColorRes colorResId: Int) {
        titleView?.setTextColor(ContextCompat.getColor(context, colorResId))
    }

    /**
     * Expands the body of this [ExpansionPanel].
     *
     * @param animate Indicates whether we should animate expanding or not.
     */
    private fun expand(animate: Boolean = true) {
        expanded = true

        if (animate) {
            animateArrowView()
        } else {
            arrowView?.rotation = ROTATION_EXPANDED
        }

        bodyView?.visibility = View.VISIBLE
    }

    interface OnExpandListener {

        fun onExpand()
    }

    companion object {

        /**
         * Rotation in degrees for each state; expanded is 180 degrees past collapsed.
         */
        private const val ROTATION_COLLAPSED = 90f

        private const val ROTATION_EXPANDED = 270f
    }
}

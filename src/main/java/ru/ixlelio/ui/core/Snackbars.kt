/*
 * Shows a long Snackbar tinted green, yellow or red through one private builder. The builder
 * resolves the colour resources against the view's context and uses white action text by default.
 */
package ru.ixlelio.ui.core

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

fun showSuccessSnackbar(contextView: View, stringId: Int) =
    showMessageSnackbar(contextView, stringId, backgroundTintId = R.color.green_normal)

fun showWarningSnackbar(contextView: View, stringId: Int) =
    showMessageSnackbar(contextView, stringId, backgroundTintId = R.color.yellow_normal)

fun showErrorSnackbar(contextView: View, stringId: Int) =
    showMessageSnackbar(contextView, stringId, backgroundTintId = R.color.red_normal)

/**
 * Callers must pass stringId or string; if neither is given, the builder throws
 * IllegalArgumentException instead of showing anything.
 */
private fun showMessageSnackbar(
    contextView: View,
    stringId: Int? = null,
    string: String? = null,
    duration: Int = Snackbar.LENGTH_LONG,
    @ColorRes backgroundTintId: Int,
    @ColorRes actionTextColor: Int = R.color.white
) {
    // If both are given, stringId wins. The public helpers always pass stringId, so they never
    // reach the throw branch.
    when {
        stringId != null -> Snackbar.make(contextView, stringId, duration)
        string != null -> Snackbar.make(contextView, string, duration)
        else -> throw IllegalArgumentException("String ID or string not specified")
    }.apply {
        // The tint is resolved from a colour resource ID against the view's context, so the
        // @ColorRes parameters must be resource IDs, not ARGB values.
        setBackgroundTint(ContextCompat.getColor(contextView.context, backgroundTintId))
        setActionTextColor(ContextCompat.getColor(contextView.context, actionTextColor))
    }.show()
}

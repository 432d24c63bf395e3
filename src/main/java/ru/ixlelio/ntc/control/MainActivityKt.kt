@file:JvmName("MainActivityKt")

package ru.ixlelio.ntc.control

import android.app.Activity
import android.os.Build
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * From API 34 on, the root view is padded by hand to clear the system bars.
 */
fun Activity.fixPuddings(rootView: View) {
    // ниже API 34 оставляем стандартное поведение окна
    if (Build.VERSION.SDK_INT < 34) {
        return
    }

    // системные отступы обрабатывает само приложение
    WindowCompat.setDecorFitsSystemWindows(window, false)

    val initialPaddingLeft = rootView.paddingLeft
    val initialPaddingTop = rootView.paddingTop
    val initialPaddingRight = rootView.paddingRight
    val initialPaddingBottom = rootView.paddingBottom

    ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
        val barsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val statusBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        // к собственным отступам view: сверху под строку состояния, снизу и по бокам под панель навигации
        view.setPadding(
            initialPaddingLeft + barsInsets.left,
            initialPaddingTop + statusBarsInsets.top,
            initialPaddingRight + barsInsets.right,
            initialPaddingBottom + barsInsets.bottom
        )
        // Returned without consuming, so child views still receive the same insets.
        windowInsets
    }
}

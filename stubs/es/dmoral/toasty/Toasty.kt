// Stand-in for the Toasty library (es.dmoral.toasty), written from this project's calls: warning and
// error toasts are plain Android Toasts with the given text and duration (no icon, no colours).
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast

object Toasty {

    @JvmStatic
    fun warning(context: Context, message: CharSequence, duration: Int): Toast =
        Toast.makeText(context, message, duration)

    @JvmStatic
    @JvmOverloads
    fun error(context: Context, message: CharSequence, duration: Int, withIcon: Boolean = true): Toast =
        Toast.makeText(context, message, duration)
}

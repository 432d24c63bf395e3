/*
 * Returns the same fragment it was built with on every call.
 */
package ru.ixlelio.ui.telemetry

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

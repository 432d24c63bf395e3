/*
 * Gives a fragment its ConnectionActivity host's view model; other hosts throw.
 */
@file:JvmName("ConnectionActivityKt")

package ru.ixlelio.ui.core

import androidx.fragment.app.Fragment

fun Fragment.connectionViewModel(): ConnectionViewModel =
    (requireActivity() as ConnectionActivity).connectionViewModel

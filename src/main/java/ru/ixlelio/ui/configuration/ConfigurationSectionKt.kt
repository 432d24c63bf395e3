/*
 * Labels a section with the string-array entry at its ordinal, so the array must follow
 * declaration order.
 */
@file:JvmName("ConfigurationSectionKt")

package ru.ixlelio.ui.configuration

import android.content.Context

fun ConfigurationSection.getString(context: Context): String {
    return context.resources.getStringArray(R.array.configuration_section_array)[ordinal]
}

/*
 * Switches the app language by replacing the JVM default locale and pushing an updated
 * configuration into the given context's resources. It also reads the language of the first system
 * locale, falling back to "ru" when no locale is available.
 */
@file:JvmName("LanguageKt")

package ru.ixlelio.ntc.control.ntcandroidcommons

import android.content.Context
import android.content.res.Configuration

import androidx.core.os.ConfigurationCompat

import java.util.Locale

fun setLanguage(context: Context, language: Language) {
    val locale = Locale(language.value)
    Locale.setDefault(locale)
    val resources = context.resources
    // Copying the configuration means the live one changes only through the updateConfiguration
    // call.
    val configuration = Configuration(resources.configuration)
    configuration.locale = locale
    resources.updateConfiguration(configuration, resources.displayMetrics)
}

fun getSystemLanguage(context: Context): String =
    ConfigurationCompat.getLocales(context.resources.configuration).get(0)?.language ?: "ru"

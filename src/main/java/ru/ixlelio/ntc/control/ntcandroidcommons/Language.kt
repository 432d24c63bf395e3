/*
 * The supported interface languages, each holding the language code that setLanguage passes to
 * Locale.
 */
package ru.ixlelio.ntc.control.ntcandroidcommons

enum class Language(val value: String) {
    RUSSIAN("ru"),
    ENGLISH("en"),
    BELORUSSIAN("be"),
    UKRAINIAN("uk"),
    KAZAKH("kk"),
    KYRGYZ("ky"),
    UZBEK("uz")
}

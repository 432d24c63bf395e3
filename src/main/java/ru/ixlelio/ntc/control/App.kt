/*
 * Application class that lazily builds the settings repository, plus a companion routine that
 * picks a UI language and passes it to setLanguage. On first launch it derives the language from
 * the system locale and stores it in the settings, and on later launches it reapplies the stored
 * one. The context's application context must be this App, or the cast throws.
 */
package ru.ixlelio.ntc.control

import android.content.Context
import androidx.multidex.MultiDexApplication
import ru.ixlelio.data.local.sharedPreferences.ApplicationSettingsSharedPreferencesRepository
import ru.ixlelio.ntc.control.ntcandroidcommons.Language
import ru.ixlelio.ntc.control.ntcandroidcommons.getSystemLanguage
import ru.ixlelio.ntc.control.ntcandroidcommons.setLanguage

class App: MultiDexApplication() {
    /**
     * Built on first access, then shared by every caller that reaches it through the application
     * context.
     */
    val applicationSettingsRepository by lazy { ApplicationSettingsSharedPreferencesRepository(this) }

    override fun onCreate() {
        super.onCreate()
    }

    companion object {
        fun setLanguage(context: Context) {
            val applicationSettingsRepository = (context.applicationContext as App).applicationSettingsRepository
            val applicationSettings = applicationSettingsRepository.load()
            val sharedPreferences = context.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE)

            // Reduces the system language to two choices: the six listed codes give RUSSIAN, and
            // any other code gives ENGLISH.
            fun getCountryLanguage() =
                when (getSystemLanguage(context)) {
                    Language.RUSSIAN.value,
                    Language.BELORUSSIAN.value,
                    Language.UKRAINIAN.value,
                    Language.KAZAKH.value,
                    Language.KYRGYZ.value,
                    Language.UZBEK.value -> Language.RUSSIAN
                    else -> Language.ENGLISH
                }

            fun saveFirstAppLaunch() {
                with(sharedPreferences.edit()) {
                    putBoolean("FIRST_APP_LAUNCH", false)
                    apply()
                }
            }

            // A missing flag reads as true, so a fresh install takes the system-language path
            // once.
            if (sharedPreferences.getBoolean("FIRST_APP_LAUNCH", true)) {
                val countryLanguage = getCountryLanguage()
                setLanguage(context, countryLanguage)
                // apply() writes asynchronously, and the cleared flag sends every later call to
                // the else branch.
                saveFirstAppLaunch()

                applicationSettings.language = countryLanguage.value
                applicationSettingsRepository.update(applicationSettings)
            } else {
                // Only RUSSIAN is matched, so any other or unset stored value falls back to
                // ENGLISH.
                val currentLanguage = when (applicationSettings.language) {
                    Language.RUSSIAN.value -> Language.RUSSIAN
                    else -> Language.ENGLISH
                }
                setLanguage(context, currentLanguage)
            }
        }
    }
}

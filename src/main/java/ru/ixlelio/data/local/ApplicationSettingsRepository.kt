/*
 * Declares loading and saving of ApplicationSettings, with RcsParameters read and written
 * separately.
 */
package ru.ixlelio.data.local

interface ApplicationSettingsRepository {

    fun load(): ApplicationSettings

    fun loadRcsParameters(): RcsParameters

    fun update(applicationSettings: ApplicationSettings)

    fun updateRcsParameters(rcsParameters: RcsParameters)

}

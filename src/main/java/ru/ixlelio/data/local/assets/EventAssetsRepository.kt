/*
 * Looks up a localized event record by numeric code from a bundled XML asset, returning null when
 * the code has no entry.
 */
package ru.ixlelio.data.local.assets

import android.content.Context

import androidx.core.os.ConfigurationCompat

import com.google.common.io.ByteStreams
import com.google.common.primitives.Ints

import ru.ixlelio.core.util.toHex
import ru.ixlelio.data.local.Event
import ru.ixlelio.data.local.EventRepository

class EventAssetsRepository(private val context: Context) : EventRepository {

    override fun loadByCode(code: Int): Event? {
        // Only the first configured locale counts: Russian picks the Russian file, and any other
        // language or none picks English; the file is reparsed on each call.
        return context.assets.open(
            if (ConfigurationCompat.getLocales(context.resources.configuration)
                    .get(0)?.language == "ru"
            ) {
                "events_ru.xml"
            } else {
                "events_en.xml"
            }
        ).use { inputStream ->
            // Events are keyed by the hex of the code's two low-order bytes
            EventFileParser.parseEventFile(ByteStreams.toByteArray(inputStream))[Ints.toByteArray(code).toHex()
                .substring(4)]?.let { Event(it) }
        }
    }
}

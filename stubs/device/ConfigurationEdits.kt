/*
 * Part of the tracking-device stand-in (TrackingDevice): the configuration writes it takes
 * (`*!EDITS`) and its touch-memory reader (`*?TM`).
 */
package device

import ru.ixlelio.core.util.fromHex

private val EDITED_TAG = Regex("(?:(\\w+):)?(\\w+)\\(([^)]*)\\)")

/**
 * `SECTION:TAG(p1,,!),TAG(…),SECTION:TAG(…)`: an empty slot keeps the value, "!" clears it. An
 * unknown section or tag refuses the whole write; a write taken restarts the device.
 */
internal fun TrackingDevice.applyEdits(edits: String): ByteArray {
    var section = ""
    val tags = EDITED_TAG.findAll(edits).map { tag ->
        section = tag.groupValues[1].ifEmpty { section }
        Triple(section, tag.groupValues[2], tag.groupValues[3].split(","))
    }.toList()
    if (tags.isEmpty() || tags.any { (section, tag) -> configuration[section]?.get(tag) == null }) {
        return "*@EDITS FAIL".toByteArray()
    }
    for ((section, tag, slots) in tags) {
        val values = configuration.getValue(section)
        val old = values.getValue(tag).split(",")
        values[tag] = slots.mapIndexed { i, slot ->
            when (slot) {
                "" -> old.getOrElse(i) { "" }
                "!" -> ""
                else -> slot
            }
        }.joinToString(",")
    }
    restart()
    return "*@EDITS OK".toByteArray()
}

/** `*#TM` and the key's bytes, least significant first; no answer while no key is on the reader. */
internal fun TrackingDevice.touchMemoryAnswer(): ByteArray? =
    touchMemoryKey?.let { "*#TM".toByteArray() + fromHex(it).reversedArray() }

/*
 * Plain value holder pairing a firmware release's notes with its file name and link.
 */
package ru.ixlelio.data.remote.drc

data class FirmwareFileInformation(
    val date: String,
    val version: String,
    val features: String,
    val fixes: String,
    val filename: String,
    val link: String
)

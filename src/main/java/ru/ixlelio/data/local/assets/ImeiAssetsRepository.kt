/*
 * Reads the bundled imei.txt asset and returns its lines in file order, one entry per line.
 */
package ru.ixlelio.data.local.assets

import android.content.Context

import ru.ixlelio.data.local.ImeiRepository

class ImeiAssetsRepository(private val context: Context) : ImeiRepository {

    override fun load(): List<String> {
        return context.assets.open("imei.txt").use { inputStream ->
            inputStream.bufferedReader().readLines()
        }
    }
}

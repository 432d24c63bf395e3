/*
 * Fetches firmware metadata and firmware binaries from a remote server over HTTP, and each call
 * returns a cold Flow that emits at most one DrcResponse. Each request URL is drcUrl plus a path
 * template whose asterisk is replaced by the argument. The blocking OkHttp call runs on
 * Dispatchers.IO. Exceptions raised during the request or parsing are emitted as Failure instead
 * of being thrown to the collector.
 */
package ru.ixlelio.data.remote.drc

import com.google.gson.JsonParser
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

private const val DRC_URL = "https://firmware-server.example"
private const val GET_FIRMWARE_FILE = "/firmwares/*"
private const val GET_FIRMWARE_FILE_INFORMATION = "/server/get_last_firmware?model=*"

object DrcApi {
    /**
     * A single client is shared by every request this object makes.
     */
    private val client = OkHttpClient()

    /** The firmware server the requests go to; the system property ru.ixlelio.drc.url sets another. */
    var drcUrl: String = System.getProperty("ru.ixlelio.drc.url", DRC_URL)

    /**
     * For model X1 the query's model parameter becomes X1. The HTTP status isn't checked here, so
     * any body that isn't a JSON object holding a data object ends in a Failure.
     */
    fun getFirmwareFileInformation(deviceModel: String): Flow<DrcResponse<FirmwareFileInformation>> {
        return flow {
            val request = Request.Builder()
                .url(
                    drcUrl + GET_FIRMWARE_FILE_INFORMATION.replace(
                        oldValue = "*",
                        newValue = deviceModel,
                        ignoreCase = false
                    )
                )
                .build()
            try {
                val response = client.newCall(request).execute()
                // A response without a body emits nothing, and the flow completes empty.
                response.body?.bytes()?.let { bodyInBytes ->
                    val jsonObject = JsonParser.parseString(
                        String(
                            bodyInBytes,
                            Charset.forName("UTF-8")
                        )
                    ).asJsonObject.getAsJsonObject("data")

                    // Each absent field becomes an empty string, and link is always empty.
                    val date = if (jsonObject.has("date")) jsonObject.get("date").asString else ""
                    val version =
                        if (jsonObject.has("version")) jsonObject.get("version").asString else ""
                    val features =
                        if (jsonObject.has("features")) jsonObject.get("features").asString else ""
                    val fixes = if (jsonObject.has("fixes")) jsonObject.get("fixes").asString else ""
                    val filename =
                        if (jsonObject.has("filename")) jsonObject.get("filename").asString else ""

                    val firmwareFileInformation =
                        FirmwareFileInformation(
                            date = date,
                            version = version,
                            features = features,
                            fixes = fixes,
                            filename = filename,
                            link = ""
                        )
                    emit(DrcResponse.Success(firmwareFileInformation))
                }
            } catch (exception: Exception) {
                emit(DrcResponse.Failure(exception))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Downloads the named firmware file into memory as one byte array.
     */
    fun getFirmwareFile(firmwareFileName: String): Flow<DrcResponse<ByteArray>> {
        return flow {
            val request = Request.Builder()
                .url(
                    drcUrl + GET_FIRMWARE_FILE.replace(
                        oldValue = "*",
                        newValue = firmwareFileName,
                        ignoreCase = false
                    )
                )
                .build()
            try {
                val response = client.newCall(request).execute()
                // A non-2xx status becomes an IOException such as HTTP 404, which the catch below
                // turns into a Failure.
                if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
                response.body?.bytes()?.let { bodyInBytes ->
                    emit(DrcResponse.Success(bodyInBytes))
                }
            } catch (exception: Exception) {
                emit(DrcResponse.Failure(exception))
            }
        }.flowOn(Dispatchers.IO)
    }
}

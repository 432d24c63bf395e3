// Stand-in for the firmware server that DrcApi asks (the real one can't be had here): a small HTTP server
// on 127.0.0.1 that serves, from the firmware files it is given, the latest firmware of a model as
// GET /server/get_last_firmware?model=MODEL -> {"data":{"date","version","features","fixes","filename"}}
// and the file itself as GET /firmwares/FILENAME.
// date is the file's modification time in epoch milliseconds; features and fixes are read from the
// files FILE.features and FILE.fixes beside it, when they exist.
package firmwareserver

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class Firmware(val model: String, val version: String, val file: File)

fun startFirmwareServer(port: Int, firmwares: List<Firmware>): HttpServer =
    HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/server/get_last_firmware") { exchange ->
            val model = exchange.requestURI.rawQuery.orEmpty().split("&")
                .map { it.split("=", limit = 2) }
                .firstOrNull { it[0] == "model" }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }
            val latest = firmwares.filter { it.model == model }.maxByOrNull { it.file.lastModified() }
            if (latest == null) {
                exchange.reply(404, "{\"error\":\"no firmware for model $model\"}".toByteArray())
            } else {
                val data = JsonObject().apply {
                    addProperty("date", latest.file.lastModified().toString())
                    addProperty("version", latest.version)
                    addProperty("features", File(latest.file.path + ".features").takeIf { it.exists() }?.readText().orEmpty())
                    addProperty("fixes", File(latest.file.path + ".fixes").takeIf { it.exists() }?.readText().orEmpty())
                    addProperty("filename", latest.file.name)
                }
                exchange.reply(200, JsonObject().apply { add("data", data) }.toString().toByteArray())
            }
        }
        createContext("/firmwares/") { exchange ->
            val name = URLDecoder.decode(exchange.requestURI.rawPath.removePrefix("/firmwares/"), "UTF-8")
            val firmware = firmwares.firstOrNull { it.file.name == name }
            if (firmware == null) exchange.reply(404, ByteArray(0)) else exchange.reply(200, firmware.file.readBytes())
        }
        start()
    }

private fun HttpExchange.reply(code: Int, body: ByteArray) {
    sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
    if (body.isNotEmpty()) responseBody.use { it.write(body) }
    close()
}

/** Arguments: PORT, then MODEL VERSION FILE for each firmware file. */
fun main(args: Array<String>) {
    val firmwares = args.drop(1).chunked(3).map { (model, version, path) -> Firmware(model, version, File(path)) }
    val server = startFirmwareServer(args[0].toInt(), firmwares)
    println("Firmware server stand-in on http://127.0.0.1:${server.address.port} with ${firmwares.size} file(s)")
}

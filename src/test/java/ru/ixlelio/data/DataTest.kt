package ru.ixlelio.data

import android.app.Application
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.ixlelio.data.local.RcsParameters
import ru.ixlelio.data.local.assets.EventAssetsRepository
import ru.ixlelio.data.local.sharedPreferences.ApplicationSettingsSharedPreferencesRepository
import ru.ixlelio.data.remote.drc.DrcApi
import ru.ixlelio.data.remote.drc.DrcResponse

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun settingsAreSavedAndLoadedBack() {
        val settings = ApplicationSettingsSharedPreferencesRepository(context).load()
        assertEquals(5, settings.telemetryRequestPeriodInSeconds)
        val changed = settings.copy(rcsAddress = "127.0.0.1", rcsPort = 9100, liteMode = true, language = "en")
        ApplicationSettingsSharedPreferencesRepository(context).update(changed)
        ApplicationSettingsSharedPreferencesRepository(context).updateRcsParameters(RcsParameters("1234"))

        val repository = ApplicationSettingsSharedPreferencesRepository(context)
        assertEquals(changed, repository.load())
        assertEquals("1234", repository.loadRcsParameters().smsControlPassword)
    }

    @Test
    @Config(qualifiers = "ru")
    fun eventIsLookedUpByCodeInTheLanguagesAssets() {
        assertEquals("Команда выполнена", EventAssetsRepository(context).loadByCode(1)?.name)
        assertNull(EventAssetsRepository(context).loadByCode(0x7FFF))
        RuntimeEnvironment.setQualifiers("en")
        assertEquals("Command executed", EventAssetsRepository(context).loadByCode(1)?.name)
    }

    @Test
    fun latestFirmwareInformationIsRead() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/server/get_last_firmware") { exchange ->
            val body = """{"data":{"date":"2024-01-02","version":"02.03.01","filename":"s2435_020301.bin"}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            DrcApi.drcUrl = "http://127.0.0.1:${server.address.port}"
            val response = runBlocking { DrcApi.getFirmwareFileInformation("S-2435").first() }
            val information = (response as DrcResponse.Success).payload
            assertEquals("2024-01-02", information.date)
            assertEquals("s2435_020301.bin", information.filename)
        } finally {
            server.stop(0)
        }
    }
}

package net.lorrotra.data

import kotlinx.coroutines.runBlocking
import net.lorrotra.core.AppMeta
import net.lorrotra.core.ErrorLoggingUtil
import net.lorrotra.data.internal.ParcelUpdateQueryLogger
import net.lorrotra.data.internal.api.headers.DynamicHeaders
import net.lorrotra.data.internal.api.headers.StaticHeaders
import net.lorrotra.data.internal.api.interceptors.ContentTypeChecker
import net.lorrotra.data.internal.api.interceptors.HeadersInterceptor
import net.lorrotra.data.internal.di.ApiModule
import net.lorrotra.data.internal.di.DatabaseModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer
import ua.com.selmelio.storage.value.StorageValueDelegates

/**
 * The facade over the server stand-in, wired as the app's modules wire it.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkFacadeImplTest {

    private val server = ApiServer.start()
    private val context = RuntimeEnvironment.getApplication()
    private val delegates = StorageValueDelegates.from(context)

    private val facade = run {
        System.setProperty(ApiModule.BASE_URL_PROPERTY, server.baseUrl())
        val errorLogging = ErrorLoggingUtil(AppMeta(), object : ErrorLoggingUtil.Logger {
            override fun log(message: String) = Unit
            override fun log(e: Throwable) = Unit
        })
        val deviceIdHolder = DeviceIdHolderImpl(delegates).apply { runBlocking { init() } }
        val staticHeaders = StaticHeaders(
            DatabaseModule().appDatabase(context).languagesDao(), deviceIdHolder, context, "1.0",
            object : StaticHeaders.LanguageCodeProvider {
                override fun languageCode() = "en"
            },
        )
        val module = ApiModule()
        val client = module.provideOkHttpClient(
            HeadersInterceptor(staticHeaders, DynamicHeaders(delegates), ProfileRepositoryImpl(delegates), errorLogging),
            ContentTypeChecker(errorLogging),
            AppMeta(),
            module.providesDefaultLogger(),
            module.providesParcelUpdateQueryLoggerAsInterceptor(
                ParcelUpdateQueryLogger(ParcelUpdateQueryLogsRepositoryImpl(delegates))
            ),
        )
        NetworkFacadeImpl(module.provideApi(module.provideRetrofitBuilder(client), module.baseUrl()), DynamicHeaders(delegates), context)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun tracksAParcelAndPassesOnTheServersRefusal() = runBlocking {
        val parcel = facade.parcel("ME4820193746", null, null, emptyMap()).parcel

        assertEquals("ME4820193746" to 3L, parcel.trackNumber to parcel.mainCourierId)
        val refusal = assertThrows(NetworkFacadeImpl.ServerError::class.java) {
            runBlocking { facade.parcel("", null, null, emptyMap()) }
        }
        assertEquals("Enter a track number", refusal.message)
    }
}

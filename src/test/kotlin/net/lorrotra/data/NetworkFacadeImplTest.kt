/*
 * Exercises NetworkFacadeImpl over HTTP against a local ApiServer stub. OkHttp and Retrofit are
 * built through ApiModule with the real header and content-type interceptors. Storage delegates
 * over the Robolectric context back the device id, the headers and the profile. The tests follow
 * real call sequences: adding and refreshing parcels, then signing up, logging in and syncing.
 */
package net.lorrotra.data

import kotlinx.coroutines.runBlocking
import net.lorrotra.core.AppMeta
import net.lorrotra.core.ErrorLoggingUtil
import net.lorrotra.core.entities.Parcel.Status
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.core.entities.Profile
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

    /**
     * A new stub starts for each test instance and is stopped after each test.
     */
    private val server = ApiServer.start()
    private val context = RuntimeEnvironment.getApplication()
    private val delegates = StorageValueDelegates.from(context)

    /**
     * Runs during construction; the system property is set before any ApiModule call so that the
     * facade reaches the stub.
     */
    private val facade = run {
        System.setProperty(ApiModule.BASE_URL_PROPERTY, server.baseUrl())
        // The logger discards everything, so logging does not affect the calls.
        val errorLogging = ErrorLoggingUtil(AppMeta(), object : ErrorLoggingUtil.Logger {
            override fun log(message: String) = Unit
            override fun log(e: Throwable) = Unit
        })
        // init is awaited before the headers are built, since StaticHeaders receives the holder.
        val deviceIdHolder = DeviceIdHolderImpl(delegates).apply { runBlocking { init() } }
        val staticHeaders = StaticHeaders(
            DatabaseModule().appDatabase(context).languagesDao(), deviceIdHolder, context, "1.0",
            object : StaticHeaders.LanguageCodeProvider {
                override fun languageCode() = "en"
            },
        )
        val module = ApiModule()
        // Every request passes through the headers interceptor, the content-type check and both
        // loggers.
        val client = module.provideOkHttpClient(
            HeadersInterceptor(staticHeaders, DynamicHeaders(delegates), ProfileRepositoryImpl(delegates), errorLogging),
            ContentTypeChecker(errorLogging),
            AppMeta(),
            module.providesDefaultLogger(),
            module.providesParcelUpdateQueryLoggerAsInterceptor(
                ParcelUpdateQueryLogger(ParcelUpdateQueryLogsRepositoryImpl(delegates))
            ),
        )
        // The facade's DynamicHeaders and the interceptor's DynamicHeaders are separate instances
        // built over the same delegates.
        NetworkFacadeImpl(module.provideApi(module.provideRetrofitBuilder(client), module.baseUrl()), DynamicHeaders(delegates), context)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * As the app adds a parcel (courier ids, then the parcel with the one found) and refreshes it
     * (hashes, then checks for updates until no round runs).
     */
    @Test
    fun addsParcelsOfTwoCouriersAndRefreshesThem() = runBlocking {
        // For each track number the courier ids come first, and the parcel is then fetched with
        // the courier found.
        val added = listOf("RB123456785CN" to 2L, "ME7301928465" to 3L).map { (trackNumber, courierId) ->
            assertEquals(listOf(courierId), facade.courierIds(trackNumber, "US"))
            facade.parcel(trackNumber, courierId, "US", emptyMap()).parcel
        }
        // New parcels start Pending, each with its own courier.
        assertEquals(listOf(2L to Status.Pending, 3L to Status.Pending), added.map { it.mainCourierId to it.status })

        // Every new parcel must have a hash.
        var hashes = added.associate { it.id to facade.parcelHash(it.id)!! }
        val refreshed = mutableMapOf<Long, ParcelDetail>()
        // At most three rounds; each round drops fully updated ids and puts in new hashes (plus
        // overwrites), and a round is skipped once the map is empty. For example, if A gets a new
        // hash and B is fully updated, the next round sends only A.
        repeat(3) {
            if (hashes.isEmpty()) return@repeat
            val result = facade.checkForUpdates(hashes)
            result.all.forEach { refreshed[it.parcelId] = it }
            hashes = hashes - result.idsOfCompletelyUpdatedParcels + result.parcelIdsNewHashes
        }
        // Every parcel finished within the three rounds.
        assertEquals(emptyMap<Long, String>(), hashes)
        // Only the latest detail for each parcel is kept; its status, checkpoint count and first
        // checkpoint title are compared.
        assertEquals(
            listOf(
                Triple(Status.InTransit, 5, "Released by customs"),
                Triple(Status.Exception, 2, "Delivery attempt failed: the recipient was not at home"),
            ),
            added.map { refreshed.getValue(it.id).run { Triple(parcel.status, checkpoints.size, checkpoints.first().title) } },
        )
        // An empty track number is refused with the server's own message.
        val refusal = assertThrows(NetworkFacadeImpl.ServerError::class.java) {
            runBlocking { facade.parcel("", null, null, emptyMap()) }
        }
        assertEquals("Enter a track number", refusal.message)
    }

    /**
     * A refusal reaches the screens as a failure that is no IOException, so they show its message;
     * after logging in, the server knows the user (a sync needs it).
     */
    @Test
    fun signsUpLogsInAndPassesOnAWrongPassword() = runBlocking {
        assertEquals(Profile("ann@example.com"), facade.signUp("ann@example.com", "secret1"))
        facade.logOut()

        val refusal = assertThrows(NetworkFacadeImpl.ServerError::class.java) {
            runBlocking { facade.logIn("ann@example.com", "secret2") }
        }
        assertEquals("Wrong email or password", refusal.message)
        assertEquals(Profile("ann@example.com"), facade.logIn("ann@example.com", "secret1"))
        // Once logged in, a sync of an empty set returns an empty list.
        assertEquals(emptyList<Any>(), facade.sync(emptySet()))
    }
}

/*
 * Base for tests that drive the app end to end through a shared AppDriver, against a local server
 * that one class rule holds up for every test of the class. The setup helpers build on each other.
 * startSignedIn gets the user past onboarding and signed up. The parcel helpers then add track
 * numbers under the same account through the server's HTTP API and pull the list down so they
 * show. Each helper ends by waiting for a text on screen, so the test that follows starts from a
 * settled screen.
 */
package net.lorrotra.lorrotra

import kotlinx.coroutines.delay
import net.lorrotra.core.auth.AuthType
import net.lorrotra.core.auth.AuthUseCase
import net.lorrotra.core.auth.ProfileRepository
import net.lorrotra.core.gateways.DeviceIdHolder
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.initial.screen.type.InitialScreenType
import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository
import net.lorrotra.core.parcel.udates.ParcelListParamsRepository
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase
import org.joda.time.DateTime
import org.junit.ClassRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A job of the app, done as a user does it, with the server stand-in up. Each test class runs in
 * a process of its own (see the app-test execution in pom.xml), so each starts as a fresh install.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
abstract class AppJobTest {

    protected val driver = AppDriver()

    /**
     * Keeps only the three status track numbers that the current screen shows and drops any other
     * text, so an empty set means none of those parcels is on screen.
     */
    protected fun parcelsShown() = driver.texts().filter { it in listOf(TRANSIT, EXCEPTION, OUT_FOR_DELIVERY) }.toSet()

    /** A user past the onboarding, signed up (the account screens are not in the build yet). */
    protected fun startSignedIn() {
        // Taken before signing up, so the wait below ends only once a full update has stored a
        // time after this instant.
        val signedUp = DateTime.now()
        driver.await {
            // The app's first start stores its default screen type (InitializeData) while this runs: set after it.
            val screenTypes = driver.singleton(InitialScreenTypeRepository::class.java)
            screenTypes.get()
            // With Main stored, the launch below opens the parcel list instead of the onboarding.
            screenTypes.set(InitialScreenType.Main)
            AuthUseCase(
                driver.singleton(NetworkFacade::class.java),
                driver.singleton(ProfileRepository::class.java),
                driver.singleton(RequestParcelUpdateUseCase::class.java),
            ).execute(AuthType.SignUp(EMAIL, PASSWORD))
            // The full update that signing up asks for ends by storing its time; opening the app
            // then updates no more than the new parcels, so nothing comes in until a pull.
            val params = driver.singleton(ParcelListParamsRepository::class.java)
            // Polls every 100 ms inside await; the `!!` fails the test at once if no full update
            // time is stored at all.
            while (params.getTotalSyncDate()!!.isBefore(signedUp)) delay(100)
        }
        // Launches only after the stored state is in place, so the app starts with the signed-up
        // profile and the Main screen type.
        driver.launch()
        // The empty list's prompt shows that the launch has settled and the user has no parcels
        // yet.
        driver.follow("Add your first parcel")
    }

    /** A signed-in user whose parcels of three statuses were pulled in from the server. */
    protected fun startWithServerParcels() {
        startSignedIn()
        addOnServer(TRANSIT, EXCEPTION, OUT_FOR_DELIVERY)
        // The pull asks for the update that brings the server's parcels in, and waiting for the
        // out-for-delivery number confirms that the list refreshed.
        driver.pullDown()
        driver.follow(OUT_FOR_DELIVERY)
    }

    /** A signed-in user with as many parcels as the free version tracks, and [extra] more. */
    protected fun startWithFreeLimitReached(extra: Int = 0) {
        startSignedIn()
        // TRACKED holds 16 numbers, so extra 0 adds 15 and extra 1 adds all 16; take caps any
        // larger extra at 16.
        addOnServer(*TRACKED.take(15 + extra).toTypedArray())
        driver.pullDown()
        // The limit notice shows that the list has settled at or past the free limit.
        driver.follow(FREE_LIMIT)
    }

    /** Tracks parcels for the signed-in user from another device of theirs. */
    protected fun addOnServer(vararg trackNumbers: String) {
        // The app's device id, read inside await; the -2 suffix below makes the server see a
        // second device of the same user.
        val device = driver.await { driver.singleton(DeviceIdHolder::class.java).deviceId() }
        // Logs in over the server's API with the test account and returns the response body as
        // text.
        val login = server.post("users/log-in", "login=$EMAIL&password=$PASSWORD")
        // Takes the first "token" string value from the body without parsing the JSON; a response
        // without one fails the test here.
        val token = Regex("\"token\":\"([^\"]+)\"").find(login)!!.groupValues[1]
        trackNumbers.forEach {
            // Each track number is posted with an empty body, under the token and the other
            // device's uid.
            server.post("parcels?trackNumber=$it", "", mapOf("Pkge-Uid" to "$device-2", "Authorization" to token))
        }
    }

    /**
     * The ClassRule wraps the whole class, so all tests of one class share one running server.
     */
    companion object {
        /** Up before the Application starts, which reads the server's address. */
        @get:ClassRule
        @JvmStatic
        val server = AppDriver.Server()

        /** Track numbers whose parcels the server's data puts in these statuses. */
        const val TRANSIT = "RB123456785CN"
        const val EXCEPTION = "ME7301928465"
        const val OUT_FOR_DELIVERY = "204519837362"
        /** Track numbers of one courier, with no events on the server. */
        val TRACKED = (1..16).map { "ME%010d".format(it) }
        /**
         * The notice that startWithFreeLimitReached waits for once the list holds the free number
         * of parcels.
         */
        const val FREE_LIMIT = "You can track a limited number of parcels at once."
        const val EMAIL = "anna@example.com"
        const val PASSWORD = "secret1"
    }
}

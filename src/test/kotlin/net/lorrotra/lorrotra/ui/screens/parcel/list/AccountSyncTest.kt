/*
 * An account created on the server with two parcels logs in on a device past the onboarding, and
 * the test checks that the list then shows those parcels. The log-in runs through the auth use
 * case with the app's singletons, including the parcel update use case.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list

import net.lorrotra.core.auth.AuthType
import net.lorrotra.core.auth.AuthUseCase
import net.lorrotra.core.auth.ProfileRepository
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.initial.screen.type.InitialScreenType
import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase
import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountSyncTest : AppJobTest() {

    @Test
    fun parcelsTrackedOnAnotherDeviceAppearAfterLogIn() {
        server.post("users/sign-up", "login=$EMAIL&password=$PASSWORD")
        // The parcels exist only on the server until the log-in syncs them.
        addOnServer(TRANSIT, EXCEPTION)
        driver.await { driver.singleton(InitialScreenTypeRepository::class.java).set(InitialScreenType.Main) }
        driver.launch()
        // The empty list's prompt shows that no parcels are on the device before the log-in.
        driver.follow("Add your first parcel")

        // As the log-in screen does (it is not in the build yet).
        driver.await {
            AuthUseCase(
                driver.singleton(NetworkFacade::class.java),
                driver.singleton(ProfileRepository::class.java),
                driver.singleton(RequestParcelUpdateUseCase::class.java),
            ).execute(AuthType.LogInViaPassword(EMAIL, PASSWORD))
        }
        // Following the second parcel's number lets the synced list load before the full set is
        // compared.
        driver.follow(EXCEPTION)
        assertEquals(setOf(TRANSIT, EXCEPTION), parcelsShown())
    }
}

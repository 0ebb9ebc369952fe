/*
 * Gives account tests shared steps that drive the app's UI and singletons: start signed out, open
 * the log-in screen, fill the forms, log out and read the logged-in login. The form helpers type
 * by field index, so they assume the e-mail field comes before the password field. withFullSync
 * brackets an action with the total sync date, so a test waits for the sync that its action asks
 * for before asserting.
 */
package net.lorrotra.lorrotra.auth

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import net.lorrotra.core.auth.LogoutUseCase
import net.lorrotra.core.auth.ProfileRepository
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.initial.screen.type.InitialScreenType
import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository
import net.lorrotra.core.parcel.udates.ParcelListParamsRepository
import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens

/** The account screens, opened as the account panel of the settings opens them. */
abstract class AccountJobTest : AppJobTest() {

    /** A user past the onboarding who has not logged in. */
    protected fun startSignedOut() {
        // The initial screen is set to Main before launch, so the launch skips the onboarding.
        driver.await { driver.singleton(InitialScreenTypeRepository::class.java).set(InitialScreenType.Main) }
        driver.launch()
        driver.follow("Add your first parcel")
    }

    protected fun openAccount() {
        // Goes to the log-in screen through the app's router rather than by tapping through the
        // settings.
        driver.singleton(AppRouter::class.java).navigateTo(Screens.logIn)
        driver.follow("Log in to your account")
    }

    /** Types into the e-mail and password fields of the form shown and clicks [button]. */
    protected fun submit(login: String, password: String, button: String) {
        driver.type(login, 0)
        driver.type(password, 1)
        driver.click(button)
    }

    /** Types a new password and its repeat into the form that changes it. */
    protected fun submitNewPassword() {
        driver.follow("Repeat password")
        driver.type(NEW_PASSWORD, 0)
        driver.type(NEW_PASSWORD, 1)
        driver.click("Change password")
    }

    /** Logs out as the account panel of the settings does. */
    protected fun logOut() = driver.await {
        // Runs the app's own logout use case with the app's profile repository and network facade
        // inside await, so the logout completes before the test goes on.
        LogoutUseCase(driver.singleton(ProfileRepository::class.java), driver.singleton(NetworkFacade::class.java)).execute()
    }

    /** Does [block] and waits until the app has done the full sync of parcels it asks for. */
    protected fun withFullSync(block: () -> Unit) {
        val repository = driver.singleton(ParcelListParamsRepository::class.java)
        // The date is read before block runs. The loop below polls every 50 ms until the date
        // differs, so only a sync that ends after this read counts, and a block that starts no
        // sync leaves the wait running.
        val before = driver.await { repository.getTotalSyncDate() }
        block()
        driver.await { while (repository.getTotalSyncDate() == before) delay(50) }
    }

    /**
     * Takes the first value of the profile flow; the login is null when no one is logged in, as
     * after logOut.
     */
    protected fun profileLogin() = driver.await { driver.singleton(ProfileRepository::class.java).profile.observe().first()?.login }

    companion object {
        const val NEW_PASSWORD = "secret2"
    }
}

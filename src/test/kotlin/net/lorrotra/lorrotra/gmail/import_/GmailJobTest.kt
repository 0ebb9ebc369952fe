/*
 * Gives the Gmail import tests a stub Gmail endpoint that serves the given mailbox, and a shared
 * flow that signs in, opens the Gmail tile and grants access with a Google account. The endpoint
 * starts when the test object is built, its root URL is published as a system property, and it
 * stops after each test.
 */
package net.lorrotra.lorrotra.gmail.import_

import android.accounts.Account
import android.accounts.AccountManager
import android.provider.Settings
import net.lorrotra.lorrotra.AppJobTest
import org.junit.After
import org.robolectric.Shadows.shadowOf
import stubs.gmail.GmailEndpoint

/** A signed-in user with a Google account on the device, whose mailbox is [mailbox] (a file of stubs/resources). */
abstract class GmailJobTest(mailbox: String) : AppJobTest() {

    /**
     * Starting the endpoint in the initializer gives each test instance its own endpoint before
     * any test step runs.
     */
    private val endpoint = GmailEndpoint(mailbox).start().also {
        System.setProperty("com.evviren.gmail.rootUrl", it.rootUrl)
        // As on a test device, system animations are off: the import's looping animation shows its last frame.
        Settings.Global.putFloat(driver.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun stopEndpoint() = endpoint.stop()

    /** Opens the Gmail tile of the add-parcel screen and lets the Google account grant access to the mailbox. */
    protected fun importFromGmail() {
        // The device account is added before the app starts, so the account chooser can list it.
        shadowOf(AccountManager.get(driver.app)).addAccount(Account(EMAIL, "com.google"))
        startSignedIn()
        // Each follow before a click awaits the text, since the tile and the sign-in button show
        // only once their screens are up.
        driver.click("Add parcel")
        driver.follow("Gmail")
        driver.click("Gmail")
        driver.follow("Sign in with Google")
        driver.click("Sign in with Google")
        driver.follow("Choose an account")
        driver.click(EMAIL)
    }
}

/*
 * Checks that a Google account on the device logs in through the account chooser, lands on the
 * main screen and becomes the profile's login.
 */
package net.lorrotra.lorrotra.auth

import android.accounts.Account
import android.accounts.AccountManager
import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class GoogleSignInTest : AccountJobTest() {

    @Test
    fun logsInWithAGoogleAccountOfTheDevice() {
        // The account is added before the app starts, so the chooser can list it.
        shadowOf(AccountManager.get(driver.app)).addAccount(Account(EMAIL, "com.google"))
        startSignedOut()
        openAccount()
        driver.click("Continue with Google")
        driver.follow("Choose an account")
        driver.click(EMAIL)
        assertEquals(MainActivity::class.java, driver.follow().javaClass)
        assertEquals(EMAIL, profileLogin())
    }
}

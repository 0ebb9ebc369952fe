/*
 * Logs out from the settings' account panel after confirming, then checks that the panel's log-in
 * entry opens the auth activity.
 */
package net.lorrotra.lorrotra.ui.screens.main

import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.auth.AuthActivity
import org.junit.Test

class AccountPanelTest : AppJobTest() {

    @Test
    fun thePanelLogsOutAndOpensTheLogIn() {
        startSignedIn()
        driver.click("Settings")
        driver.follow(EMAIL)
        driver.click("Log out")
        driver.follow("Log out of the account?")
        driver.click("Log out")
        driver.follow("Log in to your account")
        driver.click("Log in to your account")
        driver.follow(AuthActivity::class.java)
    }
}

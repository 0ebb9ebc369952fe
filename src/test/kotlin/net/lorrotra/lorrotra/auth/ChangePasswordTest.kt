/*
 * Checks that a signed-in user can change the password through the restore flow with the mailed
 * code, and that the server then accepts only the new password.
 */
package net.lorrotra.lorrotra.auth

import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChangePasswordTest : AccountJobTest() {

    @Test
    fun changesThePasswordOfTheAccountLoggedIn() {
        withFullSync { startSignedIn() }
        openAccount()
        driver.type(EMAIL)
        driver.click("Forgot password?")
        driver.click("Restore password")
        // The code is read from the stub server's mailbox for the address.
        driver.type(server.server.mailbox(EMAIL))
        driver.click("Restore password")
        submitNewPassword()

        assertEquals(MainActivity::class.java, driver.activity.javaClass)
        assertEquals(EMAIL, profileLogin())
        // Posting straight to the server shows that the change took effect: the new password gets
        // a token and the old one gets the error.
        assertTrue("token" in server.post("users/log-in", "login=$EMAIL&password=$NEW_PASSWORD"))
        assertTrue("Wrong email or password" in server.post("users/log-in", "login=$EMAIL&password=$PASSWORD"))
    }
}

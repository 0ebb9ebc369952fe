/*
 * Checks that a signed-out user restores the password with the mailed code and is logged in
 * afterwards, and that after logging out the new password logs in.
 */
package net.lorrotra.lorrotra.auth

import org.junit.Assert.assertEquals
import org.junit.Test

class ResetPasswordTest : AccountJobTest() {

    @Test
    fun resetsThePasswordWithTheMailedCodeAndLogsInWithTheNewOne() {
        server.post("users/sign-up", "login=$EMAIL&password=$PASSWORD")
        startSignedOut()
        openAccount()
        driver.type(EMAIL)
        driver.click("Forgot password?")
        driver.click("Restore password")
        driver.follow("We sent a confirmation code to $EMAIL")
        driver.type(server.server.mailbox(EMAIL))
        driver.click("Restore password")
        // Setting the new password logs the user in and asks for a full sync, which is awaited
        // before the login is checked.
        withFullSync {
            submitNewPassword()
        }
        assertEquals(EMAIL, profileLogin())

        logOut()
        openAccount()
        submit(EMAIL, NEW_PASSWORD, "Log in")
        assertEquals(EMAIL, profileLogin())
    }
}

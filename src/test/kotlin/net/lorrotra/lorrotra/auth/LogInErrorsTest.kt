/*
 * Checks that the log-in form refuses a wrong password and an empty e-mail with the same error
 * dialog, and that the sign-up form refuses a malformed address, leaving no one logged in.
 */
package net.lorrotra.lorrotra.auth

import org.junit.Assert.assertEquals
import org.junit.Test

class LogInErrorsTest : AccountJobTest() {

    @Test
    fun aWrongPasswordAndAnEmptyOrMalformedEmailAreRefused() {
        // The account exists on the server, so the first refusal is for the password alone.
        server.post("users/sign-up", "login=$EMAIL&password=$PASSWORD")
        startSignedOut()
        openAccount()
        submit(EMAIL, "not-$PASSWORD", "Log in")
        driver.follow("Wrong email or password")
        driver.click("OK")
        submit("", PASSWORD, "Log in")
        driver.follow("Wrong email or password")
        driver.click("OK")

        driver.click("Sign up")
        submit("anna@example", PASSWORD, "Sign up")
        driver.follow("Enter a valid email")
        assertEquals(null, profileLogin())
    }
}

/*
 * Signs up through the form, logs out, adds two parcels to the account on the server, logs back in
 * and checks that the list shows exactly those parcels.
 */
package net.lorrotra.lorrotra.auth

import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class SignUpLogInTest : AccountJobTest() {

    @Test
    fun signsUpLogsOutAndLogsInToTheAccountsParcels() {
        startSignedOut()
        openAccount()
        driver.click("Sign up")
        withFullSync { submit(EMAIL, PASSWORD, "Sign up") }
        assertEquals(MainActivity::class.java, driver.activity.javaClass)
        assertEquals(EMAIL, profileLogin())

        logOut()
        assertEquals(null, profileLogin())
        // The parcels are added while logged out, so only the log-in below can bring them to the
        // device.
        addOnServer(TRANSIT, EXCEPTION)
        openAccount()
        submit(EMAIL, PASSWORD, "Log in")
        // Following the second parcel's number lets the list load before the set of shown parcels
        // is compared.
        driver.follow(EXCEPTION)
        assertEquals(setOf(TRANSIT, EXCEPTION), parcelsShown())
    }
}

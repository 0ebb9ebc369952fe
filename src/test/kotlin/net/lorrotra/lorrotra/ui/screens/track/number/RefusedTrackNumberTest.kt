/*
 * Checks the input's rules: Done on an empty field keeps the input screen without a courier
 * choice, spaces are dropped as typed, and the number is cut at 17 characters.
 */
package net.lorrotra.lorrotra.ui.screens.track.number

import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class RefusedTrackNumberTest : AppJobTest() {

    /** An empty number is not looked up; spaces and what is past 17 characters are not taken. */
    @Test
    fun anEmptyOrMalformedTrackNumberIsRefused() {
        startSignedIn()
        driver.click("Add parcel")
        driver.pressDone()
        assertEquals(PutParcelActivity::class.java, driver.activity.javaClass)
        assertFalse("Change carrier" in driver.texts())
        driver.type("rb 123 456 785 cn")
        assertEquals("rb123456785cn", driver.input())
        driver.type("RB123456785CN00000000")
        // Twenty-one characters typed and seventeen kept, so the last four zeros are dropped.
        assertEquals("RB123456785CN0000", driver.input())
    }
}

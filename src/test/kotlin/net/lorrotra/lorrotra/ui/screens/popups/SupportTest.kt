/*
 * Opens the support subjects from Settings: a subject with a ready answer shows it in a dialog,
 * and one without an answer starts a mail whose subject is the subject's title and whose body
 * carries the device id.
 */
package net.lorrotra.lorrotra.ui.screens.popups

import android.content.Intent
import androidx.core.content.IntentCompat
import net.lorrotra.core.gateways.DeviceIdHolder
import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SupportTest : AppJobTest() {

    @Test
    fun aSubjectShowsItsAnswerAndOneWithoutStartsAnEmail() {
        startSignedIn()
        driver.click("Settings")
        driver.click("Write to support")
        driver.follow("A parcel is not updating")
        driver.click("A parcel is not updating")
        driver.follow("Pull the list down")
        assertTrue(driver.texts().any { it.startsWith("Couriers publish new events") })
        driver.click("OK")
        driver.click("Write to support")
        driver.follow("Something else")
        driver.click("Something else")
        val mail = IntentCompat.getParcelableExtra(driver.startedOutside.last(), Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Something else", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val device = driver.await { driver.singleton(DeviceIdHolder::class.java).deviceId() }
        // The device id is expected on the line right after its label in the mail body.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Device id:\n$device"))
    }
}

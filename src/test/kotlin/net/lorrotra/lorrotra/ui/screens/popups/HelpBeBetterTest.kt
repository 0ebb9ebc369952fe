/*
 * Backdates the stored first launch by three days so that a reopen brings up the rating prompt. It
 * then follows the negative answer to the feedback screen and checks the subject of the mail that
 * the support button hands outside the app.
 */
package net.lorrotra.lorrotra.ui.screens.popups

import android.content.Intent
import androidx.core.content.IntentCompat
import java.time.LocalDate
import net.lorrotra.core.FirstLaunchDateHolder
import net.lorrotra.data.FirstLaunchDateHolderImpl
import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Test

class HelpBeBetterTest : AppJobTest() {

    @Test
    fun tellingWhatToImproveLeadsToAnEmailToSupport() {
        startWithServerParcels()
        val holder = driver.singleton(FirstLaunchDateHolder::class.java) as FirstLaunchDateHolderImpl
        driver.await { holder.firstLaunchDateIso.set(LocalDate.now().minusDays(3).toString()) }
        driver.home()
        driver.reopen()
        driver.follow("Enjoying the app?")
        driver.click("Tell us what to improve")
        driver.follow("Help us get better")
        driver.click("Write to support")
        // The mail intent travels inside the started one under EXTRA_INTENT, so it is unwrapped
        // before its subject is read.
        val mail = IntentCompat.getParcelableExtra(driver.startedOutside.last(), Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Write to support", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}

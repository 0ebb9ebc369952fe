/*
 * Checks that the rating prompt stays away on the first day and appears once the first-launch date
 * is moved three days back and the app is reopened. Rating opens a store link and records that the
 * prompt must not be asked again.
 */
package net.lorrotra.lorrotra.ui.screens.popups

import java.time.LocalDate
import kotlinx.coroutines.flow.first
import net.lorrotra.core.FirstLaunchDateHolder
import net.lorrotra.core.do_.you.like.app.DoYouLikeAppParamsRepository
import net.lorrotra.data.FirstLaunchDateHolderImpl
import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RatePromptTest : AppJobTest() {

    @Test
    fun thePromptComesWhenItsRuleIsMetAndRatingOpensTheStore() {
        startWithServerParcels()
        assertTrue("Enjoying the app?" !in driver.texts())
        // Days later, with a parcel that reached an exception.
        val holder = driver.singleton(FirstLaunchDateHolder::class.java) as FirstLaunchDateHolderImpl
        // The date is stored as text, and LocalDate.toString gives the ISO form, such as three
        // days before today.
        driver.await { holder.firstLaunchDateIso.set(LocalDate.now().minusDays(3).toString()) }
        driver.home()
        driver.reopen()
        driver.follow("Enjoying the app?")
        driver.click("Rate the app")
        assertEquals("market://details?id=net.pkge.pkge", driver.startedOutside.last().dataString)
        assertTrue(driver.await { driver.singleton(DoYouLikeAppParamsRepository::class.java).doYouLikeAppParams.observe().first() }.neverAskAgain)
    }
}

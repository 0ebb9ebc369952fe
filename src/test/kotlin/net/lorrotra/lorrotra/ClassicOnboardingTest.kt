/*
 * Walks the classic onboarding page by page and checks that it ends on the main activity with the
 * empty parcel list.
 */
package net.lorrotra.lorrotra

import android.content.Intent
import net.lorrotra.lorrotra.ui.screens.initial.onboarding.OnboardingActivity
import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The onboarding that the splash opens when the remote onboarding layout is the default one. */
class ClassicOnboardingTest : AppJobTest() {

    @Test
    fun pagesLeadToTheParcelList() {
        driver.open(Intent(driver.app, OnboardingActivity::class.java))
        // follow returns the activity that the screen settles on, and Next is pressed until that
        // is no longer the onboarding, whatever the number of pages.
        while (driver.follow() is OnboardingActivity) driver.click("Next")
        assertEquals(MainActivity::class.java, driver.activity.javaClass)
        // The empty-list prompt confirms that the new user has no parcels.
        driver.follow("Add your first parcel")
    }
}

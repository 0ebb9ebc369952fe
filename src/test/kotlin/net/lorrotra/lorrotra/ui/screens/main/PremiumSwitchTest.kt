/*
 * Checks that an unpaid user tapping auto-update in the settings gets the paywall and that the
 * stored auto-update setting stays off.
 */
package net.lorrotra.lorrotra.ui.screens.main

import kotlinx.coroutines.flow.first
import net.lorrotra.core.settings.SettingsRepository
import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.ui.screens.paywall.PaywallActivity
import org.junit.Assert.assertFalse
import org.junit.Test

class PremiumSwitchTest : AppJobTest() {

    @Test
    fun anUnpaidUserTurningAutoUpdateOnGetsThePaywall() {
        startSignedIn()
        driver.click("Settings")
        driver.click("Auto-update")
        driver.follow(PaywallActivity::class.java)
        assertFalse(driver.await { driver.singleton(SettingsRepository::class.java).autoUpdatesEnabled.observe().first() })
    }
}

/*
 * Stores a dark theme and sorting by title before the app starts, then checks that the settings
 * tab shows these and its other current values.
 */
package net.lorrotra.lorrotra.ui.screens.main

import net.lorrotra.core.parcel.sort.by.SortParcelBy
import net.lorrotra.core.parcel.sort.by.SortParcelByStorage
import net.lorrotra.core.theme.Theme
import net.lorrotra.core.theme.ThemeRepository
import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsValuesTest : AppJobTest() {

    @Test
    fun theSettingsTabShowsTheCurrentValues() {
        // Both values are set before start, so the settings tab shows them on its first opening.
        driver.await {
            driver.singleton(ThemeRepository::class.java).theme.set(Theme.Dark)
            driver.singleton(SortParcelByStorage::class.java).value.set(SortParcelBy.Title)
        }
        startSignedIn()
        driver.click("Settings")
        driver.follow("Restore subscription")
        val texts = driver.texts()
        // Dark and By name reflect the values set above; each failure message names the missing
        // text and every text shown.
        listOf(EMAIL, "Log out", "Premium plan", "Push notifications", "Dark", "By name", "Off").forEach {
            assertTrue("$it in $texts", it in texts)
        }
    }
}

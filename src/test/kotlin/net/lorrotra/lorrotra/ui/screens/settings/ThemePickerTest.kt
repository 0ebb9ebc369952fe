/*
 * Picks the dark theme in Settings and checks that the activity was recreated with a theme whose
 * window background resolves to the expected colour.
 */
package net.lorrotra.lorrotra.ui.screens.settings

import android.util.TypedValue
import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test

class ThemePickerTest : AppJobTest() {

    @Test
    fun theDarkThemeReachesTheActivities() {
        startSignedIn()
        driver.click("Settings")
        driver.click("Theme")
        val before = driver.activity
        driver.click("Dark")
        driver.follow("Restore subscription")
        assertNotSame(before, driver.activity)
        val background = TypedValue().also { driver.activity.theme.resolveAttribute(android.R.attr.windowBackground, it, true) }
        assertEquals(0xFF020A0D.toInt(), background.data)
        // The setting row's value is the text right after the Theme label.
        assertEquals("Dark", driver.texts()[driver.texts().indexOf("Theme") + 1])
    }
}

/*
 * Places a medium widget, opens its configuration screen and picks colours, theme and half
 * transparency. It then checks the activity result and the preferences stored for that widget's
 * Glance id.
 */
package net.lorrotra.lorrotra.appwidgets

import android.app.Activity
import android.appwidget.AppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetManager
import kotlinx.coroutines.flow.first
import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.appwidgets.reseivers.WidgetMediumReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ua.com.selmelio.appwidget.internal.WidgetPreferencesStorage

class WidgetConfigTest : AppJobTest() {

    @Test
    fun theChosenColoursThemeAndTransparencyAreStoredForTheWidget() {
        startWithServerParcels()
        val host = WidgetHost(driver)
        val id = host.place(WidgetMediumReceiver::class.java)
        // Two parcels, each with its status: which two depends on the second each was added in.
        host.texts(id) { it.size == 4 }

        val configuration = host.configure(id)
        driver.follow("Colours")
        driver.swipeBeside("Colours")
        driver.swipeBeside("Theme")
        driver.slideBeside("Transparency", 0.5f)
        // OK must finish the screen with RESULT_OK and the widget id as EXTRA_APPWIDGET_ID; a
        // missing extra would read as 0.
        driver.click("OK")

        val result = shadowOf(configuration)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(id, result.resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        // The stored preferences are read inside driver.await, as the first value of the flow for
        // the Glance id mapped from the widget id.
        val stored = driver.await {
            WidgetPreferencesStorage.get(driver.app).preferencesFlow(GlanceAppWidgetManager(driver.app).getGlanceIdBy(id)).first()
        }
        assertEquals("Dynamic", stored.colorPaletteId)
        assertTrue(stored.isDarkTheme)
        // The tolerance accepts any alpha from 0.45 to 0.55.
        assertEquals(0.5f, stored.alpha, 0.05f)
    }
}

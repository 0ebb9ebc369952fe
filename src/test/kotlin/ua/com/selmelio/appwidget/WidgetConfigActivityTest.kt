/*
 * Drives a widget configuration activity for bound widget id 7 from palette choice to
 * confirmation, then reads back what was stored for that widget. The test subclass captures the
 * last state its content was composed with, so the selected palette index can be checked without
 * any UI. After confirming, the test polls until the activity finishes, then reads the stored
 * preferences through the widget's Glance id.
 */
package ua.com.selmelio.appwidget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.glance.appwidget.GlanceAppWidgetManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.com.selmelio.appwidget.colorspalettes.CustomColorPaletteExample
import ua.com.selmelio.appwidget.colorspalettes.DynamicColorPalette
import ua.com.selmelio.appwidget.core.ColorPalette
import ua.com.selmelio.appwidget.core.ConfiguratorScreenState
import ua.com.selmelio.appwidget.core.WidgetConfigActivityPreferences
import ua.com.selmelio.appwidget.internal.WidgetPreferencesStorage

@RunWith(RobolectricTestRunner::class)
class WidgetConfigActivityTest {

    class ConfigActivity : WidgetConfigActivity() {
        /**
         * Stays null until the first composition, so it is read only after the looper has been
         * idled.
         */
        var shownState: ConfiguratorScreenState? = null
        override val preferences = object : WidgetConfigActivityPreferences {
            override val colorPalettes: List<ColorPalette> = listOf(CustomColorPaletteExample, DynamicColorPalette)

            @Composable
            override fun Content(state: ConfiguratorScreenState) {
                shownState = state
            }
        }
    }

    @Test
    fun confirmingStoresTheChosenAppearanceForTheWidget() {
        // Id 7 is bound in the shadow manager with an empty provider info, and the same id goes
        // into the intent and the Glance id lookup below.
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).addBoundWidget(7, AppWidgetProviderInfo())
        val intent = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        val activity = Robolectric.buildActivity(ConfigActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Index 0 is CustomColorPaletteExample, the first of the listed palettes.
        assertEquals(0, activity.shownState!!.selectedColorPaletteIndex)

        activity.processColorPaletteChange(DynamicColorPalette.id)
        activity.processDarkThemeChange(true)
        activity.processAlphaChange(0.5f)
        shadowOf(Looper.getMainLooper()).idle()
        // After choosing the dynamic palette, the index is 1, its place in the list.
        assertEquals(1, activity.shownState!!.selectedColorPaletteIndex)
        activity.processConfigurationConfirm()
        // The preferences are written on DataStore's own thread, then the activity finishes on the main one.
        val deadline = System.currentTimeMillis() + 10_000
        // Each round sleeps 10 ms and idles the looper, giving up after 10 seconds so that the
        // assertions below report a write that never finished.
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val glanceId = GlanceAppWidgetManager(activity).getGlanceIdBy(7)
        val stored = runBlocking { WidgetPreferencesStorage.get(activity).preferencesFlow(glanceId).first() }

        // Each value is turned into text so that one comparison covers the palette id, the dark
        // flag and the alpha; 0.5f, for example, prints as 0.5.
        assertEquals(listOf("Dynamic", "true", "0.5"), listOf(stored.colorPaletteId, "${stored.isDarkTheme}", "${stored.alpha}"))
        assertEquals(true, activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}

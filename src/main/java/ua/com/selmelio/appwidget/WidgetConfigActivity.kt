/*
 * Base activity for configuring one app widget. It reads the widget id from the launching intent,
 * maps it to a Glance id, and shows subclass Compose content built from the widget's stored
 * preferences and the in-memory appearance config. The process*Change methods alter only
 * WidgetAppearanceManager's config for that Glance id. processConfigurationConfirm copies those
 * values into WidgetPreferencesStorage, pokes the widget's options and returns RESULT_OK. Until
 * that call the result stays RESULT_CANCELED, as set in onCreate.
 */
package ua.com.selmelio.appwidget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import ua.com.selmelio.appwidget.core.ConfiguratorScreenState
import ua.com.selmelio.appwidget.core.WidgetConfigActivityPreferences
import ua.com.selmelio.appwidget.core.WidgetDrawingParams
import ua.com.selmelio.appwidget.core.tryToRefreshDynamicColors
import ua.com.selmelio.appwidget.internal.WidgetAppearanceManager
import ua.com.selmelio.appwidget.internal.WidgetPreferences
import ua.com.selmelio.appwidget.internal.WidgetPreferencesStorage

abstract class WidgetConfigActivity : ComponentActivity() {

    abstract val preferences: WidgetConfigActivityPreferences

    internal val widgetAppearanceManager by lazy {
        WidgetAppearanceManager(preferences.colorPalettes)
    }

    /**
     * Falls back to INVALID_APPWIDGET_ID when the intent has no extras or no id entry, and
     * onCreate then finishes the activity.
     */
    private val appWidgetId by lazy { intent.appWidgetId() }

    /**
     * Lazy and derived from appWidgetId, so it is resolved on first use inside composition or a
     * process* call.
     */
    internal val glanceId by lazy { GlanceAppWidgetManager(this).getGlanceIdBy(appWidgetId) }

    private val widgetPreferencesStorage by lazy { WidgetPreferencesStorage.get(this) }

    private fun Intent.appWidgetId() =
        extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        tryToRefreshDynamicColors(palettes = preferences.colorPalettes)

        val activity = this

        setContent {
            val preference = activity.widgetPreferencesStorage
                .preferencesFlow(glanceId = activity.glanceId)
                .collectAsState(null)
                .value

            // Re-runs each time the stored preferences emit, pushing them into the appearance
            // manager so the preview starts from the saved settings. The initial null from
            // collectAsState is skipped.
            LaunchedEffect(preference) {
                if (preference != null) {
                    activity.widgetAppearanceManager.update(
                        glanceId = activity.glanceId,
                        widgetPreferences = preference
                    )
                }
            }

            // Remembered so every recomposition collects the state flows of the same config object
            // rather than asking the manager again.
            val appearanceConfig = remember {
                activity.widgetAppearanceManager.appearanceConfig(activity.glanceId)
            }

            val configuratorScreenState = ConfiguratorScreenState(
                colorPalettes = activity.preferences.colorPalettes,
                widgetDrawingParams = WidgetDrawingParams(
                    selectedColorPalette = appearanceConfig.selectedColorPalette.collectAsState().value,
                    isDarkTheme = appearanceConfig.isDarkTheme.collectAsState().value,
                    alpha = appearanceConfig.alpha.collectAsState().value,
                    layoutInfo = preference?.layoutInfo
                )
            )

            activity.preferences.Content(configuratorScreenState)
        }

        // The cancelled result is set first, so leaving the screen without confirming tells the
        // launcher not to add the widget; processConfigurationConfirm later replaces it with
        // RESULT_OK.
        setResult(RESULT_CANCELED, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))

        // setContent has already run at this point, but finish ends the activity straight away for
        // an intent without a usable widget id.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
        }
    }

    fun processColorPaletteChange(paletteId: String) {
        widgetAppearanceManager.setColorPalette(glanceId, paletteId)
    }

    fun processDarkThemeChange(darkTheme: Boolean) {
        widgetAppearanceManager.setDarkTheme(glanceId, darkTheme)
    }

    fun processAlphaChange(value: Float) {
        widgetAppearanceManager.setAlpha(glanceId, value)
    }

    fun processConfigurationConfirm() {
        lifecycle.coroutineScope.launch {
            val appearanceConfig = widgetAppearanceManager.appearanceConfig(glanceId)

            // With no stored record, a new WidgetPreferences holds only the three appearance
            // values. Otherwise copy keeps the record's other fields, such as layoutInfo written
            // by the receiver.
            widgetPreferencesStorage.update(glanceId) { prev ->
                prev?.copy(
                    colorPaletteId = appearanceConfig.selectedColorPalette.value.id,
                    isDarkTheme = appearanceConfig.isDarkTheme.value,
                    alpha = appearanceConfig.alpha.value
                ) ?: WidgetPreferences(
                    colorPaletteId = appearanceConfig.selectedColorPalette.value.id,
                    isDarkTheme = appearanceConfig.isDarkTheme.value,
                    alpha = appearanceConfig.alpha.value
                )
            }

            val appWidgetManager = AppWidgetManager.getInstance(this@WidgetConfigActivity)
            // Updating the options, even with an empty bundle, makes the system broadcast an
            // options change, and WidgetReceiver.onAppWidgetOptionsChanged then redraws the widget
            // from the newly stored values.
            appWidgetManager.updateAppWidgetOptions(appWidgetId, Bundle())

            // Both calls sit after the storage update in the same coroutine, so the activity
            // closes only once the new preferences have been written.
            setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
            finish()
        }
    }
}

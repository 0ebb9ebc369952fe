/*
 * Gives the widget configuration screen a preferences object that turns parcel search results into
 * a parcel list and passes palette, theme, alpha and confirm changes to inherited handlers.
 */
package net.lorrotra.lorrotra.appwidgets

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import net.lorrotra.core.parcel.search.usecases.FindParcelsUseCase
import ua.com.selmelio.appwidget.core.WidgetConfigActivityPreferences

@AndroidEntryPoint
class WidgetConfigActivity : Hilt_WidgetConfigActivity() {
    /**
     * findParcels is read only when the parcel lambda runs, so the lambda must not run before Hilt
     * injects that field.
     */
    override val preferences: WidgetConfigActivityPreferences = WidgetConfigActivityPreferencesImpl(
        getParcels = { findParcels.execute().map { it.parcels } },
        { _: Int -> },
        applyColorPalette = this::processColorPaletteChange,
        applyDarkTheme = this::processDarkThemeChange,
        applyAlpha = this::processAlphaChange,
        onConfirm = this::processConfigurationConfirm
    )

    @Inject
    lateinit var findParcels: FindParcelsUseCase
}

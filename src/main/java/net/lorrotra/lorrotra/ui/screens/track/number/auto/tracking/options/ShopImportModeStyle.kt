/*
 * Maps a shop's auto-import state to the label string and theme colour attributes a row uses for
 * its status indicator and text. A new style is built on each call to from. Every state except
 * Active keeps the default text colour.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import net.lorrotra.core._import.automatic.AutoImportState
import net.lorrotra.lorrotra.R

class ShopImportModeStyle(
    @StringRes val title: Int,
    @AttrRes val indicatorColorAttr: Int,
    @AttrRes val textColorAttr: Int = R.attr.lightGrayOrQuaternary,
) {
    companion object {
        fun from(autoImportState: AutoImportState?): ShopImportModeStyle =
            when (autoImportState) {
                // Null covers options without an auto-import state and gives a blank label with a
                // transparent indicator.
                null -> ShopImportModeStyle(
                    title = R.string._empty,
                    indicatorColorAttr = R.attr.totalTransparent
                )
                AutoImportState.Unavailable -> ShopImportModeStyle(
                    title = R.string.auto_import_status_manual,
                    indicatorColorAttr = R.attr.totalTransparent
                )
                // Both states show the same disconnected label with a gray indicator.
                AutoImportState.PremiumRequired, AutoImportState.NotConnected -> ShopImportModeStyle(
                    title = R.string.auto_import_status_disconnected,
                    indicatorColorAttr = R.attr.lightGrayOrQuaternary
                )
                // The third positional argument sets textColorAttr, and this is the only branch
                // that overrides the default.
                AutoImportState.Active -> ShopImportModeStyle(
                    title = R.string.auto_import_status_active,
                    indicatorColorAttr = R.attr.totalGreen,
                    R.attr.deepDarkBlueOrPrimary,
                )
                AutoImportState.ShouldReauthorize -> ShopImportModeStyle(
                    title = R.string.auto_import_status_error,
                    indicatorColorAttr = R.attr.totalYellow
                )
            }
    }
}

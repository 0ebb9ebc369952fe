package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

import androidx.compose.ui.graphics.Color
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme.LightAndDark

/**
 * Two light-and-dark colour pairs shared by the flow row styles: primaryColors marks passed
 * checkpoints and disabled dates and subtitles, and secondaryColors marks the current checkpoint.
 */
object FlowItemThemeColors {

    /**
     * Light color first, dark color second.
     */
    val primaryColors = LightAndDark(
        Color(0xFFE0E0E0),
        Color(0xFF78919D),
    )

    /**
     * The light color is a decimal ARGB long; the dark one is the legacy dark-theme primary.
     */
    val secondaryColors = LightAndDark(
        Color(4278216109),
        LegacyColors.darkThemePrimary,
    )
}

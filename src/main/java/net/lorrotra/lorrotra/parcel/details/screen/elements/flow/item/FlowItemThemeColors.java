package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item;

import androidx.compose.ui.graphics.ColorKt;

import net.lorrotra.lorrotra.composecommons.theme.LegacyColors;
import net.lorrotra.lorrotra.composecommons.theme.LightAndDark;

public abstract class FlowItemThemeColors {

    /**
     * Light color first, dark color second; the third argument is null.
     */
    public static final LightAndDark primaryColors = new LightAndDark(
            ColorKt.Color(0xFFE0E0E0L),
            ColorKt.Color(0xFF78919DL),
            null
    );

    /**
     * The light color is a decimal ARGB long; the dark one is the legacy dark-theme primary.
     */
    public  static final LightAndDark secondaryColors = new LightAndDark(
            ColorKt.Color(4278216109L),
            LegacyColors.INSTANCE.getDarkThemePrimary_0d7_KjU(),
            null
    );

}

/*
 * Holds the shared light and dark colour pair for flow items, built from two ARGB literals with
 * null as the third argument.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item;

import androidx.compose.ui.graphics.ColorKt;

import net.lorrotra.lorrotra.composecommons.theme.LightAndDark;

/**
 * Describes colors for flow item
 */
public abstract class FlowItemColors {

    public static final LightAndDark colors = new LightAndDark(
            ColorKt.Color(0xFFBDBDBDL),
            ColorKt.Color(0xFF78919DL),
            null
    );
}

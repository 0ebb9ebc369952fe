/*
 * Stateless ColorProducer shared through one INSTANCE; each call returns Compose's predefined dark
 * gray as a packed long color value.
 */
package net.lorrotra.lorrotra.onboarding2;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorProducer;

public final class DarkGrayColorProducer implements ColorProducer {
    public static final DarkGrayColorProducer INSTANCE = new DarkGrayColorProducer();

    @Override
    public final long invoke_0d7_KjU() {
        return Color.Companion.getDarkGray_0d7_KjU();
    }
}

/*
 * Shared onboarding shape values: a maximum sheet height of 520 and a rounded corner shape built
 * from 32 dp.
 */
package net.lorrotra.lorrotra.onboarding2;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class OnboardingShapes {
    public static final float maxSheetHeight = 520;
    public static final RoundedCornerShape cornerShape = OnboardingShapeSizesKt.roundedCornerShapeOfDp(32);
}

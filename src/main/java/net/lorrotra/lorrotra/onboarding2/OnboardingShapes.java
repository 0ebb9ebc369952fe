package net.lorrotra.lorrotra.onboarding2;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.unit.Dp;

public abstract class OnboardingShapes {
    /**
     * Caps the sheet at 520 dp. The shape below uses a 32 dp radius on every corner.
     */
    public static final float maxSheetHeight = Dp.constructor_impl(520);
    public static final RoundedCornerShape cornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(32));
}

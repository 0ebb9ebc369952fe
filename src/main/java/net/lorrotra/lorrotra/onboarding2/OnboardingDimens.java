package net.lorrotra.lorrotra.onboarding2;

import androidx.compose.ui.unit.Dp;

public abstract class OnboardingDimens {
    public static final float cardSpacing;
    public static final float cardPadding;

    static {
        cardSpacing = Dp.constructor_impl((float) 14.5);
        // Relies on cardSpacing being assigned first: 4 × 14.5 gives 58 dp.
        cardPadding = Dp.constructor_impl(4 * cardSpacing);
    }
}

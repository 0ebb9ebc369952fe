/*
 * Two card dimensions: spacing is 14.5 and padding is four times that, 58.
 */
package net.lorrotra.lorrotra.onboarding2;

public abstract class OnboardingDimens {
    public static final float cardSpacing;
    public static final float cardPadding;

    static {
        cardSpacing = (float) 14.5;
        cardPadding = 4 * cardSpacing;
    }
}

/*
 * Declares an empty interface that carries no methods or constants.
 */
package net.lorrotra.lorrotra.onboarding2;

public interface OnboardingMarker2 {
}

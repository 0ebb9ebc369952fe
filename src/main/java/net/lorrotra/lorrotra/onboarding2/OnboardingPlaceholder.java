/*
 * Abstract class with no members; it can be subclassed but not instantiated.
 */
package net.lorrotra.lorrotra.onboarding2;

public abstract class OnboardingPlaceholder {
}

/*
 * A class with no members whose shared INSTANCE is created on class load.
 */
package net.lorrotra.lorrotra.onboarding2;

public final class EmptyOnboardingHolder {
    public static final EmptyOnboardingHolder INSTANCE = new EmptyOnboardingHolder();
}

/*
 * Declares the hook through which Hilt fills OnboardingActivity's dependencies.
 */
package net.lorrotra.lorrotra.ui.screens.initial.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}

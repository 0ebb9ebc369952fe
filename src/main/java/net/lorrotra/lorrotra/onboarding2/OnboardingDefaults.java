/*
 * Holds no state; its no-argument constructor is marked for injection.
 */
package net.lorrotra.lorrotra.onboarding2;

import javax.inject.Inject;

public final class OnboardingDefaults {

    @Inject
    public OnboardingDefaults() {}

}

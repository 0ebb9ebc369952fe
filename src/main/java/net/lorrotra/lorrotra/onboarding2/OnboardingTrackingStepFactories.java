/*
 * Holds one shared OnboardingTrackingStepMapper_Factory, created when this class is first
 * initialized and reached through a static field.
 */
package net.lorrotra.lorrotra.onboarding2;

import net.lorrotra.lorrotra.onboarding2.content.screens.track.number.elements.tracking.step.OnboardingTrackingStepMapper_Factory;

public abstract class OnboardingTrackingStepFactories {
    public static final OnboardingTrackingStepMapper_Factory trackingStepMapperFactory = new OnboardingTrackingStepMapper_Factory();
}

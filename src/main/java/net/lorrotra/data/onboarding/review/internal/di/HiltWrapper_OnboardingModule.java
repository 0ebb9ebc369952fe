/*
 * Dagger module with no bindings of its own; SingletonC lists it, pulling OnboardingModule into
 * the root graph.
 */
package net.lorrotra.data.onboarding.review.internal.di;

@dagger.Module(
    includes = OnboardingModule.class
)
public final class HiltWrapper_OnboardingModule {
}

/*
 * Dagger module that binds OnboardingRepository to OnboardingRepositoryImpl, so any injection of
 * the interface receives the implementation.
 */
package net.lorrotra.data.onboarding.review.internal.di

import dagger.Binds
import dagger.Module
import net.lorrotra.core.onboarding.OnboardingRepository
import net.lorrotra.data.onboarding.review.OnboardingRepositoryImpl

@Module
internal interface OnboardingModule {

    @Binds
    fun onboardingRepository(impl: OnboardingRepositoryImpl): OnboardingRepository
}

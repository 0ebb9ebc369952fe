/*
 * Dagger factory for OnboardingViewModel2. It takes six providers: track-number validation,
 * track-number normalisation, starting onboarding tracking, the OnboardingDefaults value, parcel
 * tracking and the initial screen type repository. On each get it resolves all six and passes
 * them, in the same order, to the view model constructor through newInstance. create is the public
 * entry point, and the constructor stays private.
 */
package net.lorrotra.lorrotra.onboarding2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository;
import net.lorrotra.core.onboarding.StartOnboardingTrackingUseCase;
import net.lorrotra.core.parcel.TrackParcelUseCase;
import net.lorrotra.core.track.numbers.IsValidTrackNumberUseCase;
import net.lorrotra.core.track.numbers.TryToNormalizeTrackNumberUseCase;

public final class OnboardingViewModel2_Factory implements Factory<OnboardingViewModel2> {
  private final Provider<IsValidTrackNumberUseCase> isValidTrackNumberProvider;

  private final Provider<TryToNormalizeTrackNumberUseCase> tryToNormalizeTrackNumberProvider;

  private final Provider<StartOnboardingTrackingUseCase> startOnboardingTrackingProvider;

  /**
   * Supplies the fourth constructor argument, which newInstance receives under the
   * trackingStepMapper parameter.
   */
  private final Provider<OnboardingDefaults> trackingStepMapperProvider;

  private final Provider<TrackParcelUseCase> trackParcelProvider;

  private final Provider<InitialScreenTypeRepository> initialScreenTypeRepositoryProvider;

  private OnboardingViewModel2_Factory(Provider<IsValidTrackNumberUseCase> isValidTrackNumberProvider,
      Provider<TryToNormalizeTrackNumberUseCase> tryToNormalizeTrackNumberProvider,
      Provider<StartOnboardingTrackingUseCase> startOnboardingTrackingProvider,
      Provider<OnboardingDefaults> trackingStepMapperProvider,
      Provider<TrackParcelUseCase> trackParcelProvider,
      Provider<InitialScreenTypeRepository> initialScreenTypeRepositoryProvider) {
    // The constructor only stores the providers; nothing is resolved until get, so building the
    // factory constructs none of the dependencies.
    this.isValidTrackNumberProvider = isValidTrackNumberProvider;
    this.tryToNormalizeTrackNumberProvider = tryToNormalizeTrackNumberProvider;
    this.startOnboardingTrackingProvider = startOnboardingTrackingProvider;
    this.trackingStepMapperProvider = trackingStepMapperProvider;
    this.trackParcelProvider = trackParcelProvider;
    this.initialScreenTypeRepositoryProvider = initialScreenTypeRepositoryProvider;
  }

  @Override
  public OnboardingViewModel2 get() {
    // Each call resolves every provider afresh and returns a new view model. Java evaluates the
    // arguments left to right, so the validation use case is obtained first and the repository
    // last; this matters if a provider has side effects or can fail partway.
    return newInstance(isValidTrackNumberProvider.get(), tryToNormalizeTrackNumberProvider.get(), startOnboardingTrackingProvider.get(), trackingStepMapperProvider.get(), trackParcelProvider.get(), initialScreenTypeRepositoryProvider.get());
  }

  /**
   * The providers go unchanged and in the same order to the private constructor.
   */
  public static OnboardingViewModel2_Factory create(
      Provider<IsValidTrackNumberUseCase> isValidTrackNumberProvider,
      Provider<TryToNormalizeTrackNumberUseCase> tryToNormalizeTrackNumberProvider,
      Provider<StartOnboardingTrackingUseCase> startOnboardingTrackingProvider,
      Provider<OnboardingDefaults> trackingStepMapperProvider,
      Provider<TrackParcelUseCase> trackParcelProvider,
      Provider<InitialScreenTypeRepository> initialScreenTypeRepositoryProvider) {
    return new OnboardingViewModel2_Factory(isValidTrackNumberProvider, tryToNormalizeTrackNumberProvider, startOnboardingTrackingProvider, trackingStepMapperProvider, trackParcelProvider, initialScreenTypeRepositoryProvider);
  }

  /**
   * Direct construction path for a caller that already holds all six dependencies; no provider is
   * involved.
   */
  public static OnboardingViewModel2 newInstance(
      IsValidTrackNumberUseCase isValidTrackNumberUseCase,
      TryToNormalizeTrackNumberUseCase tryToNormalizeTrackNumberUseCase,
      StartOnboardingTrackingUseCase startOnboardingTrackingUseCase,
      OnboardingDefaults trackingStepMapper, TrackParcelUseCase trackParcelUseCase,
      InitialScreenTypeRepository initialScreenTypeRepository) {
    return new OnboardingViewModel2(isValidTrackNumberUseCase, tryToNormalizeTrackNumberUseCase, startOnboardingTrackingUseCase, trackingStepMapper, trackParcelUseCase, initialScreenTypeRepository);
  }
}

/*
 * Assembles OnboardingViewModel2 from six dependencies. The constructor is private, so create() is
 * how outside code gets a factory; it stores one provider per dependency. Each get() then draws
 * one value from every provider and forwards them to newInstance, which calls the
 * OnboardingViewModel2 constructor. newInstance can also be called on its own with objects already
 * built.
 */
package net.lorrotra.lorrotra.onboarding2.content.screens.track.number;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository;
import net.lorrotra.core.onboarding.StartOnboardingTrackingUseCase;
import net.lorrotra.core.parcel.TrackParcelUseCase;
import net.lorrotra.core.track.numbers.IsValidTrackNumberUseCase;
import net.lorrotra.core.track.numbers.TryToNormalizeTrackNumberUseCase;
import net.lorrotra.lorrotra.onboarding2.OnboardingDefaults;
import net.lorrotra.lorrotra.onboarding2.OnboardingViewModel2;

/**
 * Builds OnboardingViewModel2 from six providers. Every provider is queried on each get(), so whether OnboardingViewModel2 shares its
 * dependencies is up to the providers' scoping.
 */
public final class OnboardingTrackNumberViewModel_Factory implements Factory<OnboardingViewModel2> {
  /**
   * Read once per get(); its value becomes the first constructor argument.
   */
  private final Provider<IsValidTrackNumberUseCase> isValidTrackNumberProvider;

  private final Provider<TryToNormalizeTrackNumberUseCase> tryToNormalizeTrackNumberProvider;

  private final Provider<StartOnboardingTrackingUseCase> startOnboardingTrackingProvider;

  /**
   * Supplies the OnboardingDefaults that newInstance passes as the trackingStepMapper argument,
   * fourth in the constructor call.
   */
  private final Provider<OnboardingDefaults> trackingStepMapperProvider;

  private final Provider<TrackParcelUseCase> trackParcelProvider;

  /**
   * Its value is the last constructor argument, so it is the last provider queried in get().
   */
  private final Provider<InitialScreenTypeRepository> initialScreenTypeRepositoryProvider;

  private OnboardingTrackNumberViewModel_Factory(
      Provider<IsValidTrackNumberUseCase> isValidTrackNumberProvider,
      Provider<TryToNormalizeTrackNumberUseCase> tryToNormalizeTrackNumberProvider,
      Provider<StartOnboardingTrackingUseCase> startOnboardingTrackingProvider,
      Provider<OnboardingDefaults> trackingStepMapperProvider,
      Provider<TrackParcelUseCase> trackParcelProvider,
      Provider<InitialScreenTypeRepository> initialScreenTypeRepositoryProvider) {
    // Providers are stored without null checks; a null provider fails with a NullPointerException
    // only when get() first calls it.
    this.isValidTrackNumberProvider = isValidTrackNumberProvider;
    this.tryToNormalizeTrackNumberProvider = tryToNormalizeTrackNumberProvider;
    this.startOnboardingTrackingProvider = startOnboardingTrackingProvider;
    this.trackingStepMapperProvider = trackingStepMapperProvider;
    this.trackParcelProvider = trackParcelProvider;
    this.initialScreenTypeRepositoryProvider = initialScreenTypeRepositoryProvider;
  }

  /**
   * Arguments are read in the same order newInstance declares them. An unscoped provider yields
   * new objects for every OnboardingViewModel2 built.
   */
  @Override
  public OnboardingViewModel2 get() {
    // Java evaluates arguments left to right, so the providers run in field order; if one throws,
    // the later ones are not called and no view model is built.
    return newInstance(isValidTrackNumberProvider.get(), tryToNormalizeTrackNumberProvider.get(), startOnboardingTrackingProvider.get(), trackingStepMapperProvider.get(), trackParcelProvider.get(), initialScreenTypeRepositoryProvider.get());
  }

  public static OnboardingTrackNumberViewModel_Factory create(
      Provider<IsValidTrackNumberUseCase> isValidTrackNumberProvider,
      Provider<TryToNormalizeTrackNumberUseCase> tryToNormalizeTrackNumberProvider,
      Provider<StartOnboardingTrackingUseCase> startOnboardingTrackingProvider,
      Provider<OnboardingDefaults> trackingStepMapperProvider,
      Provider<TrackParcelUseCase> trackParcelProvider,
      Provider<InitialScreenTypeRepository> initialScreenTypeRepositoryProvider) {
    // Each call returns a new factory; two factories built over the same providers share whatever
    // those providers share.
    return new OnboardingTrackNumberViewModel_Factory(isValidTrackNumberProvider, tryToNormalizeTrackNumberProvider, startOnboardingTrackingProvider, trackingStepMapperProvider, trackParcelProvider, initialScreenTypeRepositoryProvider);
  }

  /**
   * Builds OnboardingViewModel2 straight from dependencies already in hand, bypassing the providers. The argument
   * order must match the OnboardingViewModel2 constructor.
   */
  public static OnboardingViewModel2 newInstance(IsValidTrackNumberUseCase isValidTrackNumber,
      TryToNormalizeTrackNumberUseCase tryToNormalizeTrackNumber,
      StartOnboardingTrackingUseCase startOnboardingTracking, OnboardingDefaults trackingStepMapper,
      TrackParcelUseCase trackParcel,
      InitialScreenTypeRepository initialScreenTypeRepository) {
    // No scoping happens here: every call constructs a separate OnboardingViewModel2.
    return new OnboardingViewModel2(isValidTrackNumber, tryToNormalizeTrackNumber, startOnboardingTracking, trackingStepMapper, trackParcel, initialScreenTypeRepository);
  }
}

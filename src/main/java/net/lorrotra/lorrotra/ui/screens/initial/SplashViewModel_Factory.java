/*
 * Dagger factory that builds SplashViewModel by constructor injection, passing in the single
 * DetectInitialScreenUseCase from its provider. No injection step follows construction.
 */
package net.lorrotra.lorrotra.ui.screens.initial;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.initial.screen.DetectInitialScreenUseCase;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<DetectInitialScreenUseCase> detectInitialScreenProvider;

  private SplashViewModel_Factory(
      Provider<DetectInitialScreenUseCase> detectInitialScreenProvider) {
    this.detectInitialScreenProvider = detectInitialScreenProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call looks up the provider again, so each view model receives whatever that binding
    // returns at that moment.
    return newInstance(detectInitialScreenProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<DetectInitialScreenUseCase> detectInitialScreenProvider) {
    return new SplashViewModel_Factory(detectInitialScreenProvider);
  }

  public static SplashViewModel newInstance(DetectInitialScreenUseCase detectInitialScreen) {
    return new SplashViewModel(detectInitialScreen);
  }
}

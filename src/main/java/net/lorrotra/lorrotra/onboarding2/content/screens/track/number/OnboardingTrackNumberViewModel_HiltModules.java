package net.lorrotra.lorrotra.onboarding2.content.screens.track.number;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import net.lorrotra.lorrotra.onboarding2.OnboardingViewModel2;

/**
 * Only holds the two modules that register OnboardingViewModel2 under its class key. It is never instantiated.
 */
public final class OnboardingTrackNumberViewModel_HiltModules {
  private OnboardingTrackNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts OnboardingViewModel2 into the ViewModel map under its class key, so a lookup by that key yields it.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(OnboardingViewModel2.class)
    public abstract ViewModel binds(OnboardingViewModel2 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true marks OnboardingViewModel2's class key as present in this boolean map.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(OnboardingViewModel2.class)
    public static boolean provide() {
      return true;
    }
  }
}

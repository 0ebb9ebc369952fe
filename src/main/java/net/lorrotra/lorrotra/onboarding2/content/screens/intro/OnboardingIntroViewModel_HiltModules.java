package net.lorrotra.lorrotra.onboarding2.content.screens.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import net.lorrotra.lorrotra.onboarding2.OnboardingViewModel3;

public final class OnboardingIntroViewModel_HiltModules {
  private OnboardingIntroViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts OnboardingViewModel3's class key into the key map; the value true only marks that the key is present.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(OnboardingViewModel3.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes OnboardingViewModel3 as a ViewModel in the map, under the same lazy class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(OnboardingViewModel3.class)
    public abstract ViewModel binds(OnboardingViewModel3 vm);
  }
}

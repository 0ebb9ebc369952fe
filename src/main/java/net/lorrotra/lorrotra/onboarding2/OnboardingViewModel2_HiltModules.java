/*
 * Two Dagger modules keyed by OnboardingViewModel2 in lazy class-keyed maps. KeyModule puts true
 * into a Boolean map under that key. BindsModule binds the concrete view model as a ViewModel into
 * a map under the same key.
 */
package net.lorrotra.lorrotra.onboarding2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingViewModel2_HiltModules {
  private OnboardingViewModel2_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingViewModel2.class)
    public static boolean provide() {
      // The value is always true; the entry's key is what carries the information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardingViewModel2.class)
    public abstract ViewModel binds(OnboardingViewModel2 vm);
  }
}

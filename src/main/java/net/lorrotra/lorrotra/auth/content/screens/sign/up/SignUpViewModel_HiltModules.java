/*
 * Puts SignUpViewModel into Hilt's view model map via two Dagger modules keyed lazily by the
 * class. BindsModule maps the key to the instance typed as ViewModel, and KeyModule adds the same
 * key to the key set.
 */
package net.lorrotra.lorrotra.auth.content.screens.sign.up;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SignUpViewModel.class)
    public abstract ViewModel binds(SignUpViewModel vm);

    private BindsModule() {
    }
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SignUpViewModel.class)
    public static boolean provide() {
      // The boolean value is unused; only the key's membership in the set matters.
      return true;
    }

    private KeyModule() {
    }
  }
}

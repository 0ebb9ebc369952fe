/*
 * Registers ResetPasswordViewModel with Hilt through two Dagger modules sharing one lazy class
 * key. BindsModule binds the view model into the map as a ViewModel, while KeyModule records that
 * key in the key set.
 */
package net.lorrotra.lorrotra.auth.content.screens.reset.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ResetPasswordViewModel.class)
    public abstract ViewModel binds(ResetPasswordViewModel vm);

    private BindsModule() {
    }
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ResetPasswordViewModel.class)
    public static boolean provide() {
      // The true value has no meaning; the key's presence in the set is what counts.
      return true;
    }

    private KeyModule() {
    }
  }
}

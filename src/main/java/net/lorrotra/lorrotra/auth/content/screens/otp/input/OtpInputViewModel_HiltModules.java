/*
 * Adds OtpInputViewModel to Hilt's view model map using two Dagger modules with the same lazy
 * class key. BindsModule exposes the instance under the ViewModel type, and KeyModule marks the
 * key as present in the key set.
 */
package net.lorrotra.lorrotra.auth.content.screens.otp.input;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OtpInputViewModel_HiltModules {
  private OtpInputViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(OtpInputViewModel.class)
    public abstract ViewModel binds(OtpInputViewModel vm);

    private BindsModule() {
    }
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(OtpInputViewModel.class)
    public static boolean provide() {
      // Only the entry's presence in the key set is used; the boolean value is a placeholder.
      return true;
    }

    private KeyModule() {
    }
  }
}

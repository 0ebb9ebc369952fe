/*
 * Registers ExtraFieldValuePickerViewModel with Hilt's view model lookup through two Dagger
 * modules. KeyModule adds the class key to Hilt's set of known view models. BindsModule maps the
 * same class key to the concrete instance, typed as ViewModel.
 */
package net.lorrotra.lorrotra.ui.screens.extra.fields;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExtraFieldValuePickerViewModel_HiltModules {
  private ExtraFieldValuePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        ExtraFieldValuePickerViewModel.class
    )
    public static boolean provide() {
      // The boolean itself carries no meaning; only the map key records membership in the key set.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        ExtraFieldValuePickerViewModel.class
    )
    public abstract ViewModel binds(ExtraFieldValuePickerViewModel vm);
  }
}

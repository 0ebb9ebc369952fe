/*
 * Registers LanguagePickerViewModel with Hilt's view model map. BindsModule puts the instance
 * binding under the class key, and KeyModule adds the same class key to the key set.
 */
package net.lorrotra.lorrotra.ui.screens.language.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LanguagePickerViewModel_HiltModules {
  private LanguagePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LanguagePickerViewModel.class)
    public abstract ViewModel binds(LanguagePickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LanguagePickerViewModel.class)
    public static boolean provide() {
      // The key set records the entry's class key, not this constant.
      return true;
    }
  }
}

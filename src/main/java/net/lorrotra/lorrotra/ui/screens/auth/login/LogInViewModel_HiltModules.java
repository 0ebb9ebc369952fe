/*
 * Registers LogInViewModel in two class-keyed maps. BindsModule puts the view model into a map of
 * ViewModel, and KeyModule puts true into a boolean map, both under the same LogInViewModel key.
 * The private constructors keep these holders from being instantiated.
 */
package net.lorrotra.lorrotra.ui.screens.auth.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LogInViewModel_HiltModules {
  private LogInViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LogInViewModel.class)
    public abstract ViewModel binds(LogInViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LogInViewModel.class)
    public static boolean provide() {
      // The value is always true, so this entry only records that LogInViewModel is present under
      // its key.
      return true;
    }
  }
}

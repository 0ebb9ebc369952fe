/*
 * Registers LogInViewModel with Hilt's view-model map. KeyModule adds the fully qualified class
 * name to the key set, and BindsModule binds a LogInViewModel into the map under that same string.
 */
package net.lorrotra.lorrotra.ui.screens.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LogInViewModel_HiltModules {
  /**
   * Holder for the two nested modules only; the private constructor keeps it from being
   * instantiated.
   */
  private LogInViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds below, since both entries name the same view model.
      return "net.lorrotra.lorrotra.ui.screens.login.LogInViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.lorrotra.lorrotra.ui.screens.login.LogInViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LogInViewModel vm);
  }
}

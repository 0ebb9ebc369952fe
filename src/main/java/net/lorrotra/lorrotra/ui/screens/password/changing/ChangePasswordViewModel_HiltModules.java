/*
 * Declares two Dagger modules for ChangePasswordViewModel. BindsModule puts the view model into a
 * map of ViewModel bindings under its fully qualified class name. KeyModule adds that same name to
 * a set of strings.
 */
package net.lorrotra.lorrotra.ui.screens.password.changing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.lorrotra.lorrotra.ui.screens.password.changing.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal repeats the @StringKey on BindsModule.binds; the two are kept identical so
      // that the set entry names the same map entry.
      return "net.lorrotra.lorrotra.ui.screens.password.changing.ChangePasswordViewModel";
    }
  }
}

/*
 * Registers RestorePasswordViewModel with Dagger multibindings: BindsModule maps the class-name
 * string to the instance as a ViewModel, and KeyModule adds that same string to a set of strings.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RestorePasswordViewModel_HiltModules {
  private RestorePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.lorrotra.lorrotra.ui.screens.restore.password.email.RestorePasswordViewModel")
    public abstract ViewModel binds(RestorePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "net.lorrotra.lorrotra.ui.screens.restore.password.email.RestorePasswordViewModel";
    }
  }
}

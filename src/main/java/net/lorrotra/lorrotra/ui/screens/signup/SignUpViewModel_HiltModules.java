/*
 * Registers SignUpViewModel through Dagger multibindings under its fully qualified class name.
 * BindsModule puts the view model into a string-keyed map of ViewModel bindings, and KeyModule
 * adds the same name to a string set. The map key and the set entry must stay identical.
 */
package net.lorrotra.lorrotra.ui.screens.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.lorrotra.lorrotra.ui.screens.signup.SignUpViewModel")
    public abstract ViewModel binds(SignUpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "net.lorrotra.lorrotra.ui.screens.signup.SignUpViewModel";
    }
  }
}

/*
 * Declares two Dagger modules for ConfirmationViewModel. BindsModule places the view model into
 * the map of ViewModel bindings keyed by its fully qualified class name, and KeyModule contributes
 * that same name to a set of strings.
 */
package net.lorrotra.lorrotra.ui.screens.popups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmationViewModel_HiltModules {
  private ConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.lorrotra.lorrotra.ui.screens.popups.ConfirmationViewModel")
    public abstract ViewModel binds(ConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // It must stay equal to the @StringKey on BindsModule.binds so that the set entry and the
      // map key refer to the same view model.
      return "net.lorrotra.lorrotra.ui.screens.popups.ConfirmationViewModel";
    }
  }
}

/*
 * Registers TrackNumberViewModel for Hilt's view-model lookup. KeyModule adds the class name to a
 * set of string keys, and BindsModule places the instance into a ViewModel map under that same
 * string, so the two strings must stay identical for the key to resolve.
 */
package net.lorrotra.lorrotra.ui.screens.track.number;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackNumberViewModel_HiltModules {
  private TrackNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "net.lorrotra.lorrotra.ui.screens.track.number.TrackNumberViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.lorrotra.lorrotra.ui.screens.track.number.TrackNumberViewModel")
    public abstract ViewModel binds(TrackNumberViewModel vm);
  }
}

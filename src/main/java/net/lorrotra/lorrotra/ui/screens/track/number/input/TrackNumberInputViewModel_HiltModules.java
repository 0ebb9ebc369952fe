/*
 * Registers TrackNumberInputViewModel with Hilt's view-model map. BindsModule puts the view model
 * into that map. KeyModule adds the same class key to the map's key set, with a true marker as its
 * value. Both entries use a lazy class key.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.input;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrackNumberInputViewModel_HiltModules {
  private TrackNumberInputViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TrackNumberInputViewModel.class)
    public abstract ViewModel binds(TrackNumberInputViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TrackNumberInputViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

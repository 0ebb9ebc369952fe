/*
 * Registers FeedbackSubjectSelectorViewModel with Hilt's view model map. BindsModule binds the
 * view model into the map, keyed lazily by its class, and KeyModule adds the same key to Hilt's
 * key set, so Hilt knows it can create this view model.
 */
package net.lorrotra.lorrotra.ui.screens.popups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeedbackSubjectSelectorViewModel_HiltModules {
  /**
   * Private constructor, so the holder class is never instantiated.
   */
  private FeedbackSubjectSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the concrete view model to the ViewModel type, so nothing is built here.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FeedbackSubjectSelectorViewModel.class)
    public abstract ViewModel binds(FeedbackSubjectSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no meaning; only the map key matters.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FeedbackSubjectSelectorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

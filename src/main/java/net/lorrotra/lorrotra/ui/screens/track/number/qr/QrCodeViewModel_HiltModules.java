/*
 * Registers QrCodeViewModel in the view model maps. BindsModule puts the instance binding into the
 * ViewModel map under the QrCodeViewModel class key, and KeyModule adds that same key to the key
 * set with the value true.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.qr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QrCodeViewModel_HiltModules {
  private QrCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the entry by the class name string, which the matching LazyMapKey holder
     * class records, instead of keeping a Class reference in the map.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(QrCodeViewModel.class)
    @SuppressWarnings("rawtypes")
    public abstract ViewModel binds(QrCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(QrCodeViewModel.class)
    @SuppressWarnings("rawtypes")
    public static boolean provide() {
      // The value is a constant; what counts is that the key is present in the key set.
      return true;
    }
  }
}

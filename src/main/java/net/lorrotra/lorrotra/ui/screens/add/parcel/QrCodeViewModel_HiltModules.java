/*
 * Registers QrCodeViewModel with two Dagger multibindings. BindsModule places it into a map of
 * ViewModel under its fully qualified class name, and KeyModule contributes that same name to a
 * set of strings. Because both strings are identical, a name read from the set finds this view
 * model in the map.
 */
package net.lorrotra.lorrotra.ui.screens.add.parcel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QrCodeViewModel_HiltModules {
  private QrCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.lorrotra.lorrotra.ui.screens.add.parcel.QrCodeViewModel")
    public abstract ViewModel binds(QrCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "net.lorrotra.lorrotra.ui.screens.add.parcel.QrCodeViewModel";
    }
  }
}

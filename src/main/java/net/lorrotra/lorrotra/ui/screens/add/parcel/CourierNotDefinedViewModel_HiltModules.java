/*
 * Registers CourierNotDefinedViewModel with two Dagger multibindings. BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds the
 * same name to a set of strings. Because the two strings are identical, a name taken from the set
 * is the key of this entry in the map.
 */
package net.lorrotra.lorrotra.ui.screens.add.parcel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourierNotDefinedViewModel_HiltModules {
  private CourierNotDefinedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.lorrotra.lorrotra.ui.screens.add.parcel.CourierNotDefinedViewModel")
    public abstract ViewModel binds(CourierNotDefinedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "net.lorrotra.lorrotra.ui.screens.add.parcel.CourierNotDefinedViewModel";
    }
  }
}

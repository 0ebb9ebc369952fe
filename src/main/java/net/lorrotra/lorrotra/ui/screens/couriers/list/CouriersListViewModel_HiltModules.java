/*
 * Registers CouriersListViewModel for Hilt's view model lookup. BindsModule puts the instance into
 * a ViewModel map under its fully qualified class name, and KeyModule adds the same name to a set
 * of keys. The two string literals are identical. A key from the set finds the map entry only
 * while they stay equal.
 */
package net.lorrotra.lorrotra.ui.screens.couriers.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CouriersListViewModel_HiltModules {
  private CouriersListViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.lorrotra.lorrotra.ui.screens.couriers.list.CouriersListViewModel")
    public abstract ViewModel binds(CouriersListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "net.lorrotra.lorrotra.ui.screens.couriers.list.CouriersListViewModel";
    }
  }
}

/*
 * Registers RequestShopViewModel with Hilt's view model map. BindsModule adds the view model,
 * keyed lazily by its class, and KeyModule adds that key to Hilt's key set so the view model can
 * be looked up and created.
 */
package net.lorrotra.lorrotra.ui.screens.request.shop;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestShopViewModel_HiltModules {
  private RequestShopViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps RequestShopViewModel to the ViewModel type; the instance itself comes from
     * RequestShopViewModel_Factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RequestShopViewModel.class)
    public abstract ViewModel binds(RequestShopViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key counts; the true value is a placeholder map entry.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RequestShopViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

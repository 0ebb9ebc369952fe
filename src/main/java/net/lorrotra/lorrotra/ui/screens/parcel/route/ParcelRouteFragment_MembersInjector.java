/*
 * Fills the router and factoryProducer fields of a ParcelRouteFragment. injectMembers takes one
 * value from each provider and passes it to the static setters, which assign the fields directly.
 * Those fields must therefore be reachable from this package.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.route;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class ParcelRouteFragment_MembersInjector implements MembersInjector<ParcelRouteFragment> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<ParcelRouteViewModel.ProviderFactory.Producer> factoryProducerProvider;

  private ParcelRouteFragment_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<ParcelRouteViewModel.ProviderFactory.Producer> factoryProducerProvider) {
    this.routerProvider = routerProvider;
    this.factoryProducerProvider = factoryProducerProvider;
  }

  @Override
  public void injectMembers(ParcelRouteFragment instance) {
    injectRouter(instance, routerProvider.get());
    // Each setter writes its own field, and both run on every call, so injecting the same fragment
    // twice replaces the earlier values.
    injectFactoryProducer(instance, factoryProducerProvider.get());
  }

  public static MembersInjector<ParcelRouteFragment> create(Provider<AppRouter> routerProvider,
      Provider<ParcelRouteViewModel.ProviderFactory.Producer> factoryProducerProvider) {
    return new ParcelRouteFragment_MembersInjector(routerProvider, factoryProducerProvider);
  }

  public static void injectRouter(ParcelRouteFragment instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * The producer stored here is what the fragment later uses to obtain a
   * ParcelRouteViewModel.ProviderFactory for a parcel ID.
   */
  public static void injectFactoryProducer(ParcelRouteFragment instance,
      ParcelRouteViewModel.ProviderFactory.Producer factoryProducer) {
    instance.factoryProducer = factoryProducer;
  }
}

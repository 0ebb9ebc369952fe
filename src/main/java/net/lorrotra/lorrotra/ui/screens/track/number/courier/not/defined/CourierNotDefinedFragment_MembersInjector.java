/*
 * Injects a CourierNotDefinedFragment. The router and events go into fields the base fragment
 * owns, through that class's own injector. The producer goes into the fragment's own field. Later,
 * the producer turns screen params into a CourierNotDefinedViewModel.ProviderFactory. Each
 * provider is queried once per injection.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.courier.not.defined;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseFragment_MembersInjector;

public final class CourierNotDefinedFragment_MembersInjector implements MembersInjector<CourierNotDefinedFragment> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<CourierNotDefinedViewModel.ProviderFactory.Producer> producerProvider;

  private CourierNotDefinedFragment_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider,
      Provider<CourierNotDefinedViewModel.ProviderFactory.Producer> producerProvider) {
    this.routerProvider = routerProvider;
    this.eventsProvider = eventsProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public void injectMembers(CourierNotDefinedFragment instance) {
    // Base-class fields are written through BaseFragment_MembersInjector rather than here, so any
    // change to what the base fragment injects belongs in that injector.
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectEvents(instance, eventsProvider.get());
    injectProducer(instance, producerProvider.get());
  }

  public static MembersInjector<CourierNotDefinedFragment> create(
      Provider<AppRouter> routerProvider, Provider<AppEvents> eventsProvider,
      Provider<CourierNotDefinedViewModel.ProviderFactory.Producer> producerProvider) {
    return new CourierNotDefinedFragment_MembersInjector(routerProvider, eventsProvider, producerProvider);
  }

  /**
   * Assigns the field directly, so producer must stay non-private and the fragment must stay in
   * this package.
   */
  public static void injectProducer(CourierNotDefinedFragment instance,
      CourierNotDefinedViewModel.ProviderFactory.Producer producer) {
    instance.producer = producer;
  }
}

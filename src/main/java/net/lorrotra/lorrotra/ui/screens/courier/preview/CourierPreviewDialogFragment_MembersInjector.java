/*
 * Sets the events, router and view-model factory producer fields of a CourierPreviewDialogFragment
 * from three providers captured by create. When injectMembers runs, it resolves each provider and
 * writes the result through a static setter, in the order events, router, producer. The setters
 * assign the fragment's package-visible fields directly, so they can also be used on their own.
 */
package net.lorrotra.lorrotra.ui.screens.courier.preview;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;

public final class CourierPreviewDialogFragment_MembersInjector implements MembersInjector<CourierPreviewDialogFragment> {
  private final Provider<AppEvents> eventsProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<CourierPreviewViewModel.ProviderFactory.Producer> factoryProducerProvider;

  /**
   * Private; instances come only from create.
   */
  private CourierPreviewDialogFragment_MembersInjector(Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider,
      Provider<CourierPreviewViewModel.ProviderFactory.Producer> factoryProducerProvider) {
    this.eventsProvider = eventsProvider;
    this.routerProvider = routerProvider;
    this.factoryProducerProvider = factoryProducerProvider;
  }

  @Override
  public void injectMembers(CourierPreviewDialogFragment instance) {
    // Values are drawn from the providers on every call, so each injection gets whatever its
    // provider returns at that moment.
    injectEvents(instance, eventsProvider.get());
    injectRouter(instance, routerProvider.get());
    injectFactoryProducer(instance, factoryProducerProvider.get());
  }

  public static MembersInjector<CourierPreviewDialogFragment> create(
      Provider<AppEvents> eventsProvider, Provider<AppRouter> routerProvider,
      Provider<CourierPreviewViewModel.ProviderFactory.Producer> factoryProducerProvider) {
    return new CourierPreviewDialogFragment_MembersInjector(eventsProvider, routerProvider, factoryProducerProvider);
  }

  public static void injectEvents(CourierPreviewDialogFragment instance, AppEvents events) {
    instance.events = events;
  }

  public static void injectRouter(CourierPreviewDialogFragment instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectFactoryProducer(CourierPreviewDialogFragment instance,
      CourierPreviewViewModel.ProviderFactory.Producer factoryProducer) {
    instance.factoryProducer = factoryProducer;
  }
}

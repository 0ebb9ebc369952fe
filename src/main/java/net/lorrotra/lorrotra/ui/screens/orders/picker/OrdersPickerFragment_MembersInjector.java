/*
 * Fills the four injectable fields of an OrdersPickerFragment. create stores one provider per
 * field, and injectMembers resolves each provider and passes the value to a public static setter
 * that writes the field directly. The fragment gets a Producer instead of a view model, and the
 * Producer needs an OrderCollection before it can return a ProviderFactory.
 */
package net.lorrotra.lorrotra.ui.screens.orders.picker;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.internal.impls.OrderPickerStringsImpl;
import net.lorrotra.lorrotra.ui.common.utils.FragmentWithComposeViewUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersPickerFragment_MembersInjector implements MembersInjector<OrdersPickerFragment> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<FragmentWithComposeViewUtil> viewUtilProvider;

  // Supplies the Producer that turns an OrderCollection into an
  // OrdersPickerViewModel.ProviderFactory. The Producer itself is obtained with no runtime
  // arguments.
  private final Provider<OrdersPickerViewModel.ProviderFactory.Producer> viewModelFactoryProducerProvider;

  // Supplies a factory for OrderPickerStringsImpl, not an instance of it.
  private final Provider<OrderPickerStringsImpl.Factory> orderPickerStringsFactoryProvider;

  private OrdersPickerFragment_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<FragmentWithComposeViewUtil> viewUtilProvider,
      Provider<OrdersPickerViewModel.ProviderFactory.Producer> viewModelFactoryProducerProvider,
      Provider<OrderPickerStringsImpl.Factory> orderPickerStringsFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewUtilProvider = viewUtilProvider;
    this.viewModelFactoryProducerProvider = viewModelFactoryProducerProvider;
    this.orderPickerStringsFactoryProvider = orderPickerStringsFactoryProvider;
  }

  @Override
  public void injectMembers(OrdersPickerFragment instance) {
    // The four setters do not depend on each other. Their order only decides when each provider is
    // called.
    injectRouter(instance, routerProvider.get());
    injectViewUtil(instance, viewUtilProvider.get());
    injectViewModelFactoryProducer(instance, viewModelFactoryProducerProvider.get());
    injectOrderPickerStringsFactory(instance, orderPickerStringsFactoryProvider.get());
  }

  public static MembersInjector<OrdersPickerFragment> create(Provider<AppRouter> routerProvider,
      Provider<FragmentWithComposeViewUtil> viewUtilProvider,
      Provider<OrdersPickerViewModel.ProviderFactory.Producer> viewModelFactoryProducerProvider,
      Provider<OrderPickerStringsImpl.Factory> orderPickerStringsFactoryProvider) {
    return new OrdersPickerFragment_MembersInjector(routerProvider, viewUtilProvider, viewModelFactoryProducerProvider, orderPickerStringsFactoryProvider);
  }

  // The setters are public and static so that other injectors can reuse them.
  // SettingsFragment_MembersInjector reuses BaseFragment_MembersInjector's setters in the same
  // way.
  public static void injectRouter(OrdersPickerFragment instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectViewUtil(OrdersPickerFragment instance,
      FragmentWithComposeViewUtil viewUtil) {
    instance.viewUtil = viewUtil;
  }

  public static void injectViewModelFactoryProducer(OrdersPickerFragment instance,
      OrdersPickerViewModel.ProviderFactory.Producer viewModelFactoryProducer) {
    instance.viewModelFactoryProducer = viewModelFactoryProducer;
  }

  public static void injectOrderPickerStringsFactory(OrdersPickerFragment instance,
      OrderPickerStringsImpl.Factory orderPickerStringsFactory) {
    instance.orderPickerStringsFactory = orderPickerStringsFactory;
  }
}

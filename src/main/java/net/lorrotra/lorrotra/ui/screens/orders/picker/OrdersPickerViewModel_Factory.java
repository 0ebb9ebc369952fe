/*
 * Assembles an OrdersPickerViewModel from one runtime argument, an OrderCollection, plus eleven
 * injected dependencies. create stores eleven providers, and get takes the collection from its
 * caller, resolves every provider and passes everything to newInstance. newInstance calls the view
 * model constructor with the collection first. This class implements no Factory interface because
 * its get needs an argument, which a no-argument Provider.get cannot accept.
 * OrdersPickerViewModel_Factory_Impl wraps it to satisfy OrdersPickerViewModel.Factory.
 */
package net.lorrotra.lorrotra.ui.screens.orders.picker;

import dagger.internal.Provider;

import net.lorrotra.core._import.TryToImportParcelsUseCase;
import net.lorrotra.core._import.automatic.ObserveAutoImportStateUseCase;
import net.lorrotra.core._import.automatic.TryToSetAutoImportPreferredUseCase;
import net.lorrotra.core._import.order.AssociateFiltersWithOrdersUseCase;
import net.lorrotra.core._import.order.OrderCollection;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.presentation.commons.RestrictionsAlertsUtil;
import net.lorrotra.lorrotra.ui.common.LogoutFromShopUtil;
import net.lorrotra.lorrotra.ui.common.utils.NumberFormatter;
import net.lorrotra.lorrotra.ui.screens.orders.picker.mappers.AutoImportSwitchStateMapper;
import net.lorrotra.lorrotra.ui.screens.orders.picker.mappers.OrderFilterPropsMapper;
import net.lorrotra.lorrotra.ui.screens.orders.picker.mappers.OrderItemPropsMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersPickerViewModel_Factory {
  // Each field below holds the provider for one view model dependency. The fields are kept in the
  // same order as the constructor parameters.
  private final Provider<AppRouter> routerProvider;

  private final Provider<RestrictionsAlertsUtil> restrictionsAlertsUtilProvider;

  private final Provider<TryToImportParcelsUseCase> tryToImportParcelsProvider;

  // Yields a LogoutFromShopUtil factory, so the view model receives the factory rather than a util
  // instance.
  private final Provider<LogoutFromShopUtil.Factory> logoutFromShopUtilFactoryProvider;

  private final Provider<AssociateFiltersWithOrdersUseCase> associateFiltersWithOrdersProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  private final Provider<ObserveAutoImportStateUseCase> observeAutoImportStateProvider;

  // Three mapper providers are stored here, and each is resolved once per get call.
  private final Provider<OrderFilterPropsMapper> orderFilterPropsMapperProvider;

  private final Provider<AutoImportSwitchStateMapper> autoImportSwitchStateMapperProvider;

  private final Provider<OrderItemPropsMapper> orderItemPropsMapperProvider;

  private final Provider<TryToSetAutoImportPreferredUseCase> tryToSetAutoImportPreferredProvider;

  // The constructor is private, so instances come only from create.
  private OrdersPickerViewModel_Factory(Provider<AppRouter> routerProvider,
      Provider<RestrictionsAlertsUtil> restrictionsAlertsUtilProvider,
      Provider<TryToImportParcelsUseCase> tryToImportParcelsProvider,
      Provider<LogoutFromShopUtil.Factory> logoutFromShopUtilFactoryProvider,
      Provider<AssociateFiltersWithOrdersUseCase> associateFiltersWithOrdersProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<ObserveAutoImportStateUseCase> observeAutoImportStateProvider,
      Provider<OrderFilterPropsMapper> orderFilterPropsMapperProvider,
      Provider<AutoImportSwitchStateMapper> autoImportSwitchStateMapperProvider,
      Provider<OrderItemPropsMapper> orderItemPropsMapperProvider,
      Provider<TryToSetAutoImportPreferredUseCase> tryToSetAutoImportPreferredProvider) {
    this.routerProvider = routerProvider;
    this.restrictionsAlertsUtilProvider = restrictionsAlertsUtilProvider;
    this.tryToImportParcelsProvider = tryToImportParcelsProvider;
    this.logoutFromShopUtilFactoryProvider = logoutFromShopUtilFactoryProvider;
    this.associateFiltersWithOrdersProvider = associateFiltersWithOrdersProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.observeAutoImportStateProvider = observeAutoImportStateProvider;
    this.orderFilterPropsMapperProvider = orderFilterPropsMapperProvider;
    this.autoImportSwitchStateMapperProvider = autoImportSwitchStateMapperProvider;
    this.orderItemPropsMapperProvider = orderItemPropsMapperProvider;
    this.tryToSetAutoImportPreferredProvider = tryToSetAutoImportPreferredProvider;
  }

  // The OrderCollection passes through untouched, while all eleven providers are resolved again on
  // every call. Two view models built for different collections share a dependency only if that
  // dependency's provider returns a shared instance.
  public OrdersPickerViewModel get(OrderCollection orderCollection) {
    return newInstance(orderCollection, routerProvider.get(), restrictionsAlertsUtilProvider.get(), tryToImportParcelsProvider.get(), logoutFromShopUtilFactoryProvider.get(), associateFiltersWithOrdersProvider.get(), numberFormatterProvider.get(), observeAutoImportStateProvider.get(), orderFilterPropsMapperProvider.get(), autoImportSwitchStateMapperProvider.get(), orderItemPropsMapperProvider.get(), tryToSetAutoImportPreferredProvider.get());
  }

  // All eleven provider parameters have distinct types. Passing them in the wrong order therefore
  // fails to compile instead of wiring the wrong dependency.
  public static OrdersPickerViewModel_Factory create(Provider<AppRouter> routerProvider,
      Provider<RestrictionsAlertsUtil> restrictionsAlertsUtilProvider,
      Provider<TryToImportParcelsUseCase> tryToImportParcelsProvider,
      Provider<LogoutFromShopUtil.Factory> logoutFromShopUtilFactoryProvider,
      Provider<AssociateFiltersWithOrdersUseCase> associateFiltersWithOrdersProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<ObserveAutoImportStateUseCase> observeAutoImportStateProvider,
      Provider<OrderFilterPropsMapper> orderFilterPropsMapperProvider,
      Provider<AutoImportSwitchStateMapper> autoImportSwitchStateMapperProvider,
      Provider<OrderItemPropsMapper> orderItemPropsMapperProvider,
      Provider<TryToSetAutoImportPreferredUseCase> tryToSetAutoImportPreferredProvider) {
    return new OrdersPickerViewModel_Factory(routerProvider, restrictionsAlertsUtilProvider, tryToImportParcelsProvider, logoutFromShopUtilFactoryProvider, associateFiltersWithOrdersProvider, numberFormatterProvider, observeAutoImportStateProvider, orderFilterPropsMapperProvider, autoImportSwitchStateMapperProvider, orderItemPropsMapperProvider, tryToSetAutoImportPreferredProvider);
  }

  // The collection comes first, matching the OrdersPickerViewModel constructor. The method is
  // static so the view model can be built from concrete values without any providers.
  public static OrdersPickerViewModel newInstance(OrderCollection orderCollection,
      AppRouter router, RestrictionsAlertsUtil restrictionsAlertsUtil,
      TryToImportParcelsUseCase tryToImportParcels,
      LogoutFromShopUtil.Factory logoutFromShopUtilFactory,
      AssociateFiltersWithOrdersUseCase associateFiltersWithOrders,
      NumberFormatter numberFormatter, ObserveAutoImportStateUseCase observeAutoImportState,
      OrderFilterPropsMapper orderFilterPropsMapper,
      AutoImportSwitchStateMapper autoImportSwitchStateMapper,
      OrderItemPropsMapper orderItemPropsMapper,
      TryToSetAutoImportPreferredUseCase tryToSetAutoImportPreferred) {
    return new OrdersPickerViewModel(orderCollection, router, restrictionsAlertsUtil, tryToImportParcels, logoutFromShopUtilFactory, associateFiltersWithOrders, numberFormatter, observeAutoImportState, orderFilterPropsMapper, autoImportSwitchStateMapper, orderItemPropsMapper, tryToSetAutoImportPreferred);
  }
}

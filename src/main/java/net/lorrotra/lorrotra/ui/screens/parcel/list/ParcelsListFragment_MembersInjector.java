/*
 * Fills five fields of an existing ParcelsListFragment. create() keeps one provider per field.
 * injectMembers() pulls a value from each provider and writes it through static inject methods
 * that assign the field directly. Those static methods can also be called one at a time by code
 * that already holds a value. One injected value is a ParcelListViewModel.Factory.Producer,
 * through which the fragment can obtain a ParcelListViewModel.Factory for a mode it picks.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.parcel.list.ParcelListScreenErrorLogger;
import net.lorrotra.lorrotra.parcel.list.ParcelListStrings;
import net.lorrotra.lorrotra.ui.common.utils.FragmentWithComposeViewUtil;

public final class ParcelsListFragment_MembersInjector implements MembersInjector<ParcelsListFragment> {
  private final Provider<FragmentWithComposeViewUtil> viewUtilProvider;

  private final Provider<ParcelListViewModel.Factory.Producer> factoryProducerProvider;

  private final Provider<ParcelListStrings> parcelListStringsProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<ParcelListScreenErrorLogger> parcelListScreenErrorLoggerProvider;

  /**
   * The constructor is private, so instances come only from create(), which passes the providers
   * straight through. None of the providers is called here.
   */
  private ParcelsListFragment_MembersInjector(
      Provider<FragmentWithComposeViewUtil> viewUtilProvider,
      Provider<ParcelListViewModel.Factory.Producer> factoryProducerProvider,
      Provider<ParcelListStrings> parcelListStringsProvider, Provider<AppRouter> routerProvider,
      Provider<ParcelListScreenErrorLogger> parcelListScreenErrorLoggerProvider) {
    this.viewUtilProvider = viewUtilProvider;
    this.factoryProducerProvider = factoryProducerProvider;
    this.parcelListStringsProvider = parcelListStringsProvider;
    this.routerProvider = routerProvider;
    this.parcelListScreenErrorLoggerProvider = parcelListScreenErrorLoggerProvider;
  }

  /**
   * Writes the fields in a fixed order: view util, factory producer, strings, router, error
   * logger. Each provider is called once per injection. Injecting the same fragment twice
   * overwrites every field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(ParcelsListFragment instance) {
    injectViewUtil(instance, viewUtilProvider.get());
    injectFactoryProducer(instance, factoryProducerProvider.get());
    injectParcelListStrings(instance, parcelListStringsProvider.get());
    injectRouter(instance, routerProvider.get());
    injectParcelListScreenErrorLogger(instance, parcelListScreenErrorLoggerProvider.get());
  }

  public static MembersInjector<ParcelsListFragment> create(
      Provider<FragmentWithComposeViewUtil> viewUtilProvider,
      Provider<ParcelListViewModel.Factory.Producer> factoryProducerProvider,
      Provider<ParcelListStrings> parcelListStringsProvider, Provider<AppRouter> routerProvider,
      Provider<ParcelListScreenErrorLogger> parcelListScreenErrorLoggerProvider) {
    return new ParcelsListFragment_MembersInjector(viewUtilProvider, factoryProducerProvider, parcelListStringsProvider, routerProvider, parcelListScreenErrorLoggerProvider);
  }

  public static void injectViewUtil(ParcelsListFragment instance,
      FragmentWithComposeViewUtil viewUtil) {
    // Assigning directly from this class requires the fragment's fields to be non-private. No
    // setter logic runs, and any earlier value is replaced.
    instance.viewUtil = viewUtil;
  }

  public static void injectFactoryProducer(ParcelsListFragment instance,
      ParcelListViewModel.Factory.Producer factoryProducer) {
    // Stores the Producer rather than a view model, which leaves the choice of ParcelsListMode to
    // the fragment's own create(mode) call.
    instance.factoryProducer = factoryProducer;
  }

  public static void injectParcelListStrings(ParcelsListFragment instance,
      ParcelListStrings parcelListStrings) {
    instance.parcelListStrings = parcelListStrings;
  }

  /**
   * The router here is fetched from its own provider. It is not the one handed to
   * ParcelListViewModel_Factory, unless both providers happen to return the same object.
   */
  public static void injectRouter(ParcelsListFragment instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectParcelListScreenErrorLogger(ParcelsListFragment instance,
      ParcelListScreenErrorLogger parcelListScreenErrorLogger) {
    instance.parcelListScreenErrorLogger = parcelListScreenErrorLogger;
  }
}

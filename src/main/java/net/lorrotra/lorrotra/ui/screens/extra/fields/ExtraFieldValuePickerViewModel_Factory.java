/*
 * Builds ExtraFieldValuePickerViewModel instances for Dagger. A no-argument constructor creates
 * the object first. Four providers then supply the network facade, events, router and parcel
 * storage, and these are written into members the view model inherits from its base class. The
 * events binding step runs last. Each get() call looks up every provider again.
 */
package net.lorrotra.lorrotra.ui.screens.extra.fields;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.parcel.ParcelStorage;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseViewModel_MembersInjector;

public final class ExtraFieldValuePickerViewModel_Factory implements Factory<ExtraFieldValuePickerViewModel> {
  private final Provider<NetworkFacade> facadeProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  private ExtraFieldValuePickerViewModel_Factory(Provider<NetworkFacade> facadeProvider,
      Provider<AppEvents> eventsProvider, Provider<AppRouter> routerProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    this.facadeProvider = facadeProvider;
    this.eventsProvider = eventsProvider;
    this.routerProvider = routerProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  @Override
  public ExtraFieldValuePickerViewModel get() {
    // Construction takes no arguments, so the instance is incomplete until the injection steps
    // below have run.
    ExtraFieldValuePickerViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectFacade(instance, facadeProvider.get());
    BaseViewModel_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseViewModel_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    // Runs after the four member writes because it receives only the instance and works with
    // members that are already set.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    return instance;
  }

  /**
   * The constructor is private, so wiring code can only obtain this factory through create().
   */
  public static ExtraFieldValuePickerViewModel_Factory create(
      Provider<NetworkFacade> facadeProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<ParcelStorage> parcelStorageProvider) {
    return new ExtraFieldValuePickerViewModel_Factory(facadeProvider, eventsProvider, routerProvider, parcelStorageProvider);
  }

  /**
   * Returns a bare instance whose base members and events binding are not yet set, unlike the one
   * get() returns.
   */
  public static ExtraFieldValuePickerViewModel newInstance() {
    return new ExtraFieldValuePickerViewModel();
  }
}

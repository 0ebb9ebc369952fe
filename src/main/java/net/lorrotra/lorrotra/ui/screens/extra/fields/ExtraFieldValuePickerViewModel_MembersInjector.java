/*
 * Fills the base view model dependencies into an ExtraFieldValuePickerViewModel that has already
 * been constructed. It runs the same five steps as the factory's get(): four provider values are
 * written into inherited members, then the events binding call takes only the instance. Keeping
 * both sequences identical means an instance finished by either route ends in the same state.
 */
package net.lorrotra.lorrotra.ui.screens.extra.fields;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.parcel.ParcelStorage;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseViewModel_MembersInjector;

public final class ExtraFieldValuePickerViewModel_MembersInjector implements MembersInjector<ExtraFieldValuePickerViewModel> {
  private final Provider<NetworkFacade> facadeProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  private ExtraFieldValuePickerViewModel_MembersInjector(Provider<NetworkFacade> facadeProvider,
      Provider<AppEvents> eventsProvider, Provider<AppRouter> routerProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    this.facadeProvider = facadeProvider;
    this.eventsProvider = eventsProvider;
    this.routerProvider = routerProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  @Override
  public void injectMembers(ExtraFieldValuePickerViewModel instance) {
    // Each provider is asked once per injection, so repeated injections may receive different
    // objects unless the binding is scoped.
    BaseViewModel_MembersInjector.injectFacade(instance, facadeProvider.get());
    BaseViewModel_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseViewModel_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    // Comes after the member writes because it takes no value and works with the members they set.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
  }

  /**
   * Returns the instance as the MembersInjector interface; the private constructor makes this the
   * only way to build one.
   */
  public static MembersInjector<ExtraFieldValuePickerViewModel> create(
      Provider<NetworkFacade> facadeProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<ParcelStorage> parcelStorageProvider) {
    return new ExtraFieldValuePickerViewModel_MembersInjector(facadeProvider, eventsProvider, routerProvider, parcelStorageProvider);
  }
}

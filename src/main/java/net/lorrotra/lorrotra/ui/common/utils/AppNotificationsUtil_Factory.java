/*
 * Dagger factory that builds AppNotificationsUtil from a Context, a
 * HandleParcelWasUpdatedOnServerUseCase and a NetworkFacade. create stores the three providers.
 * Each get asks all three for a value, in field order, and hands them to newInstance, which only
 * calls the constructor.
 */
package net.lorrotra.lorrotra.ui.common.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.parcel.udates.usecases.HandleParcelWasUpdatedOnServerUseCase;

public final class AppNotificationsUtil_Factory implements Factory<AppNotificationsUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<HandleParcelWasUpdatedOnServerUseCase> handleParcelUpdatedOnServerProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  /**
   * Providers are stored without null checks, so a null one fails only when get runs.
   */
  private AppNotificationsUtil_Factory(Provider<Context> contextProvider,
      Provider<HandleParcelWasUpdatedOnServerUseCase> handleParcelUpdatedOnServerProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    this.contextProvider = contextProvider;
    this.handleParcelUpdatedOnServerProvider = handleParcelUpdatedOnServerProvider;
    this.networkFacadeProvider = networkFacadeProvider;
  }

  @Override
  public AppNotificationsUtil get() {
    // The providers are queried again on each call, so whether instances are shared depends on how
    // those providers are bound.
    return newInstance(contextProvider.get(), handleParcelUpdatedOnServerProvider.get(), networkFacadeProvider.get());
  }

  public static AppNotificationsUtil_Factory create(Provider<Context> contextProvider,
      Provider<HandleParcelWasUpdatedOnServerUseCase> handleParcelUpdatedOnServerProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    return new AppNotificationsUtil_Factory(contextProvider, handleParcelUpdatedOnServerProvider, networkFacadeProvider);
  }

  public static AppNotificationsUtil newInstance(Context context,
      HandleParcelWasUpdatedOnServerUseCase handleParcelUpdatedOnServer,
      NetworkFacade networkFacade) {
    return new AppNotificationsUtil(context, handleParcelUpdatedOnServer, networkFacade);
  }
}

/*
 * Assembles AppNotificationsUtil from four dependencies: a Context, a NotificationsUtil, the use
 * case that handles parcels updated on the server, and a NetworkFacade. Each sits behind its own
 * provider field. get() resolves all four on every call and passes them to newInstance, which
 * invokes the constructor. The result is a fresh AppNotificationsUtil per call. Whether the
 * dependencies themselves are shared depends on how their providers are bound.
 */
package net.lorrotra.lorrotra.ui.common.utils.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.parcel.udates.usecases.HandleParcelWasUpdatedOnServerUseCase;

public final class AppNotificationsUtil_Factory implements Factory<AppNotificationsUtil> {
  private final Provider<Context> contextProvider;

  /**
   * The NotificationsUtil is itself supplied through a provider, so it can come from
   * NotificationsUtil_Factory or from any other binding the graph chooses.
   */
  private final Provider<NotificationsUtil> notificationsUtilProvider;

  private final Provider<HandleParcelWasUpdatedOnServerUseCase> handleParcelUpdatedOnServerProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  public AppNotificationsUtil_Factory(Provider<Context> contextProvider,
      Provider<NotificationsUtil> notificationsUtilProvider,
      Provider<HandleParcelWasUpdatedOnServerUseCase> handleParcelUpdatedOnServerProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    this.contextProvider = contextProvider;
    this.notificationsUtilProvider = notificationsUtilProvider;
    this.handleParcelUpdatedOnServerProvider = handleParcelUpdatedOnServerProvider;
    this.networkFacadeProvider = networkFacadeProvider;
  }

  @Override
  public AppNotificationsUtil get() {
    // The provider calls run left to right in the constructor's parameter order. A provider that
    // fails stops the build before any later dependency is requested.
    return newInstance(contextProvider.get(), notificationsUtilProvider.get(), handleParcelUpdatedOnServerProvider.get(), networkFacadeProvider.get());
  }

  public static AppNotificationsUtil_Factory create(Provider<Context> contextProvider,
      Provider<NotificationsUtil> notificationsUtilProvider,
      Provider<HandleParcelWasUpdatedOnServerUseCase> handleParcelUpdatedOnServerProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    return new AppNotificationsUtil_Factory(contextProvider, notificationsUtilProvider, handleParcelUpdatedOnServerProvider, networkFacadeProvider);
  }

  public static AppNotificationsUtil newInstance(Context context,
      NotificationsUtil notificationsUtil,
      HandleParcelWasUpdatedOnServerUseCase handleParcelWasUpdatedOnServerUseCase,
      NetworkFacade networkFacade) {
    // Argument order here must match the AppNotificationsUtil constructor, since several
    // parameters would be easy to swap if that signature changed.
    return new AppNotificationsUtil(context, notificationsUtil, handleParcelWasUpdatedOnServerUseCase, networkFacade);
  }
}

/*
 * Builds RestorePasswordConfirmationViewModel instances by combining caller-supplied
 * RestorePasswordConfirmationParams with a network facade, a coroutines helper and a router drawn
 * from providers. get is the runtime path: it pulls the three dependencies on every call and
 * passes them with the params to newInstance, which only calls the constructor. Factory_Impl wraps
 * this class so callers see a create method that takes just the params.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.confirmation;

import com.evviren.android.commons.ViewModelCoroutinesUtil;

import dagger.internal.Provider;

import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class RestorePasswordConfirmationViewModel_Factory {
  private final Provider<NetworkFacade> networkFacadeProvider;

  private final Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider;

  private final Provider<AppRouter> routerProvider;

  public RestorePasswordConfirmationViewModel_Factory(
      Provider<NetworkFacade> networkFacadeProvider,
      Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider, Provider<AppRouter> routerProvider) {
    this.networkFacadeProvider = networkFacadeProvider;
    this.coroutinesUtilProvider = coroutinesUtilProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Each call builds a new view model; whether the three dependencies are shared between view
   * models depends on how their providers are bound.
   */
  public RestorePasswordConfirmationViewModel get(RestorePasswordConfirmationParams params) {
    return newInstance(params, networkFacadeProvider.get(), coroutinesUtilProvider.get(), routerProvider.get());
  }

  public static RestorePasswordConfirmationViewModel_Factory create(
      Provider<NetworkFacade> networkFacadeProvider,
      Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider, Provider<AppRouter> routerProvider) {
    return new RestorePasswordConfirmationViewModel_Factory(networkFacadeProvider, coroutinesUtilProvider, routerProvider);
  }

  /**
   * Static so the constructor call can be made without a factory instance; argument order must
   * match the view model constructor.
   */
  public static RestorePasswordConfirmationViewModel newInstance(
      RestorePasswordConfirmationParams params, NetworkFacade networkFacade,
      ViewModelCoroutinesUtil coroutinesUtil, AppRouter router) {
    return new RestorePasswordConfirmationViewModel(params, networkFacade, coroutinesUtil, router);
  }
}

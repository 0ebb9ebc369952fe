/*
 * Builds EmailToRestorePasswordInputViewModel instances from a caller-supplied email string plus a
 * network facade, a coroutines helper and a router taken from providers. get pulls the three
 * dependencies on each call and hands them with the email to newInstance, which only invokes the
 * constructor. Factory_Impl wraps this class so callers pass just the email.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.email;

import com.evviren.android.commons.ViewModelCoroutinesUtil;

import dagger.internal.Provider;

import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class EmailToRestorePasswordInputViewModel_Factory {
  private final Provider<NetworkFacade> networkFacadeProvider;

  private final Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider;

  private final Provider<AppRouter> routerProvider;

  public EmailToRestorePasswordInputViewModel_Factory(
      Provider<NetworkFacade> networkFacadeProvider,
      Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider, Provider<AppRouter> routerProvider) {
    this.networkFacadeProvider = networkFacadeProvider;
    this.coroutinesUtilProvider = coroutinesUtilProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * The email is passed through untouched, with no validation or trimming here, so an empty string
   * reaches the view model as given.
   */
  public EmailToRestorePasswordInputViewModel get(String email) {
    return newInstance(email, networkFacadeProvider.get(), coroutinesUtilProvider.get(), routerProvider.get());
  }

  public static EmailToRestorePasswordInputViewModel_Factory create(
      Provider<NetworkFacade> networkFacadeProvider,
      Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider, Provider<AppRouter> routerProvider) {
    return new EmailToRestorePasswordInputViewModel_Factory(networkFacadeProvider, coroutinesUtilProvider, routerProvider);
  }

  /**
   * Static so the constructor can be called without a factory instance; argument order must match
   * the constructor.
   */
  public static EmailToRestorePasswordInputViewModel newInstance(String email,
      NetworkFacade networkFacade, ViewModelCoroutinesUtil coroutinesUtil, AppRouter router) {
    return new EmailToRestorePasswordInputViewModel(email, networkFacade, coroutinesUtil, router);
  }
}

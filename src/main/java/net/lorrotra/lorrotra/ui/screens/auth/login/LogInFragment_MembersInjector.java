/*
 * Fills the injectable fields of an existing LogInFragment. injectMembers first sets the router,
 * events and storage fields that BaseFragment_MembersInjector handles for the base class. It then
 * sets the fragment's own privacyPolicyUtil field. Each value is taken from its provider at the
 * moment of injection.
 */
package net.lorrotra.lorrotra.ui.screens.auth.login;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseFragment_MembersInjector;
import net.lorrotra.lorrotra.ui.common.utils.PrivacyPolicyUtil;

public final class LogInFragment_MembersInjector implements MembersInjector<LogInFragment> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<LocalStorage> storageProvider;

  private final Provider<PrivacyPolicyUtil> privacyPolicyUtilProvider;

  public LogInFragment_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider, Provider<LocalStorage> storageProvider,
      Provider<PrivacyPolicyUtil> privacyPolicyUtilProvider) {
    this.routerProvider = routerProvider;
    this.eventsProvider = eventsProvider;
    this.storageProvider = storageProvider;
    this.privacyPolicyUtilProvider = privacyPolicyUtilProvider;
  }

  public static MembersInjector<LogInFragment> create(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider, Provider<LocalStorage> storageProvider,
      Provider<PrivacyPolicyUtil> privacyPolicyUtilProvider) {
    return new LogInFragment_MembersInjector(routerProvider, eventsProvider, storageProvider, privacyPolicyUtilProvider);
  }

  /**
   * Until this runs, the four injected fields keep their default values, so it must be called
   * before the fragment uses any of them.
   */
  @Override
  public void injectMembers(LogInFragment instance) {
    // Base-class fields are filled before the subclass field, matching construction order from
    // superclass to subclass.
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseFragment_MembersInjector.injectStorage(instance, storageProvider.get());
    injectPrivacyPolicyUtil(instance, privacyPolicyUtilProvider.get());
  }

  public static void injectPrivacyPolicyUtil(LogInFragment instance,
      PrivacyPolicyUtil privacyPolicyUtil) {
    // Writes the field directly, so privacyPolicyUtil must stay visible to this class, which
    // shares the fragment's package.
    instance.privacyPolicyUtil = privacyPolicyUtil;
  }
}

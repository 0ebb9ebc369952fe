/*
 * Fills a LogInFragment's injectable fields from four providers. The router, events and storage go
 * through BaseFragment_MembersInjector's static setters into the base fragment's fields. The
 * privacy policy helper is written straight onto the fragment. Providers are stored instead of
 * values, so get() is called on each one only when injectMembers runs.
 */
package net.lorrotra.lorrotra.ui.screens.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseFragment_MembersInjector;
import net.lorrotra.lorrotra.ui.common.utils.PrivacyPolicyUtil;

public final class LogInFragment_MembersInjector implements MembersInjector<LogInFragment> {
  /**
   * Each field is a provider, so building the injector does not fetch any dependency.
   */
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

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<LogInFragment> create(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider, Provider<LocalStorage> storageProvider,
      Provider<PrivacyPolicyUtil> privacyPolicyUtilProvider) {
    return new LogInFragment_MembersInjector(routerProvider, eventsProvider, storageProvider, privacyPolicyUtilProvider);
  }

  @Override
  public void injectMembers(LogInFragment instance) {
    // Base-class fields are set first and the fragment's own field last; a get() that throws stops
    // the sequence and leaves the later fields unset.
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseFragment_MembersInjector.injectStorage(instance, storageProvider.get());
    injectPrivacyPolicyUtil(instance, privacyPolicyUtilProvider.get());
  }

  /**
   * Static, so a caller can set this single field without building an injector; it assigns the
   * given value as is to the package-visible field.
   */
  public static void injectPrivacyPolicyUtil(LogInFragment instance,
      PrivacyPolicyUtil privacyPolicyUtil) {
    instance.privacyPolicyUtil = privacyPolicyUtil;
  }
}

/*
 * Fills the injectable fields of a SignUpFragment from four Dagger providers. The constructor, or
 * the static create, only stores the providers. injectMembers then pulls one value from each
 * provider. It writes the three base-fragment fields through BaseFragment_MembersInjector before
 * it sets the fragment's own privacyPolicyUtil. The fragment must already exist, because nothing
 * here constructs it.
 */
package net.lorrotra.lorrotra.ui.screens.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseFragment_MembersInjector;
import net.lorrotra.lorrotra.ui.common.utils.PrivacyPolicyUtil;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<LocalStorage> storageProvider;

  private final Provider<PrivacyPolicyUtil> privacyPolicyUtilProvider;

  public SignUpFragment_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider, Provider<LocalStorage> storageProvider,
      Provider<PrivacyPolicyUtil> privacyPolicyUtilProvider) {
    this.routerProvider = routerProvider;
    this.eventsProvider = eventsProvider;
    this.storageProvider = storageProvider;
    this.privacyPolicyUtilProvider = privacyPolicyUtilProvider;
  }

  public static MembersInjector<SignUpFragment> create(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider, Provider<LocalStorage> storageProvider,
      Provider<PrivacyPolicyUtil> privacyPolicyUtilProvider) {
    return new SignUpFragment_MembersInjector(routerProvider, eventsProvider, storageProvider, privacyPolicyUtilProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Base-class fields are set first, in the order router, events, storage. Each get() call
    // happens at injection time, not when the injector is built, so every injection asks the
    // providers again.
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseFragment_MembersInjector.injectStorage(instance, storageProvider.get());
    injectPrivacyPolicyUtil(instance, privacyPolicyUtilProvider.get());
  }

  /**
   * This method is static, so a caller can set this one field without building a full injector. It
   * writes straight to the package-visible field and does no checks on the value.
   */
  public static void injectPrivacyPolicyUtil(SignUpFragment instance,
      PrivacyPolicyUtil privacyPolicyUtil) {
    instance.privacyPolicyUtil = privacyPolicyUtil;
  }
}

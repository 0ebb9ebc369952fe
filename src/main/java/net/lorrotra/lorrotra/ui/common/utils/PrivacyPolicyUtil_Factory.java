/*
 * Dagger factory for PrivacyPolicyUtil, built from an AppRouter and a Context. create stores both
 * providers, and get resolves them, router first, then hands them to newInstance.
 */
package net.lorrotra.lorrotra.ui.common.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class PrivacyPolicyUtil_Factory implements Factory<PrivacyPolicyUtil> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<Context> contextProvider;

  private PrivacyPolicyUtil_Factory(Provider<AppRouter> routerProvider,
      Provider<Context> contextProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrivacyPolicyUtil get() {
    return newInstance(routerProvider.get(), contextProvider.get());
  }

  public static PrivacyPolicyUtil_Factory create(Provider<AppRouter> routerProvider,
      Provider<Context> contextProvider) {
    return new PrivacyPolicyUtil_Factory(routerProvider, contextProvider);
  }

  /**
   * The router comes before the context here, matching the constructor. The method is static, so
   * the object can be built from ready values without providers.
   */
  public static PrivacyPolicyUtil newInstance(AppRouter router, Context context) {
    return new PrivacyPolicyUtil(router, context);
  }
}

/*
 * Dagger factory for AppOpenAdMobAdOrPaywallUtil, which needs an AppRouter, an AppOpenAdUtil, a
 * GetAppOpenAdConfigUseCase and a NotifySmartySalePopupShownUseCase. create keeps one provider per
 * dependency, and get resolves the four in constructor order and passes them to newInstance.
 * Because newInstance is public and static, the object can also be built from ready values without
 * providers.
 */
package net.lorrotra.lorrotra.ui.common.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.configs.ad.GetAppOpenAdConfigUseCase;
import net.lorrotra.core.smarty.sale.NotifySmartySalePopupShownUseCase;
import net.lorrotra.lorrotra.internal.impls.AppRouter;

import ua.com.selmelio.admob.AppOpenAdUtil;

public final class AppOpenAdMobAdOrPaywallUtil_Factory implements Factory<AppOpenAdMobAdOrPaywallUtil> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<AppOpenAdUtil> appOpenAdUtilProvider;

  private final Provider<GetAppOpenAdConfigUseCase> getAppOpenAdConfigProvider;

  private final Provider<NotifySmartySalePopupShownUseCase> notifySmartySalePopupShownProvider;

  /**
   * Private, so create is the only way in. The four providers are kept as given, and a null one
   * fails only when get calls it.
   */
  private AppOpenAdMobAdOrPaywallUtil_Factory(Provider<AppRouter> routerProvider,
      Provider<AppOpenAdUtil> appOpenAdUtilProvider,
      Provider<GetAppOpenAdConfigUseCase> getAppOpenAdConfigProvider,
      Provider<NotifySmartySalePopupShownUseCase> notifySmartySalePopupShownProvider) {
    this.routerProvider = routerProvider;
    this.appOpenAdUtilProvider = appOpenAdUtilProvider;
    this.getAppOpenAdConfigProvider = getAppOpenAdConfigProvider;
    this.notifySmartySalePopupShownProvider = notifySmartySalePopupShownProvider;
  }

  @Override
  public AppOpenAdMobAdOrPaywallUtil get() {
    // The providers are asked afresh on each call, in the order router, ad util, config, popup
    // notifier. A provider that throws stops construction before the constructor runs.
    return newInstance(routerProvider.get(), appOpenAdUtilProvider.get(), getAppOpenAdConfigProvider.get(), notifySmartySalePopupShownProvider.get());
  }

  public static AppOpenAdMobAdOrPaywallUtil_Factory create(
      Provider<AppRouter> routerProvider, Provider<AppOpenAdUtil> appOpenAdUtilProvider,
      Provider<GetAppOpenAdConfigUseCase> getAppOpenAdConfigProvider,
      Provider<NotifySmartySalePopupShownUseCase> notifySmartySalePopupShownProvider) {
    return new AppOpenAdMobAdOrPaywallUtil_Factory(routerProvider, appOpenAdUtilProvider, getAppOpenAdConfigProvider, notifySmartySalePopupShownProvider);
  }

  public static AppOpenAdMobAdOrPaywallUtil newInstance(AppRouter router,
      AppOpenAdUtil appOpenAdUtil, GetAppOpenAdConfigUseCase getAppOpenAdConfig,
      NotifySmartySalePopupShownUseCase notifySmartySalePopupShown) {
    return new AppOpenAdMobAdOrPaywallUtil(router, appOpenAdUtil, getAppOpenAdConfig, notifySmartySalePopupShown);
  }
}

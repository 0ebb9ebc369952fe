/*
 * Fills six fields of a PaywallActivity with values taken from providers. The providers are stored
 * when create builds the injector. On each call, injectMembers asks every provider for one value
 * and passes it to the matching static setter, in a fixed order: router, theming, paywall texts,
 * paywall2 strings, view-model factory producer, subscriptions helper. Each static setter only
 * assigns one field on the activity, so it can also be called on its own with a value the caller
 * already has.
 */
package net.lorrotra.lorrotra.ui.screens.paywall;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.paywall.data.PaywallTexts;
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenStrings;
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper;

public final class PaywallActivity_MembersInjector implements MembersInjector<PaywallActivity> {
  /**
   * Each provider is read only inside injectMembers, with get called once per injection, so the
   * provider's own binding decides whether the activity gets a shared object or a new one.
   */
  private final Provider<AppRouter> routerProvider;

  private final Provider<ThemingUtil> themingUtilProvider;

  private final Provider<PaywallTexts> paywallTextsProvider;

  private final Provider<Paywall2ScreenStrings> paywall2StringsProvider;

  private final Provider<PaywallViewModel.Factory.Producer> factoryProducerProvider;

  private final Provider<SubscriptionsHelper> subscriptionsHelperProvider;

  /**
   * Private, so create is the only way to build this injector; the arguments must come in the same
   * order as the fields.
   */
  private PaywallActivity_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<ThemingUtil> themingUtilProvider, Provider<PaywallTexts> paywallTextsProvider,
      Provider<Paywall2ScreenStrings> paywall2StringsProvider,
      Provider<PaywallViewModel.Factory.Producer> factoryProducerProvider,
      Provider<SubscriptionsHelper> subscriptionsHelperProvider) {
    this.routerProvider = routerProvider;
    this.themingUtilProvider = themingUtilProvider;
    this.paywallTextsProvider = paywallTextsProvider;
    this.paywall2StringsProvider = paywall2StringsProvider;
    this.factoryProducerProvider = factoryProducerProvider;
    this.subscriptionsHelperProvider = subscriptionsHelperProvider;
  }

  @Override
  public void injectMembers(PaywallActivity instance) {
    // Each setter only assigns a field, so the order has no effect on the outcome; until this
    // method runs, the six fields keep their defaults, which is null for reference fields.
    injectRouter(instance, routerProvider.get());
    injectThemingUtil(instance, themingUtilProvider.get());
    injectPaywallTexts(instance, paywallTextsProvider.get());
    injectPaywall2Strings(instance, paywall2StringsProvider.get());
    injectFactoryProducer(instance, factoryProducerProvider.get());
    injectSubscriptionsHelper(instance, subscriptionsHelperProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<PaywallActivity> create(Provider<AppRouter> routerProvider,
      Provider<ThemingUtil> themingUtilProvider, Provider<PaywallTexts> paywallTextsProvider,
      Provider<Paywall2ScreenStrings> paywall2StringsProvider,
      Provider<PaywallViewModel.Factory.Producer> factoryProducerProvider,
      Provider<SubscriptionsHelper> subscriptionsHelperProvider) {
    return new PaywallActivity_MembersInjector(routerProvider, themingUtilProvider, paywallTextsProvider, paywall2StringsProvider, factoryProducerProvider, subscriptionsHelperProvider);
  }

  /**
   * These static setters assign the activity's fields directly, so the fields cannot be private; a
   * field made private would stop this class compiling.
   */
  public static void injectRouter(PaywallActivity instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectThemingUtil(PaywallActivity instance, ThemingUtil themingUtil) {
    instance.themingUtil = themingUtil;
  }

  public static void injectPaywallTexts(PaywallActivity instance, PaywallTexts paywallTexts) {
    instance.paywallTexts = paywallTexts;
  }

  public static void injectPaywall2Strings(PaywallActivity instance,
      Paywall2ScreenStrings paywall2Strings) {
    instance.paywall2Strings = paywall2Strings;
  }

  public static void injectFactoryProducer(PaywallActivity instance,
      PaywallViewModel.Factory.Producer factoryProducer) {
    instance.factoryProducer = factoryProducer;
  }

  public static void injectSubscriptionsHelper(PaywallActivity instance,
      SubscriptionsHelper subscriptionsHelper) {
    instance.subscriptionsHelper = subscriptionsHelper;
  }
}

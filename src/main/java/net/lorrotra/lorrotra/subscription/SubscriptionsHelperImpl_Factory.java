/*
 * Builds SubscriptionsHelperImpl objects for Dagger from five providers: the application, three
 * product mappers and a logger. A caller obtains the factory through create, and each get call
 * then asks every provider for a value and passes the results to newInstance, which calls the
 * constructor. The factory keeps no instances of its own, so whether two helpers share a mapper or
 * logger depends only on the providers it was given.
 */
package net.lorrotra.lorrotra.subscription;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.subscription.internal.AdaptyProductToTimelineProductMapper;
import net.lorrotra.lorrotra.subscription.internal.AdaptyProductsMapper;
import net.lorrotra.lorrotra.subscription.internal.InternalPaywallProductsMapper;

/**
 * Stateless apart from its final provider fields, so one factory can serve many get calls.
 */
public final class SubscriptionsHelperImpl_Factory implements Factory<SubscriptionsHelperImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<AdaptyProductsMapper> adaptyProductsMapperProvider;

  private final Provider<InternalPaywallProductsMapper> internalPaywallProductsMapperProvider;

  private final Provider<AdaptyProductToTimelineProductMapper> adaptyProductToTimelineProductMapperProvider;

  private final Provider<SubscriptionsHelper.Logger> loggerProvider;

  /**
   * Private so that instances come only from create; the parameter order here is the order create
   * must use.
   */
  private SubscriptionsHelperImpl_Factory(Provider<Application> applicationProvider,
      Provider<AdaptyProductsMapper> adaptyProductsMapperProvider,
      Provider<InternalPaywallProductsMapper> internalPaywallProductsMapperProvider,
      Provider<AdaptyProductToTimelineProductMapper> adaptyProductToTimelineProductMapperProvider,
      Provider<SubscriptionsHelper.Logger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.adaptyProductsMapperProvider = adaptyProductsMapperProvider;
    this.internalPaywallProductsMapperProvider = internalPaywallProductsMapperProvider;
    this.adaptyProductToTimelineProductMapperProvider = adaptyProductToTimelineProductMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SubscriptionsHelperImpl get() {
    // Each call reads all five providers in constructor order and builds a fresh helper; if a
    // provider throws, no helper is made.
    return newInstance(applicationProvider.get(), adaptyProductsMapperProvider.get(), internalPaywallProductsMapperProvider.get(), adaptyProductToTimelineProductMapperProvider.get(), loggerProvider.get());
  }

  /**
   * Wraps the providers without calling them, so no dependency is resolved until get runs.
   */
  public static SubscriptionsHelperImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<AdaptyProductsMapper> adaptyProductsMapperProvider,
      Provider<InternalPaywallProductsMapper> internalPaywallProductsMapperProvider,
      Provider<AdaptyProductToTimelineProductMapper> adaptyProductToTimelineProductMapperProvider,
      Provider<SubscriptionsHelper.Logger> loggerProvider) {
    return new SubscriptionsHelperImpl_Factory(applicationProvider, adaptyProductsMapperProvider, internalPaywallProductsMapperProvider, adaptyProductToTimelineProductMapperProvider, loggerProvider);
  }

  /**
   * Bypasses the providers, which lets callers that already hold the five objects construct the
   * helper directly.
   */
  public static SubscriptionsHelperImpl newInstance(Application application,
      AdaptyProductsMapper adaptyProductsMapper,
      InternalPaywallProductsMapper internalPaywallProductsMapper,
      AdaptyProductToTimelineProductMapper adaptyProductToTimelineProductMapper,
      SubscriptionsHelper.Logger logger) {
    return new SubscriptionsHelperImpl(application, adaptyProductsMapper, internalPaywallProductsMapper, adaptyProductToTimelineProductMapper, logger);
  }
}

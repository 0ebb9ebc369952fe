/*
 * Dagger factory that builds EmailToSupportHelper from ten dependencies: four logs repositories,
 * the ParcelStorage, the DeviceIdHolder, the ObserveProfileUseCase, a ViewModelCoroutinesUtil, the
 * AppRouter and a ShopParsingLogger. create stores one provider per dependency. get resolves all
 * ten and passes them to newInstance, which calls the constructor with them in the same order. The
 * constructor, create and newInstance all list the ten in one sequence, so any change must keep
 * them aligned.
 */
package net.lorrotra.lorrotra.ui.common.utils;

import com.evviren.android.commons.ViewModelCoroutinesUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.BackgroundTrackingLogsRepository;
import net.lorrotra.core.LastPurchaseLogsRepository;
import net.lorrotra.core.ShopPageLogsRepository;
import net.lorrotra.core.SubscriptionHelperLogsRepository;
import net.lorrotra.core._import.parser.ShopParsingLogger;
import net.lorrotra.core.auth.ObserveProfileUseCase;
import net.lorrotra.core.gateways.DeviceIdHolder;
import net.lorrotra.core.parcel.ParcelStorage;
import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class EmailToSupportHelper_Factory implements Factory<EmailToSupportHelper> {
  /**
   * The ten provider fields are final and set once in the constructor, so a factory's wiring
   * cannot change after create.
   */
  private final Provider<ShopPageLogsRepository> shopPageLogsRepoProvider;

  private final Provider<BackgroundTrackingLogsRepository> backgroundTrackingLogsRepoProvider;

  private final Provider<LastPurchaseLogsRepository> lastPurchaseLogsRepoProvider;

  private final Provider<SubscriptionHelperLogsRepository> subscriptionHelperLogsRepoProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  private final Provider<DeviceIdHolder> deviceIdHolderProvider;

  private final Provider<ObserveProfileUseCase> observeProfileProvider;

  /**
   * Although it is named routingProvider, this field yields a ViewModelCoroutinesUtil; the
   * AppRouter comes from routerProvider below.
   */
  private final Provider<ViewModelCoroutinesUtil> routingProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<ShopParsingLogger> shopParsingStepLoggerProvider;

  /**
   * Private, so instances come only through create. Each provider is stored as given and
   * unchecked, so a null one surfaces as a NullPointerException in get.
   */
  private EmailToSupportHelper_Factory(Provider<ShopPageLogsRepository> shopPageLogsRepoProvider,
      Provider<BackgroundTrackingLogsRepository> backgroundTrackingLogsRepoProvider,
      Provider<LastPurchaseLogsRepository> lastPurchaseLogsRepoProvider,
      Provider<SubscriptionHelperLogsRepository> subscriptionHelperLogsRepoProvider,
      Provider<ParcelStorage> parcelStorageProvider,
      Provider<DeviceIdHolder> deviceIdHolderProvider,
      Provider<ObserveProfileUseCase> observeProfileProvider,
      Provider<ViewModelCoroutinesUtil> routingProvider, Provider<AppRouter> routerProvider,
      Provider<ShopParsingLogger> shopParsingStepLoggerProvider) {
    this.shopPageLogsRepoProvider = shopPageLogsRepoProvider;
    this.backgroundTrackingLogsRepoProvider = backgroundTrackingLogsRepoProvider;
    this.lastPurchaseLogsRepoProvider = lastPurchaseLogsRepoProvider;
    this.subscriptionHelperLogsRepoProvider = subscriptionHelperLogsRepoProvider;
    this.parcelStorageProvider = parcelStorageProvider;
    this.deviceIdHolderProvider = deviceIdHolderProvider;
    this.observeProfileProvider = observeProfileProvider;
    this.routingProvider = routingProvider;
    this.routerProvider = routerProvider;
    this.shopParsingStepLoggerProvider = shopParsingStepLoggerProvider;
  }

  @Override
  public EmailToSupportHelper get() {
    // Each call resolves the ten providers left to right before constructing anything, so if any
    // of them fails, for example the ParcelStorage provider, no helper is built. The providers are
    // asked again on every call, so sharing depends on their bindings.
    return newInstance(shopPageLogsRepoProvider.get(), backgroundTrackingLogsRepoProvider.get(), lastPurchaseLogsRepoProvider.get(), subscriptionHelperLogsRepoProvider.get(), parcelStorageProvider.get(), deviceIdHolderProvider.get(), observeProfileProvider.get(), routingProvider.get(), routerProvider.get(), shopParsingStepLoggerProvider.get());
  }

  public static EmailToSupportHelper_Factory create(
      Provider<ShopPageLogsRepository> shopPageLogsRepoProvider,
      Provider<BackgroundTrackingLogsRepository> backgroundTrackingLogsRepoProvider,
      Provider<LastPurchaseLogsRepository> lastPurchaseLogsRepoProvider,
      Provider<SubscriptionHelperLogsRepository> subscriptionHelperLogsRepoProvider,
      Provider<ParcelStorage> parcelStorageProvider,
      Provider<DeviceIdHolder> deviceIdHolderProvider,
      Provider<ObserveProfileUseCase> observeProfileProvider,
      Provider<ViewModelCoroutinesUtil> routingProvider, Provider<AppRouter> routerProvider,
      Provider<ShopParsingLogger> shopParsingStepLoggerProvider) {
    // Each call builds a new factory; nothing here caches it.
    return new EmailToSupportHelper_Factory(shopPageLogsRepoProvider, backgroundTrackingLogsRepoProvider, lastPurchaseLogsRepoProvider, subscriptionHelperLogsRepoProvider, parcelStorageProvider, deviceIdHolderProvider, observeProfileProvider, routingProvider, routerProvider, shopParsingStepLoggerProvider);
  }

  public static EmailToSupportHelper newInstance(ShopPageLogsRepository shopPageLogsRepo,
      BackgroundTrackingLogsRepository backgroundTrackingLogsRepo,
      LastPurchaseLogsRepository lastPurchaseLogsRepo,
      SubscriptionHelperLogsRepository subscriptionHelperLogsRepo, ParcelStorage parcelStorage,
      DeviceIdHolder deviceIdHolder, ObserveProfileUseCase observeProfile,
      ViewModelCoroutinesUtil routing, AppRouter router, ShopParsingLogger shopParsingStepLogger) {
    // Callers that already hold the ten values can call this directly and skip the providers, but
    // the argument order must match the constructor's.
    return new EmailToSupportHelper(shopPageLogsRepo, backgroundTrackingLogsRepo, lastPurchaseLogsRepo, subscriptionHelperLogsRepo, parcelStorage, deviceIdHolder, observeProfile, routing, router, shopParsingStepLogger);
  }
}

/*
 * Builds ParcelRouteViewModel objects for a parcel ID known only at runtime, combining it with
 * five injected dependencies. create stores the providers. get resolves the parcel storage,
 * consolidation info storage, router and parcel flow factory at call time and passes them, with
 * the ID, to newInstance, which runs the view model constructor. The analytics dependency is
 * forwarded as its provider, not as a resolved value, so the view model decides when it is
 * fetched.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.route;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Provider;

import net.lorrotra.core.consolidation.storages.ConsolidationInfoStorage;
import net.lorrotra.core.parcel.ParcelStorage;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowFactory;

public final class ParcelRouteViewModel_Factory {
  private final Provider<ParcelStorage> parcelStorageProvider;

  private final Provider<ConsolidationInfoStorage> consolidationInfoStorageProvider;

  private final Provider<AppRouter> routerProvider;

  /**
   * Kept as a provider and handed on as one, unlike the other four, which are resolved in get.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ParcelFlowFactory> parcelFlowFactoryProvider;

  private ParcelRouteViewModel_Factory(Provider<ParcelStorage> parcelStorageProvider,
      Provider<ConsolidationInfoStorage> consolidationInfoStorageProvider,
      Provider<AppRouter> routerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ParcelFlowFactory> parcelFlowFactoryProvider) {
    this.parcelStorageProvider = parcelStorageProvider;
    this.consolidationInfoStorageProvider = consolidationInfoStorageProvider;
    this.routerProvider = routerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.parcelFlowFactoryProvider = parcelFlowFactoryProvider;
  }

  public ParcelRouteViewModel get(long parcelId) {
    // The four providers are asked again on each call, so whether values are shared is up to them;
    // for example, get(42) builds a new view model for parcel 42 with fresh lookups.
    return newInstance(parcelId, parcelStorageProvider.get(), consolidationInfoStorageProvider.get(), routerProvider.get(), firebaseAnalyticsProvider, parcelFlowFactoryProvider.get());
  }

  public static ParcelRouteViewModel_Factory create(
      Provider<ParcelStorage> parcelStorageProvider,
      Provider<ConsolidationInfoStorage> consolidationInfoStorageProvider,
      Provider<AppRouter> routerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ParcelFlowFactory> parcelFlowFactoryProvider) {
    return new ParcelRouteViewModel_Factory(parcelStorageProvider, consolidationInfoStorageProvider, routerProvider, firebaseAnalyticsProvider, parcelFlowFactoryProvider);
  }

  /**
   * parcelId comes first, matching the constructor's argument order; firebaseAnalytics is a
   * javax.inject.Provider so that it can be resolved later.
   */
  public static ParcelRouteViewModel newInstance(long parcelId, ParcelStorage parcelStorage,
      ConsolidationInfoStorage consolidationInfoStorage, AppRouter router,
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalytics, ParcelFlowFactory parcelFlowFactory) {
    return new ParcelRouteViewModel(parcelId, parcelStorage, consolidationInfoStorage, router, firebaseAnalytics, parcelFlowFactory);
  }
}

/*
 * Dagger factory that builds ParcelDetailsAnalyticsImpl around a FirebaseAnalytics instance. The
 * provider is stored when create is called and is only read when get is called, so the analytics
 * object is resolved fresh for each built instance.
 */
package net.lorrotra.lorrotra.internal.impls.parcel.details;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParcelDetailsAnalyticsImpl_Factory implements Factory<ParcelDetailsAnalyticsImpl> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  private ParcelDetailsAnalyticsImpl_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ParcelDetailsAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static ParcelDetailsAnalyticsImpl_Factory create(
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new ParcelDetailsAnalyticsImpl_Factory(analyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold the analytics object.
   */
  public static ParcelDetailsAnalyticsImpl newInstance(FirebaseAnalytics analytics) {
    return new ParcelDetailsAnalyticsImpl(analytics);
  }
}

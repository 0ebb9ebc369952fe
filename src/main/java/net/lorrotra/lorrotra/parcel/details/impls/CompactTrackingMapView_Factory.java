package net.lorrotra.lorrotra.parcel.details.impls;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies CompactTrackingMapView by constructing it and then calling init(application).
 */
public final class CompactTrackingMapView_Factory implements Factory<CompactTrackingMapView> {
  private final Provider<Context> contextProvider;

  private final Provider<Application> applicationProvider;

  private CompactTrackingMapView_Factory(Provider<Context> contextProvider,
      Provider<Application> applicationProvider) {
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompactTrackingMapView get() {
    // The Context goes in through the constructor, but the Application arrives only through registerCallbacks,
    // so it cannot be used during construction.
    CompactTrackingMapView instance = newInstance(contextProvider.get());
    CompactTrackingMapView_MembersInjector.injectRegisterCallbacks(instance, applicationProvider.get());
    return instance;
  }

  public static CompactTrackingMapView_Factory create(Provider<Context> contextProvider,
      Provider<Application> applicationProvider) {
    return new CompactTrackingMapView_Factory(contextProvider, applicationProvider);
  }

  /**
   * Returns a view on which registerCallbacks has not been called.
   */
  public static CompactTrackingMapView newInstance(Context context) {
    return new CompactTrackingMapView(context);
  }
}

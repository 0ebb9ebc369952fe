package net.lorrotra.lorrotra.parcel.details.impls;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds CompactTrackingMapView the same way as CompactTrackingMapView_Factory: construct with a
 * Context, then call registerCallbacks with the Application.
 */
public final class CompactTrackingMapViewContractImpl_Factory implements Factory<CompactTrackingMapView> {
  private final Provider<Context> contextProvider;

  private final Provider<Application> applicationProvider;

  private CompactTrackingMapViewContractImpl_Factory(Provider<Context> contextProvider,
      Provider<Application> applicationProvider) {
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompactTrackingMapView get() {
    // registerCallbacks runs after construction and before return, so callers always receive a view that has
    // been initialized.
    CompactTrackingMapView instance = newInstance(contextProvider.get());
    CompactTrackingMapViewContractImpl_MembersInjector.injectInit(instance, applicationProvider.get());
    return instance;
  }

  public static CompactTrackingMapViewContractImpl_Factory create(
      Provider<Context> contextProvider, Provider<Application> applicationProvider) {
    return new CompactTrackingMapViewContractImpl_Factory(contextProvider, applicationProvider);
  }

  /**
   * The returned view has not had registerCallbacks called yet.
   */
  public static CompactTrackingMapView newInstance(Context context) {
    return new CompactTrackingMapView(context);
  }
}

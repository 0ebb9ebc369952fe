/*
 * Calls registerCallbacks with an Application on a CompactTrackingMapView that was constructed
 * elsewhere. injectMembers takes the Application from the held provider. The static injectInit
 * takes an Application the caller has already resolved, and
 * CompactTrackingMapViewContractImpl_Factory calls it right after construction.
 */
package net.lorrotra.lorrotra.parcel.details.impls;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Calls registerCallbacks on a CompactTrackingMapView built elsewhere. The Application provider is resolved
 * again on every injectMembers call.
 */
public final class CompactTrackingMapViewContractImpl_MembersInjector implements MembersInjector<CompactTrackingMapView> {
  private final Provider<Application> applicationProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private CompactTrackingMapViewContractImpl_MembersInjector(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CompactTrackingMapView> create(
      Provider<Application> applicationProvider) {
    return new CompactTrackingMapViewContractImpl_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(CompactTrackingMapView instance) {
    injectInit(instance, applicationProvider.get());
  }

  /**
   * Makes the same registerCallbacks call as
   * CompactTrackingMapView_MembersInjector.injectRegisterCallbacks. A null instance fails with a
   * NullPointerException before any callback is registered.
   */
  public static void injectInit(CompactTrackingMapView instance, Application application) {
    instance.registerCallbacks(application);
  }
}

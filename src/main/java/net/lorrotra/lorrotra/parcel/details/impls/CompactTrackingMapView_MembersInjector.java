package net.lorrotra.lorrotra.parcel.details.impls;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Calls registerCallbacks(application) on a CompactTrackingMapView built elsewhere, resolving the Application
 * provider on every injectMembers call.
 */
public final class CompactTrackingMapView_MembersInjector implements MembersInjector<CompactTrackingMapView> {
  private final Provider<Application> applicationProvider;

  private CompactTrackingMapView_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CompactTrackingMapView> create(
      Provider<Application> applicationProvider) {
    return new CompactTrackingMapView_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(CompactTrackingMapView instance) {
    injectRegisterCallbacks(instance, applicationProvider.get());
  }

  /**
   * Static so both factories can call registerCallbacks with an Application they have already resolved.
   */
  public static void injectRegisterCallbacks(CompactTrackingMapView instance,
      Application application) {
    instance.registerCallbacks(application);
  }
}

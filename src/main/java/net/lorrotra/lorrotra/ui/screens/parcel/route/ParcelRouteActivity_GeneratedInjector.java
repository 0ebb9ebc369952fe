/*
 * Declares the entry point through which Dagger injects a ParcelRouteActivity.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.route;

public interface ParcelRouteActivity_GeneratedInjector {
  void injectParcelRouteActivity(ParcelRouteActivity parcelRouteActivity);
}

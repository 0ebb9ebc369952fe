/*
 * Declares the entry point through which Dagger injects a ParcelRouteFragment.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.route;

public interface ParcelRouteFragment_GeneratedInjector {
  void injectParcelRouteFragment(ParcelRouteFragment parcelRouteFragment);
}

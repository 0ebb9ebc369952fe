/*
 * Declares the method through which a ParcelDetailsActivity receives its injected dependencies.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details;

public interface ParcelDetailsActivity_GeneratedInjector {
  void injectParcelDetailsActivity(ParcelDetailsActivity parcelDetailsActivity);
}

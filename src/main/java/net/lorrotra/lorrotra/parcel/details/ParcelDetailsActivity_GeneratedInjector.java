/*
 * Declares the call, made through the activity's component, that injects a ParcelDetailsActivity's
 * members.
 */
package net.lorrotra.lorrotra.parcel.details;

public interface ParcelDetailsActivity_GeneratedInjector {
  void injectParcelDetailsActivity(ParcelDetailsActivity parcelDetailsActivity);
}

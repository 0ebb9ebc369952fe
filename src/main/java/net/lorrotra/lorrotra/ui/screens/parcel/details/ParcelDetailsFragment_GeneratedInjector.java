package net.lorrotra.lorrotra.ui.screens.parcel.details;

/**
 * Hilt's component implements this so that ParcelDetailsFragment gets its injected fields.
 */
public interface ParcelDetailsFragment_GeneratedInjector {
  void injectParcelDetailsFragment(ParcelDetailsFragment parcelDetailsFragment);
}

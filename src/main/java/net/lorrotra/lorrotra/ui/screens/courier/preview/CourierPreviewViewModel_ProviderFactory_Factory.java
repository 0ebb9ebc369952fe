/*
 * Builds CourierPreviewViewModel.ProviderFactory objects, each pairing one
 * TrackNumberInfo.CourierDefined with a CourierPreviewViewModel.Factory. The backing provider is
 * stored by create and resolved again on every get call. newInstance then calls the
 * ProviderFactory constructor with the track info first and the factory second. It is static, so
 * it can be used without any provider.
 */
package net.lorrotra.lorrotra.ui.screens.courier.preview;

import dagger.internal.Provider;

import net.lorrotra.core.parcel.TrackNumberInfo;

public final class CourierPreviewViewModel_ProviderFactory_Factory {
  private final Provider<CourierPreviewViewModel.Factory> backingProvider;

  private CourierPreviewViewModel_ProviderFactory_Factory(
      Provider<CourierPreviewViewModel.Factory> backingProvider) {
    this.backingProvider = backingProvider;
  }

  public CourierPreviewViewModel.ProviderFactory get(
      TrackNumberInfo.CourierDefined trackNumberInfo) {
    return newInstance(trackNumberInfo, backingProvider.get());
  }

  public static CourierPreviewViewModel_ProviderFactory_Factory create(
      Provider<CourierPreviewViewModel.Factory> backingProvider) {
    return new CourierPreviewViewModel_ProviderFactory_Factory(backingProvider);
  }

  public static CourierPreviewViewModel.ProviderFactory newInstance(
      TrackNumberInfo.CourierDefined trackNumberInfo, CourierPreviewViewModel.Factory backingFactory) {
    return new CourierPreviewViewModel.ProviderFactory(trackNumberInfo, backingFactory);
  }
}

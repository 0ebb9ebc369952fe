/*
 * Adapts CourierPreviewViewModel.ProviderFactory.Factory onto CourierPreviewViewModel_Factory. The
 * instance create forwards the caller's courierDefined value unchanged to delegateFactory.get. The
 * static create wraps a single adapter in an InstanceFactory, so that Provider returns the same
 * adapter object every time.
 */
package net.lorrotra.lorrotra.ui.screens.courier.preview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.core.parcel.TrackNumberInfo;

public final class CourierPreviewViewModel_ProviderFactory_Factory_Impl implements CourierPreviewViewModel.ProviderFactory.Factory {
  private final CourierPreviewViewModel_Factory delegateFactory;

  CourierPreviewViewModel_ProviderFactory_Factory_Impl(
      CourierPreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CourierPreviewViewModel create(TrackNumberInfo.CourierDefined courierDefined) {
    return delegateFactory.get(courierDefined);
  }

  public static Provider<CourierPreviewViewModel.ProviderFactory.Factory> create(
      CourierPreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CourierPreviewViewModel_ProviderFactory_Factory_Impl(delegateFactory));
  }
}

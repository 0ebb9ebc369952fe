/*
 * Adapts CourierPreviewViewModel_Factory to the CourierPreviewViewModel.Factory interface, so
 * create(trackInfo) forwards to the delegate's get(trackInfo). Each static helper wraps one new
 * adapter in an InstanceFactory, whose get always returns that same adapter. The two helpers
 * differ only in whether the result is typed as a javax.inject Provider or a dagger.internal
 * Provider.
 */
package net.lorrotra.lorrotra.ui.screens.courier.preview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.core.parcel.TrackNumberInfo;

public final class CourierPreviewViewModel_Factory_Impl implements CourierPreviewViewModel.Factory {
  private final CourierPreviewViewModel_Factory delegateFactory;

  CourierPreviewViewModel_Factory_Impl(CourierPreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CourierPreviewViewModel create(TrackNumberInfo.CourierDefined trackInfo) {
    return delegateFactory.get(trackInfo);
  }

  public static Provider<CourierPreviewViewModel.Factory> create(
      CourierPreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CourierPreviewViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CourierPreviewViewModel.Factory> createFactoryProvider(
      CourierPreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CourierPreviewViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Implements CourierPreviewViewModel.ProviderFactory.Producer, the type injected into
 * CourierPreviewDialogFragment as factoryProducer, by forwarding create(trackNumberInfo) to
 * CourierPreviewViewModel_ProviderFactory_Factory.get. That call yields a ProviderFactory holding
 * the track info and a CourierPreviewViewModel.Factory. The Factory's Impl in turn delegates to
 * CourierPreviewViewModel_Factory, which constructs the view model. The two static helpers wrap a
 * single adapter in an InstanceFactory and differ only in the Provider interface they return.
 */
package net.lorrotra.lorrotra.ui.screens.courier.preview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.core.parcel.TrackNumberInfo;

public final class CourierPreviewViewModel_ProviderFactory_Producer_Impl implements CourierPreviewViewModel.ProviderFactory.Producer {
  private final CourierPreviewViewModel_ProviderFactory_Factory delegateFactory;

  CourierPreviewViewModel_ProviderFactory_Producer_Impl(
      CourierPreviewViewModel_ProviderFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CourierPreviewViewModel.ProviderFactory create(TrackNumberInfo.CourierDefined trackNumberInfo) {
    return delegateFactory.get(trackNumberInfo);
  }

  public static Provider<CourierPreviewViewModel.ProviderFactory.Producer> create(
      CourierPreviewViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new CourierPreviewViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CourierPreviewViewModel.ProviderFactory.Producer> createFactoryProvider(
      CourierPreviewViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new CourierPreviewViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }
}

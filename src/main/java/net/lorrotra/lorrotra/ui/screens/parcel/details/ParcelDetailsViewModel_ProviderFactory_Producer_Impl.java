/*
 * Implements ProviderFactory.Producer by forwarding each create(params) call to
 * ParcelDetailsViewModel_ProviderFactory_Factory.get. That method pairs the params with an
 * underlying factory.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ParcelDetailsViewModel_ProviderFactory_Producer_Impl implements ParcelDetailsViewModel.ProviderFactory.Producer {
  private final ParcelDetailsViewModel_ProviderFactory_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an instance only through the static
   * create.
   */
  ParcelDetailsViewModel_ProviderFactory_Producer_Impl(
      ParcelDetailsViewModel_ProviderFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ParcelDetailsViewModel.ProviderFactory create(ParcelDetailScreenParams params) {
    return delegateFactory.get(params);
  }

  /**
   * InstanceFactory makes the returned Provider hand back this one Producer on every get().
   */
  public static Provider<ParcelDetailsViewModel.ProviderFactory.Producer> create(
      ParcelDetailsViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ParcelDetailsViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }
}

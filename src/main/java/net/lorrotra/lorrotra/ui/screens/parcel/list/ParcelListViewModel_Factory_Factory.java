/*
 * Builds ParcelListViewModel.Factory objects, each tying one ParcelsListMode to a BackingFactory.
 * create() stores the provider for the backing factory. get(mode) pulls a backing factory from it
 * and passes both to newInstance(), which calls the Factory constructor.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list;

import dagger.internal.Provider;

import net.lorrotra.core.entities.ParcelsListMode;

public final class ParcelListViewModel_Factory_Factory {
  private final Provider<ParcelListViewModel.Factory.BackingFactory> backingFactoryProvider;

  private ParcelListViewModel_Factory_Factory(
      Provider<ParcelListViewModel.Factory.BackingFactory> backingFactoryProvider) {
    this.backingFactoryProvider = backingFactoryProvider;
  }

  /**
   * The provider is read anew on every call rather than once at construction.
   */
  public ParcelListViewModel.Factory get(ParcelsListMode mode) {
    return newInstance(mode, backingFactoryProvider.get());
  }

  public static ParcelListViewModel_Factory_Factory create(
      Provider<ParcelListViewModel.Factory.BackingFactory> backingFactoryProvider) {
    return new ParcelListViewModel_Factory_Factory(backingFactoryProvider);
  }

  public static ParcelListViewModel.Factory newInstance(ParcelsListMode mode,
      ParcelListViewModel.Factory.BackingFactory backingFactory) {
    return new ParcelListViewModel.Factory(mode, backingFactory);
  }
}

/*
 * Exposes KeyModule.provide as a Dagger factory. get boxes the true marker into a Boolean. create
 * always returns one shared instance, held in InstanceHolder.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.input;

import dagger.internal.Factory;

public final class TrackNumberInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrackNumberInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrackNumberInputViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create first touches it.
   */
  private static final class InstanceHolder {
    static final TrackNumberInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackNumberInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

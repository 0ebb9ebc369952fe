/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, served through one shared instance.
 */
package net.lorrotra.lorrotra.auth.content.screens.otp.input;

import dagger.internal.Factory;

public final class OtpInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtpInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtpInputViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create call, so the single instance is built
   * lazily and only once, without explicit locking.
   */
  private static final class InstanceHolder {
    static final OtpInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies m0 KeyModule's constant true as a Factory<Boolean>. Both get() and provide() delegate
 * to KeyModule.provide(), and create() returns a single instance kept in InstanceHolder.
 */
package net.lorrotra.lorrotra.gmail.import_;

import dagger.internal.Factory;

public final class m0_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static m0_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return m0_HiltModules.KeyModule.provide();
  }

  /**
   * Under Java class initialisation, INSTANCE is built only when create() first reads it, and then
   * only once.
   */
  private static final class InstanceHolder {
    static final m0_HiltModules_KeyModule_ProvideFactory INSTANCE = new m0_HiltModules_KeyModule_ProvideFactory();
  }
}

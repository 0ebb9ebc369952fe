/*
 * Supplies KeyModule's constant true as a Factory<Boolean>. Both get() and the static provide()
 * delegate to KeyModule.provide(), and create() returns a single instance kept in InstanceHolder.
 */
package net.lorrotra.lorrotra.gmail.import_;

import dagger.internal.Factory;

public final class GmailImportActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GmailImportActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GmailImportActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Under Java class initialisation, INSTANCE is built only when create() first reads it, and then
   * only once.
   */
  public static final class InstanceHolder {
    static final GmailImportActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmailImportActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

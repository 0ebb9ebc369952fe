/*
 * Exposes KeyModule.provide as a shared Factory<Boolean>. create returns one instance, built when
 * InstanceHolder is first initialized, and get boxes the boolean that provide forwards from
 * KeyModule.
 */
package net.lorrotra.lorrotra.gmail.import_.screens.auto.import_;

import dagger.internal.Factory;

public final class GmailAutoImportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GmailAutoImportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GmailAutoImportViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once by class initialization the first time create reads this field.
     */
    static final GmailAutoImportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmailAutoImportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Exposes KeyModule's key string as a Dagger Factory. The module method is static, so no module
 * instance is needed, and one shared factory held in InstanceHolder serves every caller. provide
 * routes the value through checkNotNullFromProvides, which throws if the module method returns
 * null.
 */
package net.lorrotra.lorrotra.ui.screens.add.parcel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourierNotDefinedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourierNotDefinedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CourierNotDefinedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created when InstanceHolder is first touched, and class
   * initialization ensures only one instance exists even under concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final CourierNotDefinedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourierNotDefinedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

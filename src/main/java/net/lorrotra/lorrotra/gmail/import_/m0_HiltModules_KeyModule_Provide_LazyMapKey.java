/*
 * Holds the fully qualified m0 class name used as the lazy map key for KeyModule.provide().
 */
package net.lorrotra.lorrotra.gmail.import_;

/**
 * See m0_HiltModules.KeyModule.provide()
 * And
 * See m0_HiltModules.BindsModule.binds()
 */
public final class m0_HiltModules_KeyModule_Provide_LazyMapKey {
  static m0 keepFieldType;

  public static String lazyClassKeyName = "net.lorrotra.lorrotra.gmail.import_.m0";
}

/*
 * Supplies the ConfirmationViewModel key string to Dagger as a Factory<String>. create() always
 * returns one shared instance held by the nested InstanceHolder, which the JVM initialises on
 * first access. Both get() and the static provide() delegate to KeyModule.provide(), wrapped in a
 * null check that throws if the module returns null.
 */
package net.lorrotra.lorrotra.ui.screens.popups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

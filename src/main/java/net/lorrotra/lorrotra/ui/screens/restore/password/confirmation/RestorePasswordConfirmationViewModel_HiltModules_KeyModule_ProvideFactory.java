/*
 * Supplies the confirmation view model's key string to Dagger through KeyModule.provide. The value
 * is wrapped in a null check that throws if that method returns null.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestorePasswordConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RestorePasswordConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RestorePasswordConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates the single shared factory lazily, on the first call to create,
   * and does so only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final RestorePasswordConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestorePasswordConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

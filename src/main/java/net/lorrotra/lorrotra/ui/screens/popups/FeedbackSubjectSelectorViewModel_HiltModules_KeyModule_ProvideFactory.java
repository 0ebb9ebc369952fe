/*
 * Dagger factory for the key-set entry of FeedbackSubjectSelectorViewModel. It always yields true
 * by delegating to KeyModule.provide, and it is shared as one lazily created instance.
 */
package net.lorrotra.lorrotra.ui.screens.popups;

import dagger.internal.Factory;

public final class FeedbackSubjectSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to fit Factory<Boolean>.
    return provide();
  }

  public static FeedbackSubjectSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance only on first use, relying on the JVM's
    // class-initialization guarantees.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedbackSubjectSelectorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FeedbackSubjectSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackSubjectSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the view model's key string to the dependency graph by delegating to
 * KeyModule.provide(), and throws if that call returns null. One shared factory instance lives in
 * a nested holder class, which the JVM initializes lazily on the first create() call.
 */
package net.lorrotra.lorrotra.ui.screens.track.number;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackNumberViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrackNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

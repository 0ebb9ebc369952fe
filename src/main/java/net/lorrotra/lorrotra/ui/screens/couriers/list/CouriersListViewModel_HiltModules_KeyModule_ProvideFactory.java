/*
 * Supplies the CouriersListViewModel key string to the dependency graph through one shared factory
 * object.
 */
package net.lorrotra.lorrotra.ui.screens.couriers.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouriersListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CouriersListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance. Java creates it the first time InstanceHolder is
    // accessed, so every caller gets the same stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. KeyModule.provide returns
    // a string literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(CouriersListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CouriersListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouriersListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

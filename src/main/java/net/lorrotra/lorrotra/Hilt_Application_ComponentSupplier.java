/*
 * Supplies the root dependency component to the application's component manager, building it with
 * a module that wraps the application it was given as the context.
 */
package net.lorrotra.lorrotra;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class Hilt_Application_ComponentSupplier implements ComponentSupplier {
  public final Hilt_Application application;

  public Hilt_Application_ComponentSupplier(Hilt_Application application) {
    this.application = application;
  }

  /**
   * Builds the root component once; the manager keeps it for the process.
   */
  @Override
  public Object get() {
    // Nothing here caches, so every call to get builds a new component.
    return DaggerApplication_HiltComponents_SingletonC.builder()
        .applicationContextModule(new ApplicationContextModule(application))
        .build();
  }
}

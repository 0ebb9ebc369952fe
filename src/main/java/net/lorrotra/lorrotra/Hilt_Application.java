/*
 * Base Application that builds the app's root dependency component on demand and injects the
 * application's own fields at creation. onCreate first calls hiltInternalInject, which asks
 * componentManager for the component (built by the supplier on first request), casts it to
 * Application_GeneratedInjector and injects this instance, and only then runs the platform's
 * onCreate. The injected flag, shared by every call, limits injection to one time per instance.
 */
package net.lorrotra.lorrotra;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_Application extends android.app.Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  /**
   * The component is built on its first use, from the supplier, so the application context is
   * already attached by then.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new Hilt_Application_ComponentSupplier(this));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injects before the subclass's onCreate code that follows super.onCreate, so its fields are set
   * there.
   */
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag keeps a second call from injecting the same application again.
    if (!injected) {
      // The flag is set before the injector runs, so a call made during injection also skips.
      injected = true;
      ((Application_GeneratedInjector) generatedComponent())
          .injectApplication(UnsafeCasts.<Application>unsafeCast(this));
    }
  }
}

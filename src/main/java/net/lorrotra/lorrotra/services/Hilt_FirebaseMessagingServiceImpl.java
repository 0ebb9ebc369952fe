/*
 * Base of the messaging service that injects its fields. onCreate calls inject, which gets the
 * component through the lazily built ServiceComponentManager and casts it to the service's
 * injector. The manager is created once under a lock and then reused for every component lookup.
 */
package net.lorrotra.lorrotra.services;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FirebaseMessagingServiceImpl extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Injects before the subclass's onCreate code that follows super.onCreate, so its fields are set
   * there and in every callback after it.
   */
  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check inside keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag keeps a second call from injecting the same service again.
    if (!injected) {
      // The flag is set before injecting, so a failed injection is not tried again.
      injected = true;
      ((FirebaseMessagingServiceImpl_GeneratedInjector) generatedComponent())
          .injectFirebaseMessagingServiceImpl(UnsafeCasts.<FirebaseMessagingServiceImpl>unsafeCast(this));
    }
  }
}

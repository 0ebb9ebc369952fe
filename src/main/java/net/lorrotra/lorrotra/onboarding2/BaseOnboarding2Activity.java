/*
 * Base activity that wires Hilt into the onboarding screen. Its constructor registers a listener
 * that injects members once a context exists. componentManager lazily creates one
 * ActivityComponentManager per activity using double-checked locking. onCreate sets up the
 * saved-state holders and onDestroy clears them. View models get their factory from Hilt's default
 * activity factory, which wraps the superclass factory.
 */
package net.lorrotra.lorrotra.onboarding2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseOnboarding2Activity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager
   * written by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set by ActivityContextListener before injecting, so repeated context callbacks inject only
   * once.
   */
  public boolean injected = false;

  public BaseOnboarding2Activity() {
    super();
    // Registered in the constructor so the listener is in place before any context-available
    // callback runs.
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The manager takes the retained component's holder and fills its extras only when the holder
    // reports itself invalid, so a valid holder keeps its state.
    this.componentManager().initSavedStateHandleHolders();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    this.componentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

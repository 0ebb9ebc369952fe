/*
 * Base of SignUpActivity that connects it to Hilt. The constructor's context listener injects the
 * activity's members, and everything else goes through one lazily built ActivityComponentManager.
 * That manager supplies generatedComponent and the default ViewModel factory, which passes the
 * superclass factory along as its delegate. It also holds the SavedStateHandle holders, which
 * onCreate sets up after super.onCreate and onDestroy clears after super.onDestroy.
 */
package net.lorrotra.lorrotra.ui.screens.signup;

import android.os.Bundle;

import net.lorrotra.lorrotra.ui.common.SimpleActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SignUpActivity extends SimpleActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on the first call to componentManager(); volatile so the unlocked null check there
   * sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by the context listener before it injects, so injection runs at most once per instance.
   */
  public boolean injected = false;

  /**
   * Registered in the constructor so injection happens once a context is available, before
   * subclass code that follows super.onCreate.
   */
  public Hilt_SignUpActivity() {
    addOnContextAvailableListener(new Hilt_SignUpActivity_ContextListener(this));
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    componentManager().initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }
}

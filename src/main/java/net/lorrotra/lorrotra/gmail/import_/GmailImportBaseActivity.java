/*
 * Base activity that ties an AppCompatActivity into Hilt. The constructor registers a context
 * listener that triggers member injection once. componentManager() lazily creates a single
 * ActivityComponentManager that all callers then share. onCreate and onDestroy set up and clear
 * the saved-state handle holders. View models requested without an explicit factory go through
 * Hilt's activity factory. closeScreen and dismissScreen both just finish the activity.
 */
package net.lorrotra.lorrotra.gmail.import_;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class GmailImportBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Written once under componentManagerLock; volatile makes the finished object visible to other
   * threads without locking.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true by GmailImportContextListener, so injection runs at most once per activity
   * instance.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Creates a new instance of the {@code GmailImportBaseActivity} class.
   */
  public GmailImportBaseActivity() {
    // Registered in the constructor so that the listener is already in place when the context
    // first becomes available.
    addOnContextAvailableListener(new GmailImportContextListener(this));
  }

  public void closeScreen() {
    finish();
  }

  public void dismissScreen() {
    finish();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has had the chance to inject.
    componentManager().initSavedStateHandleHolders();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Clears the holders after the superclass teardown, which mirrors their setup in onCreate.
    componentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first null check avoids locking once the field is set, and the
    // second check inside the lock stops two racing threads from each building a manager.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt can build the view models registered with it,
    // while other types fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Hilt dependency injection for RestorePasswordFragment, which extends this class. The first
 * attach wraps the host context for this fragment, and the fragment component then fills in the
 * subclass's members. From then on getContext returns the wrapper, and the layout inflater wraps
 * its own context, so views can find this fragment's component. One lazily created, lock-guarded
 * component manager serves injection and the default view-model factory.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.email;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import net.lorrotra.lorrotra.ui.common.BindingFragment;

public abstract class Hilt_RestorePasswordFragment extends BindingFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach; because it is only assigned while null, every reattach keeps the
   * first wrapper.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Built lazily by componentManager(); the volatile field with double-checked locking yields one
   * manager even when first calls race.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RestorePasswordFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Follows super.onAttach because super.getContext() is only the host context after it.
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment attached again to another activity would keep the old activity's component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read when the wrapper is made; when true, getContext skips its null check and still
      // returns the wrapper after detach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context, as for a plain fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context around this fragment lets inflated views reach its component
    // through their context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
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
    // Injected once, on the first attach.
    if (!injected) {
      // Set before the call, so a second trip through inject from the other onAttach overload does
      // nothing.
      injected = true;
      ((RestorePasswordFragment_GeneratedInjector) generatedComponent())
          .injectRestorePasswordFragment(UnsafeCasts.<RestorePasswordFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one, so view models with injected dependencies
    // work with this fragment as owner.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

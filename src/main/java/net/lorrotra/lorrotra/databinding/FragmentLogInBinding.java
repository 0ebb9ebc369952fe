/*
 * Abstract binding for fragment_log_in that exposes the included panel as a child binding and a
 * bindable LogInFragment. Every inflate and bind factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_log_in. The overloads without a component pass DataBindingUtil's
 * default, and a concrete subclass implements setFragment.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.screens.auth.login.LogInFragment;

/**
 * Binding for the fragment_log_in layout, a ScrollView around the included panel_log_in. The
 * fragment is its one variable (the layout calls back into it, e.g. goToGoogleLogin).
 */
public abstract class FragmentLogInBinding extends ViewDataBinding {
  @NonNull
  public final PanelLogInBinding panelLogIn;

  @Bindable
  protected LogInFragment mFragment;

  protected FragmentLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PanelLogInBinding panelLogIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelLogIn = panelLogIn;
  }

  public abstract void setFragment(@Nullable LogInFragment fragment);

  @Nullable
  public LogInFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view only takes root's layout params and is not added to it.
    return ViewDataBinding.<FragmentLogInBinding>inflateInternal(inflater, R.layout.fragment_log_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentLogInBinding>inflateInternal(inflater, R.layout.fragment_log_in, null, false, component);
  }

  @NonNull
  public static FragmentLogInBinding bind(@NonNull View view) {
    // Same as the component overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from fragment_log_in.
    return (FragmentLogInBinding)bind(component, view, R.layout.fragment_log_in);
  }
}

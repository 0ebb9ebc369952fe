/*
 * Declares the binding type for the panel_auth layout, whose only bindable input is a
 * SettingsViewModel. A subclass implements setViewModel to fill mViewModel, and getViewModel reads
 * it back. The static factories inflate the layout or attach to an existing view of it, with the
 * short forms supplying the default binding component.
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
import net.lorrotra.lorrotra.ui.screens.main.SettingsViewModel;

public abstract class PanelAuthBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * No view references are kept on this type.
   */
  protected PanelAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PanelAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates panel_auth with root and attachToRoot passed through unchanged.
    return ViewDataBinding.<PanelAuthBinding>inflateInternal(inflater, R.layout.panel_auth, root, attachToRoot, component);
  }

  @NonNull
  public static PanelAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view that the caller must add to a parent.
    return ViewDataBinding.<PanelAuthBinding>inflateInternal(inflater, R.layout.panel_auth, null, false, component);
  }

  public static PanelAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanelAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a panel_auth layout.
    return (PanelAuthBinding)bind(component, view, R.layout.panel_auth);
  }
}

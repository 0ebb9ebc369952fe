/*
 * Declares the binding type for the navigation_label layout, with three bindable inputs: a title
 * String, a click listener and a hidden flag. Subclasses implement the setters and store into the
 * protected fields that the getters return as stored. The static factories inflate the layout or
 * attach to an existing view of it, and the short forms use the default binding component.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;

public abstract class NavigationLabelBinding extends ViewDataBinding {
  /**
   * mTitle and mOnClick stay null until set, so their getters can return null.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * A primitive, so it reads false until setHidden runs.
   */
  @Bindable
  protected boolean mHidden;

  /**
   * No view references are kept here; subclasses reach the views.
   */
  protected NavigationLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  public abstract void setHidden(boolean hidden);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  public boolean getHidden() {
    return mHidden;
  }

  @NonNull
  public static NavigationLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates navigation_label with root and attachToRoot passed through unchanged.
    return ViewDataBinding.<NavigationLabelBinding>inflateInternal(inflater, R.layout.navigation_label, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view that the caller must add to a parent.
    return ViewDataBinding.<NavigationLabelBinding>inflateInternal(inflater, R.layout.navigation_label, null, false, component);
  }

  public static NavigationLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a navigation_label layout.
    return (NavigationLabelBinding)bind(component, view, R.layout.navigation_label);
  }
}

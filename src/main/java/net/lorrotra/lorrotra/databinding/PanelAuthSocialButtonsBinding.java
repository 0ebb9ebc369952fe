/*
 * Declares the binding type for the panel_auth_social_buttons layout, whose only bindable input is
 * one click listener, onClickGoogleAuth. A subclass implements the setter to fill the protected
 * field, and the getter returns it. The static factories inflate the layout or attach to an
 * existing view of it, and the short forms supply the default binding component.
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

public abstract class PanelAuthSocialButtonsBinding extends ViewDataBinding {
  /**
   * Null until setOnClickGoogleAuth is called, so getOnClickGoogleAuth can return null.
   */
  @Bindable
  protected OnClickListener mOnClickGoogleAuth;

  /**
   * This type keeps no view references; only subclasses reach the views.
   */
  protected PanelAuthSocialButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickGoogleAuth(@Nullable OnClickListener onClickGoogleAuth);

  @Nullable
  public OnClickListener getOnClickGoogleAuth() {
    return mOnClickGoogleAuth;
  }

  @NonNull
  public static PanelAuthSocialButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelAuthSocialButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates panel_auth_social_buttons with root and attachToRoot passed through unchanged.
    return ViewDataBinding.<PanelAuthSocialButtonsBinding>inflateInternal(inflater, R.layout.panel_auth_social_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static PanelAuthSocialButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelAuthSocialButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view that the caller must add to a parent.
    return ViewDataBinding.<PanelAuthSocialButtonsBinding>inflateInternal(inflater, R.layout.panel_auth_social_buttons, null, false, component);
  }

  public static PanelAuthSocialButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanelAuthSocialButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a panel_auth_social_buttons layout.
    return (PanelAuthSocialButtonsBinding)bind(component, view, R.layout.panel_auth_social_buttons);
  }
}

/*
 * Declares the data-binding contract for the button_circle layout: an icon Drawable, a hidden flag
 * and a click listener, with getters here and setters left abstract for a generated subclass. The
 * inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads inflate or bind
 * R.layout.button_circle through ViewDataBinding.
 */
package net.lorrotra.lorrotra.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;

public abstract class ButtonCircleBinding extends ViewDataBinding {
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected boolean mHidden;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ButtonCircleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getters read the protected fields directly, so each getter returns the default (null or
   * false) until the subclass setter has stored a value.
   */
  public abstract void setIcon(Drawable icon);

  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setHidden(boolean hidden);

  public boolean getHidden() {
    return mHidden;
  }

  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public static ButtonCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.button_circle, root, attachToRoot, component);
  }

  public static ButtonCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout params from a
    // container and is not attached to any hierarchy.
    return ViewDataBinding.<ButtonCircleBinding>inflateInternal(inflater, R.layout.button_circle, null, false, component);
  }

  public static ButtonCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-based bind is cast to this type, so view must come from the
    // button_circle layout.
    return (ButtonCircleBinding)bind(component, view, R.layout.button_circle);
  }
}

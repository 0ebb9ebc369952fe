/*
 * Declares the binding contract for the dashboard_menu_item layout. It has four values: an icon
 * drawable, a title string, a selected flag and a click listener. Each is @Bindable, with a getter
 * here and an abstract setter that the implementation uses to mark its part of the view for
 * update. The inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.dashboard_menu_item; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DashboardMenuItemBinding extends ViewDataBinding {
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  /**
   * Defaults to false until setSelected is called; the implementation uses it to choose which
   * theme attribute tints the item.
   */
  @Bindable
  protected boolean mSelected;

  /**
   * Stored until the next rebind applies it to the item view; a null value clears the view's click
   * listener.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Passes no view fields to the base class, so callers reach the item view only through
   * getRoot().
   */
  protected DashboardMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Abstract so the implementation can set the selected bit and request a rebind in the same call.
   */
  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DashboardMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root at once; list adapters usually
    // pass false and let the list attach it.
    return ViewDataBinding.<DashboardMenuItemBinding>inflateInternal(inflater, R.layout.dashboard_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DashboardMenuItemBinding>inflateInternal(inflater, R.layout.dashboard_menu_item, null, false, component);
  }

  @NonNull
  public static DashboardMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against the dashboard_menu_item layout and casts the
    // result to this type.
    return (DashboardMenuItemBinding)bind(component, view, R.layout.dashboard_menu_item);
  }
}

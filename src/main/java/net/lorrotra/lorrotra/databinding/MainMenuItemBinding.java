/*
 * Declares the binding type for the main_menu_item layout. It has four bindable inputs: a click
 * listener, an icon Drawable, a title String and a selected flag. Concrete subclasses implement
 * the setters and store into the protected fields, which the getters return as stored. The static
 * factories inflate the layout or attach to an existing view of it, and the short forms use the
 * default binding component.
 */
package net.lorrotra.lorrotra.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class MainMenuItemBinding extends ViewDataBinding {
  /**
   * The three object inputs stay null until set; getOnClick, getIcon and getTitle then return
   * null.
   */
  @Bindable
  protected OnClickListener mOnClick;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  /**
   * A primitive, so it reads false until setSelected runs and can never be null.
   */
  @Bindable
  protected boolean mSelected;

  /**
   * This type keeps no view references, so the views are reachable only through a subclass.
   */
  protected MainMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSelected(boolean selected);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_menu_item with root and attachToRoot passed through unchanged.
    return ViewDataBinding.<MainMenuItemBinding>inflateInternal(inflater, R.layout.main_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view that the caller must add to a parent.
    return ViewDataBinding.<MainMenuItemBinding>inflateInternal(inflater, R.layout.main_menu_item, null, false, component);
  }

  public static MainMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a main_menu_item layout.
    return (MainMenuItemBinding)bind(component, view, R.layout.main_menu_item);
  }
}

/*
 * Declares the binding type for the item_title_with_end_value layout, with three bindable inputs:
 * a click listener, a title String and a TextValue. Subclasses implement the three setters and
 * store into the protected fields that the getters return unchanged. The static inflate and bind
 * factories create or attach a binding for that layout, and each short form fills in the default
 * binding component.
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

import com.evviren.compose.commons.values.TextValue;

import net.lorrotra.lorrotra.R;

public abstract class ItemTitleWithEndValueBinding extends ViewDataBinding {
  /**
   * Each of the three inputs stays null until its setter runs, so the getters can return null.
   */
  @Bindable
  protected OnClickListener mOnClick;

  @Bindable
  protected String mTitle;

  @Bindable
  protected TextValue mValue;

  /**
   * This type keeps no view references; only subclasses reach the views.
   */
  protected ItemTitleWithEndValueBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  public abstract void setTitle(@Nullable String title);

  public abstract void setValue(@Nullable TextValue value);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public TextValue getValue() {
    return mValue;
  }

  @NonNull
  public static ItemTitleWithEndValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleWithEndValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_title_with_end_value with root and attachToRoot passed through unchanged.
    return ViewDataBinding.<ItemTitleWithEndValueBinding>inflateInternal(inflater, R.layout.item_title_with_end_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleWithEndValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleWithEndValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view that the caller must add to a parent.
    return ViewDataBinding.<ItemTitleWithEndValueBinding>inflateInternal(inflater, R.layout.item_title_with_end_value, null, false, component);
  }

  public static ItemTitleWithEndValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleWithEndValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_title_with_end_value layout.
    return (ItemTitleWithEndValueBinding)bind(component, view, R.layout.item_title_with_end_value);
  }
}

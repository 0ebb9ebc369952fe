/*
 * Declares the binding contract for the checkable_item layout, with two bindable values: a
 * TextValue for the text and a boolean checked state. Subclasses implement the abstract setters so
 * that storing a value also schedules the views to update, and the getters return the last stored
 * value. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * for R.layout.checkable_item; the ones without a component take
 * DataBindingUtil.getDefaultComponent().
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
import com.evviren.compose.commons.values.TextValue;

public abstract class CheckableItemBinding extends ViewDataBinding {
  @Bindable
  protected TextValue mText;

  /**
   * A primitive, so getChecked returns false until setChecked has been called.
   */
  @Bindable
  protected boolean mChecked;

  /**
   * Takes no view references, so callers reach the views only through getRoot().
   */
  protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can mark the text as dirty and request a rebind along with
   * storing it.
   */
  public abstract void setText(@Nullable TextValue text);

  @Nullable
  public TextValue getText() {
    return mText;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckableItemBinding>inflateInternal(inflater, R.layout.checkable_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached for the caller to
    // add.
    return ViewDataBinding.<CheckableItemBinding>inflateInternal(inflater, R.layout.checkable_item, null, false, component);
  }

  @NonNull
  public static CheckableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against the checkable_item layout and casts the result to
    // this type.
    return (CheckableItemBinding)bind(component, view, R.layout.checkable_item);
  }
}

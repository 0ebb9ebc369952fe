/*
 * Abstract binding for the fragment_extra_field_value_picker layout. It exposes no view fields,
 * only the ExtraFieldValuePickerViewModel that the layout binds to. The inflate and bind overloads
 * pass this layout id to the data binding library and return the concrete subclass for it, which
 * implements setViewModel. The overloads without a component use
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
import net.lorrotra.lorrotra.ui.screens.extra.fields.ExtraFieldValuePickerViewModel;

public abstract class FragmentExtraFieldValuePickerBinding extends ViewDataBinding {

  /**
   * Null until setViewModel runs; getViewModel reads it without taking a lock.
   */
  @Bindable
    protected ExtraFieldValuePickerViewModel mViewModel;

  protected FragmentExtraFieldValuePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Only the concrete class writes mViewModel and decides when views refresh; getViewModel just
   * reflects what this setter stored.
   */
  public abstract void setViewModel(@Nullable ExtraFieldValuePickerViewModel viewModel);

  @Nullable
  public ExtraFieldValuePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExtraFieldValuePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtraFieldValuePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true the inflated view is also added to
    // it.
    return ViewDataBinding.<FragmentExtraFieldValuePickerBinding>inflateInternal(inflater, R.layout.fragment_extra_field_value_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtraFieldValuePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtraFieldValuePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters on the root element are ignored until the view is
    // added to a container.
    return ViewDataBinding.<FragmentExtraFieldValuePickerBinding>inflateInternal(inflater, R.layout.fragment_extra_field_value_picker, null, false, component);
  }

  public static FragmentExtraFieldValuePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtraFieldValuePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the library's result to this type.
    return (FragmentExtraFieldValuePickerBinding)bind(component, view, R.layout.fragment_extra_field_value_picker);
  }
}

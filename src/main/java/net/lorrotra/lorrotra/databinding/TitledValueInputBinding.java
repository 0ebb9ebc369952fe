/*
 * Declares the binding for the titled_value_input layout, which pairs a complete image view with
 * an included titled_value binding. It exposes two bindable variables: a title id and a
 * TitledValueInputViewModel. Getters read the protected fields and setters are abstract,
 * implemented by TitledValueInputBindingImpl. The static inflate and bind methods create or attach
 * a binding for R.layout.titled_value_input, using DataBindingUtil's default component when none
 * is given.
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
import net.lorrotra.lorrotra.ui.common.customviews.SafeImageView;
import net.lorrotra.lorrotra.ui.common.input.TitledValueInputViewModel;

public abstract class TitledValueInputBinding extends ViewDataBinding {
  @NonNull
  public final SafeImageView complete;

  /**
   * Typed only as ViewDataBinding here; TitledValueInputBindingImpl casts it to TitledValueBinding
   * before calling its setters.
   */
  @NonNull
  public final ViewDataBinding titledValue;

  /**
   * setVariable in TitledValueInputBindingImpl routes variable id 51 to this field's setter.
   */
  @Bindable
  protected int mTitleId;

  /**
   * Source of every value the Impl shows. When it is null, its bindings fall back to empty values
   * and default flags, and its callbacks do nothing.
   */
  @Bindable
  protected TitledValueInputViewModel mViewModel;

  protected TitledValueInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SafeImageView complete, ViewDataBinding titledValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.titledValue = titledValue;
  }

  public int getTitleId() {
    return mTitleId;
  }

  public abstract void setTitleId(int titleId);

  @Nullable
  public TitledValueInputViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TitledValueInputViewModel viewModel);

  @NonNull
  public static TitledValueInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TitledValueInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.titled_value_input; the included titled_value layout comes with it and is
    // bound as a nested binding.
    return ViewDataBinding.<TitledValueInputBinding>inflateInternal(inflater, R.layout.titled_value_input, root, attachToRoot, component);
  }

  @NonNull
  public static TitledValueInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TitledValueInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitledValueInputBinding>inflateInternal(inflater, R.layout.titled_value_input, null, false, component);
  }

  public static TitledValueInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TitledValueInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitledValueInputBinding)bind(component, view, R.layout.titled_value_input);
  }
}

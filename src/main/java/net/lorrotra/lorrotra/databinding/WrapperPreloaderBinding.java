/*
 * Holds the BaseViewModel of a page wrapped by wrapper_preloader and creates the binding by
 * inflating that layout or attaching to a view inflated from it. The binding exposes no child
 * views, so the constructor only passes the root on. setViewModel is left to the concrete binding,
 * while getViewModel returns the stored field, which is null until a model is stored there.
 * Overloads without a component forward with DataBindingUtil's default one.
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

import net.lorrotra.lorrotra.ui.common.BaseViewModel;

import net.lorrotra.lorrotra.R;

/**
 * Bindings of R.layout.wrapper_preloader, the cover that a page of a BaseViewModel lies under.
 */
public abstract class WrapperPreloaderBinding extends ViewDataBinding {
  @Bindable
  protected BaseViewModel mViewModel;

  protected WrapperPreloaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrapperPreloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrapperPreloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrapperPreloaderBinding>inflateInternal(inflater, R.layout.wrapper_preloader, root, attachToRoot, component);
  }

  @NonNull
  public static WrapperPreloaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrapperPreloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the cover comes back detached, and its root layout params take effect
    // only once it is added to a container.
    return ViewDataBinding.<WrapperPreloaderBinding>inflateInternal(inflater, R.layout.wrapper_preloader, null, false, component);
  }

  @NonNull
  public static WrapperPreloaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrapperPreloaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (WrapperPreloaderBinding)bind(component, view, R.layout.wrapper_preloader);
  }
}

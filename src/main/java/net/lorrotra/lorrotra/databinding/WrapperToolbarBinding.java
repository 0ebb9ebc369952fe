/*
 * Holds the title TextView of wrapper_toolbar and a BindingFragment that is set as the layout's
 * viewModel variable. The concrete binding reads the fragment's title and wires the back button to
 * it. Overloads without a component forward with DataBindingUtil's default one, and the layout id
 * passed to ViewDataBinding decides which binding is built. getViewModel returns the stored
 * fragment, which is null until the implementation's setter has stored one.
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

import android.widget.TextView;
import net.lorrotra.lorrotra.ui.common.BindingFragment;

import net.lorrotra.lorrotra.R;

/**
 * Bindings of R.layout.wrapper_toolbar, the toolbar over a page with a title; the page is its
 * viewModel variable.
 */
public abstract class WrapperToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Typed as BindingFragment, so this variable takes the page fragment itself rather than a
   * separate view model object.
   */
  @Bindable
  protected BindingFragment mViewModel;

  protected WrapperToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable BindingFragment viewModel);

  @Nullable
  public BindingFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrapperToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrapperToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrapperToolbarBinding>inflateInternal(inflater, R.layout.wrapper_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static WrapperToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrapperToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the toolbar detached, leaving the caller to attach it to a container.
    return ViewDataBinding.<WrapperToolbarBinding>inflateInternal(inflater, R.layout.wrapper_toolbar, null, false, component);
  }

  @NonNull
  public static WrapperToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrapperToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (WrapperToolbarBinding)bind(component, view, R.layout.wrapper_toolbar);
  }
}

/*
 * Binding for the space_16dp layout, which exposes no views or variables. It only supplies the
 * inflate and bind factories, each of which resolves to R.layout.space_16dp and returns the
 * concrete binding. The plain overloads supply the default binding component and forward to the
 * deprecated forms that take one explicitly.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;

public abstract class Space16dpBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; this class observes nothing.
   */
  protected Space16dpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Space16dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root supplies layout parameters, and the view is attached to it only when attachToRoot is
   * true.
   */
  @NonNull
  @Deprecated
  public static Space16dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Space16dpBinding>inflateInternal(inflater, R.layout.space_16dp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as a null root with attachToRoot false.
   */
  @NonNull
  public static Space16dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Space16dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Space16dpBinding>inflateInternal(inflater, R.layout.space_16dp, null, false, component);
  }

  /**
   * Wraps a view already inflated from space_16dp.
   */
  @NonNull
  public static Space16dpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Space16dpBinding bind(@NonNull View view, @Nullable Object component) {
    return (Space16dpBinding)bind(component, view, R.layout.space_16dp);
  }
}

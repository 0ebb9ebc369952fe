/*
 * Declares the binding for the item_add_shop_button layout. It holds a single bindable callback
 * variable and static factories that either inflate that layout or bind a view already inflated
 * from it. The concrete subclass supplies setCallback.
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
import net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options.ImportOptionsAdapter;

public abstract class ItemAddShopButtonBinding extends ViewDataBinding {

  /**
   * Holds the value set through setCallback and returned by getCallback. It is null until a
   * callback is set.
   */
  @Bindable protected ImportOptionsAdapter.Callback mCallback;

  protected ItemAddShopButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(@Nullable ImportOptionsAdapter.Callback callback);

  @Nullable
  public ImportOptionsAdapter.Callback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemAddShopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil, so callers need not pass one to
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddShopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddShopButtonBinding>inflateInternal(inflater, R.layout.item_add_shop_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddShopButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddShopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view gets no parent layout params
    // and is not attached to anything.
    return ViewDataBinding.<ItemAddShopButtonBinding>inflateInternal(inflater, R.layout.item_add_shop_button, null, false, component);
  }

  @NonNull
  public static ItemAddShopButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddShopButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the base bind returns a general ViewDataBinding for the given
    // layout id.
    return (ItemAddShopButtonBinding)bind(component, view, R.layout.item_add_shop_button);
  }
}

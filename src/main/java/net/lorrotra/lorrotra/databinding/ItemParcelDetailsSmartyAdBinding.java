/*
 * Binding for the parcel-details row from item_parcel_details_smarty_ad. It exposes two
 * SafeImageView fields and a cashback TextView, and has one bindable callback but no data item.
 * Instances come from the inflate or bind overloads, all of which go through ViewDataBinding with
 * this layout id. Setting the callback is left to a subclass, and getCallback returns whatever was
 * last stored.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.common.customviews.SafeImageView;
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.SmartyAdItemCallback;

public abstract class ItemParcelDetailsSmartyAdBinding extends ViewDataBinding {
  /**
   * The view fields are public final and are set once in the constructor, so callers can read them
   * directly once the binding exists.
   */
  public final SafeImageView logo;

  public final TextView textCashback;

  public final SafeImageView textLogo;

  /**
   * Stored by the subclass's setCallback and returned by getCallback; it is null until a callback
   * is set.
   */
  @Bindable
  protected SmartyAdItemCallback mCallback;

  protected ItemParcelDetailsSmartyAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SafeImageView logo, TextView textCashback, SafeImageView textLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.textCashback = textCashback;
    this.textLogo = textLogo;
  }

  public abstract void setCallback(@Nullable SmartyAdItemCallback callback);

  @Nullable
  public SmartyAdItemCallback getCallback() {
    return mCallback;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; the default binding component
   * is used.
   */
  @NonNull
  public static ItemParcelDetailsSmartyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelDetailsSmartyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParcelDetailsSmartyAdBinding>inflateInternal(inflater, R.layout.item_parcel_details_smarty_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParcelDetailsSmartyAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, using the component given.
   */
  @NonNull
  @Deprecated
  public static ItemParcelDetailsSmartyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParcelDetailsSmartyAdBinding>inflateInternal(inflater, R.layout.item_parcel_details_smarty_ad, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ItemParcelDetailsSmartyAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParcelDetailsSmartyAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemParcelDetailsSmartyAdBinding)bind(component, view, R.layout.item_parcel_details_smarty_ad);
  }
}

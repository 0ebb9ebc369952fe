/*
 * Binding for the parcel-details status row from item_parcel_details_status. It carries a status
 * item and a callback but exposes no views of its own. Instances come from inflate or bind, and
 * the setters are left to a subclass. The getters return the protected fields. All inflate and
 * bind overloads end in ViewDataBinding with the same layout id.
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
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.StatusItemCallback;
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ParcelDetailsItem;

public abstract class ItemParcelDetailsStatusBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setItem and read there whenever the row's values are bound.
   */
  @Bindable
  protected ParcelDetailsItem.StatusItem mItem;

  @Bindable
  protected StatusItemCallback mCallback;

  /**
   * Passes the local field count through unchanged; there are no view fields to assign.
   */
  protected ItemParcelDetailsStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ParcelDetailsItem.StatusItem item);

  @Nullable
  public ParcelDetailsItem.StatusItem getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable StatusItemCallback callback);

  @Nullable
  public StatusItemCallback getCallback() {
    return mCallback;
  }

  /**
   * When attachToRoot is true, the inflated row is added to root; the default component is used.
   */
  @NonNull
  public static ItemParcelDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParcelDetailsStatusBinding>inflateInternal(inflater, R.layout.item_parcel_details_status, root, attachToRoot, component);
  }

  /**
   * Inflates a detached row, with no parent layout params.
   */
  @NonNull
  public static ItemParcelDetailsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParcelDetailsStatusBinding>inflateInternal(inflater, R.layout.item_parcel_details_status, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ItemParcelDetailsStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParcelDetailsStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemParcelDetailsStatusBinding)bind(component, view, R.layout.item_parcel_details_status);
  }
}

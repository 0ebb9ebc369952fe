/*
 * Declares the binding type for the parcel-details footer layout. It carries a footer item and a
 * footer callback as bindable values with getters, and leaves the setters abstract for a subclass
 * to implement. The static inflate and bind factories target the footer layout resource. The
 * overloads without a component substitute DataBindingUtil's default component and forward to the
 * deprecated forms that take a component.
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
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.FooterItemCallback;
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ParcelDetailsItem;

public abstract class ItemParcelDetailsFooterBinding extends ViewDataBinding {
  @Bindable
  protected ParcelDetailsItem.FooterItem mItem;

  @Bindable
  protected FooterItemCallback mCallback;

  protected ItemParcelDetailsFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding decides how a new item triggers a refresh; the getter below
   * only returns the stored field.
   */
  public abstract void setItem(@Nullable ParcelDetailsItem.FooterItem item);

  public ParcelDetailsItem.FooterItem getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable FooterItemCallback callback);

  public FooterItemCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemParcelDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParcelDetailsFooterBinding>inflateInternal(inflater, R.layout.item_parcel_details_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParcelDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ItemParcelDetailsFooterBinding>inflateInternal(inflater, R.layout.item_parcel_details_footer, null, false, component);
  }

  public static ItemParcelDetailsFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParcelDetailsFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from the footer layout, because bind selects the
    // binding class from that layout id.
    return (ItemParcelDetailsFooterBinding)bind(component, view, R.layout.item_parcel_details_footer);
  }
}

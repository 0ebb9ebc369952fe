/*
 * Holds the views and bound variables for the parcel-details route row inflated from
 * item_parcel_details_route. It exposes a status label TextView and a map container, and carries a
 * route item and a click callback. Callers get an instance through inflate or bind, then assign
 * the item and callback with the abstract setters, which a subclass implements. The getters return
 * whatever was last stored in the protected fields. Every inflate and bind overload ends in
 * ViewDataBinding with the same layout id.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.ParcelRouteCallback;
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ParcelDetailsItem;

public abstract class ItemParcelDetailsRouteBinding extends ViewDataBinding {
  /**
   * Last item given to setItem; getItem returns it, and the subclass reads it when it binds views
   * and when it handles clicks.
   */
  @Bindable
  protected ParcelDetailsItem.RouteItem mItem;

  @Bindable
  protected ParcelRouteCallback mCallback;

  public final TextView icParcelStatus;

  public final ConstraintLayout mapContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The two views are kept as public final
   * fields so callers can use them without looking them up.
   */
  protected ItemParcelDetailsRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icParcelStatus, ConstraintLayout mapContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icParcelStatus = icParcelStatus;
    this.mapContainer = mapContainer;
  }

  public abstract void setItem(@Nullable ParcelDetailsItem.RouteItem item);

  @Nullable
  public ParcelDetailsItem.RouteItem getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable ParcelRouteCallback callback);

  @Nullable
  public ParcelRouteCallback getCallback() {
    return mCallback;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is added to
   * root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ItemParcelDetailsRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelDetailsRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParcelDetailsRouteBinding>inflateInternal(inflater, R.layout.item_parcel_details_route, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemParcelDetailsRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelDetailsRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParcelDetailsRouteBinding>inflateInternal(inflater, R.layout.item_parcel_details_route, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default component, instead of
   * inflating a new one.
   */
  public static ItemParcelDetailsRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParcelDetailsRouteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemParcelDetailsRouteBinding)bind(component, view, R.layout.item_parcel_details_route);
  }
}

/*
 * Declares the binding type for the parcel-details header layout. It holds three bindable values:
 * the header item, the header callback and the adapter for the couriers list. It also exposes
 * three views: the couriers RecyclerView, the header LinearLayout and the nested binding of a
 * direction panel. The setters are abstract, so a subclass supplies the rebinding, while the
 * getters return the stored fields. The inflate and bind factories all use the header layout
 * resource.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.ParcelCouriersAdapter;
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.HeaderItemCallback;
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ParcelDetailsItem;

public abstract class ItemParcelDetailsHeaderBinding extends ViewDataBinding {
  @Bindable
  protected ParcelDetailsItem.HeaderItem mItem;

  @Bindable
  protected HeaderItemCallback mCallback;

  @Bindable
  protected ParcelCouriersAdapter mCouriersAdapter;

  @NonNull
  public final RecyclerView couriers;

  @NonNull
  public final LinearLayout panelHeaderParcelDetails;

  /**
   * A binding in its own right rather than a plain view, so the panel's views and variables are
   * reached through this field.
   */
  @NonNull
  public final PanelParcelDirectionBinding panelParcelDirection;

  protected ItemParcelDetailsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView couriers, LinearLayout panelHeaderParcelDetails,
      PanelParcelDirectionBinding panelParcelDirection) {
    // All three views arrive already found in the inflated tree; this constructor only stores them
    // in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.couriers = couriers;
    this.panelHeaderParcelDetails = panelHeaderParcelDetails;
    this.panelParcelDirection = panelParcelDirection;
  }

  public abstract void setItem(@Nullable ParcelDetailsItem.HeaderItem item);

  public ParcelDetailsItem.HeaderItem getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable HeaderItemCallback callback);

  public HeaderItemCallback getCallback() {
    return mCallback;
  }

  /**
   * Abstract like the other setters, so the subclass, not this base class, decides how a new
   * adapter reaches the views.
   */
  public abstract void setCouriersAdapter(@Nullable ParcelCouriersAdapter couriesAdapter);

  public ParcelCouriersAdapter getCouriersAdapter() {
    return mCouriersAdapter;
  }

  @NonNull
  public static ItemParcelDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParcelDetailsHeaderBinding>inflateInternal(inflater, R.layout.item_parcel_details_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParcelDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is unattached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemParcelDetailsHeaderBinding>inflateInternal(inflater, R.layout.item_parcel_details_header, null, false, component);
  }

  public static ItemParcelDetailsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParcelDetailsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from the header layout, since bind picks the
    // binding class from that layout id.
    return (ItemParcelDetailsHeaderBinding)bind(component, view, R.layout.item_parcel_details_header);
  }
}

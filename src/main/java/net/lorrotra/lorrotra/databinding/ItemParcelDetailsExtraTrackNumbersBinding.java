/*
 * Declares the binding type for the extra-track-numbers item layout. It holds the bound item and
 * callback and exposes getters over them, while the setters are left abstract for the concrete
 * subclass to implement. The static inflate and bind factories all resolve to the same layout
 * resource, so callers can inflate a fresh view tree or attach to one already inflated. The
 * overloads without a component fill in DataBindingUtil's default component before delegating.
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
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.OtherTrackNumbersCallback;
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.OtherTrackNumbersItem;

public abstract class ItemParcelDetailsExtraTrackNumbersBinding extends ViewDataBinding {
  /**
   * The concrete subclass reads this field when it rebinds; its setItem stores the value here and
   * flags it for the next rebind.
   */
  @Bindable
  protected OtherTrackNumbersItem.ExtraTrackNumbersItem mItem;

  @Bindable
  protected OtherTrackNumbersCallback mCallback;

  protected ItemParcelDetailsExtraTrackNumbersBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind, not just store the
   * value.
   */
  public abstract void setItem(@Nullable OtherTrackNumbersItem.ExtraTrackNumbersItem item);

  public OtherTrackNumbersItem.ExtraTrackNumbersItem getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable OtherTrackNumbersCallback callback);

  public OtherTrackNumbersCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemParcelDetailsExtraTrackNumbersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelDetailsExtraTrackNumbersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParcelDetailsExtraTrackNumbersBinding>inflateInternal(inflater, R.layout.item_parcel_details_extra_track_numbers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParcelDetailsExtraTrackNumbersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelDetailsExtraTrackNumbersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent layout parameters, and
    // the caller must add it to a container.
    return ViewDataBinding.<ItemParcelDetailsExtraTrackNumbersBinding>inflateInternal(inflater, R.layout.item_parcel_details_extra_track_numbers, null, false, component);
  }

  public static ItemParcelDetailsExtraTrackNumbersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParcelDetailsExtraTrackNumbersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout, since bind chooses the binding
    // class from the layout resource id.
    return (ItemParcelDetailsExtraTrackNumbersBinding)bind(component, view, R.layout.item_parcel_details_extra_track_numbers);
  }
}

/*
 * Declares the binding for the consolidation track number row: two bindable variables, the item
 * and the callback, plus static helpers that inflate the row layout or attach to an inflated one.
 * It exposes no view fields; the implementing class keeps the layout's views private and supplies
 * the setters. Overloads without a component use the data binding library's default component.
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

public abstract class ItemParcelDetailsConsolidationTrackNumberBinding extends ViewDataBinding {
  /**
   * Read by the implementing class both for the shown text and for the tap payload.
   */
  @Bindable
  protected OtherTrackNumbersItem.ConsolidationTrackNumberItem mItem;

  /**
   * Receives the consolidation track number when the row is tapped.
   */
  @Bindable
  protected OtherTrackNumbersCallback mCallback;

  protected ItemParcelDetailsConsolidationTrackNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Takes no view arguments, since this binding exposes no views publicly.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable OtherTrackNumbersItem.ConsolidationTrackNumberItem item);

  @Nullable
  public OtherTrackNumbersItem.ConsolidationTrackNumberItem getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable OtherTrackNumbersCallback callback);

  @Nullable
  public OtherTrackNumbersCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemParcelDetailsConsolidationTrackNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParcelDetailsConsolidationTrackNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot true, the row is added to root right away.
    return ViewDataBinding.<ItemParcelDetailsConsolidationTrackNumberBinding>inflateInternal(inflater, R.layout.item_parcel_details_consolidation_track_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParcelDetailsConsolidationTrackNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParcelDetailsConsolidationTrackNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemParcelDetailsConsolidationTrackNumberBinding>inflateInternal(inflater, R.layout.item_parcel_details_consolidation_track_number, null, false, component);
  }

  public static ItemParcelDetailsConsolidationTrackNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParcelDetailsConsolidationTrackNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemParcelDetailsConsolidationTrackNumberBinding)bind(component, view, R.layout.item_parcel_details_consolidation_track_number);
  }
}

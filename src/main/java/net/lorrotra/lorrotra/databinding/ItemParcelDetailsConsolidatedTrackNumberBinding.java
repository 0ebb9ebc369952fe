/*
 * Declares the binding for the consolidated track number row. It holds the row's single TextView
 * and two bindable variables: the track number item and the click callback. It also offers static
 * ways to inflate the row layout or attach to an already inflated one. The implementing class
 * supplies the setters, which store values in mItem and mCallback; the getters here read those
 * fields back. The inflate and bind overloads without a component pass the data binding library's
 * default component to the overloads that take one.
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
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.ConsolidatedTrackNumberCallback;
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ConsolidatedTrackNumbersSectionItem;

public abstract class ItemParcelDetailsConsolidatedTrackNumberBinding extends ViewDataBinding {
  /**
   * The row's text view, taken by the implementing class from slot 0 of the mapped view array,
   * which is the layout's root view.
   */
  @NonNull
  public final TextView consolidatedTrackNumber;

  @Bindable
  protected ConsolidatedTrackNumbersSectionItem.TrackNumberItem mItem;

  @Bindable
  protected ConsolidatedTrackNumberCallback mCallback;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementing
   * class passes 0, so no field observers are set up.
   */
  protected ItemParcelDetailsConsolidatedTrackNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView consolidatedTrackNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consolidatedTrackNumber = consolidatedTrackNumber;
  }

  public abstract void setItem(@Nullable ConsolidatedTrackNumbersSectionItem.TrackNumberItem item);

  @Nullable
  public ConsolidatedTrackNumbersSectionItem.TrackNumberItem getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable ConsolidatedTrackNumberCallback callback);

  @Nullable
  public ConsolidatedTrackNumberCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemParcelDetailsConsolidatedTrackNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParcelDetailsConsolidatedTrackNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the row layout and binds it in one step; with attachToRoot false, root only
    // supplies layout parameters and the row is not added to it.
    return ViewDataBinding.<ItemParcelDetailsConsolidatedTrackNumberBinding>inflateInternal(inflater, R.layout.item_parcel_details_consolidated_track_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParcelDetailsConsolidatedTrackNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParcelDetailsConsolidatedTrackNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated row carries no parent layout parameters until a
    // container adds it.
    return ViewDataBinding.<ItemParcelDetailsConsolidatedTrackNumberBinding>inflateInternal(inflater, R.layout.item_parcel_details_consolidated_track_number, null, false, component);
  }

  public static ItemParcelDetailsConsolidatedTrackNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParcelDetailsConsolidatedTrackNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemParcelDetailsConsolidatedTrackNumberBinding)bind(component, view, R.layout.item_parcel_details_consolidated_track_number);
  }
}

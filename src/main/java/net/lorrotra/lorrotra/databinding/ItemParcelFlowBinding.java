/*
 * Declares the views and bindable variables of the item_parcel_flow layout: ten view references
 * set once by the constructor, plus a ParcelFlowItem and a ParcelFlowCallback whose setters a
 * subclass must implement. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.item_parcel_flow and casts the result to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.common.customviews.SafeImageView;
import net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowCallback;
import net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowItem;

public abstract class ItemParcelFlowBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Space bottomOffset;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateSizedView;

  @NonNull
  public final SafeImageView indicator;

  @NonNull
  public final Guideline indicatorBounds;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  /**
   * Protected so the subclass setter can store it; getParcelFlowItem returns it, and it is null
   * until set.
   */
  @Bindable
  protected ParcelFlowItem mParcelFlowItem;

  /**
   * Stored by the subclass setCallback and returned by getCallback; null until set.
   */
  @Bindable
  protected ParcelFlowCallback mCallback;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views are stored as given, so a
   * subclass must pass them in exactly this parameter order.
   */
  protected ItemParcelFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, Space bottomOffset, TextView date, TextView dateSizedView,
      SafeImageView indicator, Guideline indicatorBounds, TextView subTitle, TextView time,
      TextView title, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.bottomOffset = bottomOffset;
    this.date = date;
    this.dateSizedView = dateSizedView;
    this.indicator = indicator;
    this.indicatorBounds = indicatorBounds;
    this.subTitle = subTitle;
    this.time = time;
    this.title = title;
    this.topLine = topLine;
  }

  @Nullable
  public ParcelFlowItem getParcelFlowItem() {
    return mParcelFlowItem;
  }

  @Nullable
  public ParcelFlowCallback getCallback() {
    return mCallback;
  }

  public abstract void setParcelFlowItem(@Nullable ParcelFlowItem parcelFlowItem);

  public abstract void setCallback(@Nullable ParcelFlowCallback callback);

  @NonNull
  @Deprecated
  public static ItemParcelFlowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return (ItemParcelFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_parcel_flow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemParcelFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached.
    return (ItemParcelFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_parcel_flow, null, false, component);
  }

  @NonNull
  public static ItemParcelFlowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemParcelFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_parcel_flow; the cast expects a binding of this
    // layout.
    return (ItemParcelFlowBinding)bind(component, view, R.layout.item_parcel_flow);
  }

  @NonNull
  public static ItemParcelFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

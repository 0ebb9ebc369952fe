/*
 * Declares the binding for the parcel description input row: two bindable variables, the row item
 * and a titled value input view model, plus static helpers to inflate the layout or attach to an
 * inflated one. The implementing class forwards the view model into an included titled value input
 * binding and only stores the item. Overloads without a component use the data binding library's
 * default component.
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
import net.lorrotra.lorrotra.ui.common.input.TitledValueInputViewModel;
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ParcelDetailsItem;

public abstract class ItemParcelDetailsDescriptionInputBinding extends ViewDataBinding {
  @Bindable
  protected ParcelDetailsItem.DescriptionInputItem mItem;

  @Bindable
  protected TitledValueInputViewModel mDescriptionValueInput;

  protected ItemParcelDetailsDescriptionInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ParcelDetailsItem.DescriptionInputItem item);

  @Nullable
  public ParcelDetailsItem.DescriptionInputItem getItem() {
    return mItem;
  }

  public abstract void setDescriptionValueInput(
      @Nullable TitledValueInputViewModel descriptionValueInput);

  @Nullable
  public TitledValueInputViewModel getDescriptionValueInput() {
    return mDescriptionValueInput;
  }

  @NonNull
  public static ItemParcelDetailsDescriptionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParcelDetailsDescriptionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; attachToRoot decides whether the row is added to root.
    return ViewDataBinding.<ItemParcelDetailsDescriptionInputBinding>inflateInternal(inflater, R.layout.item_parcel_details_description_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParcelDetailsDescriptionInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParcelDetailsDescriptionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemParcelDetailsDescriptionInputBinding>inflateInternal(inflater, R.layout.item_parcel_details_description_input, null, false, component);
  }

  public static ItemParcelDetailsDescriptionInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParcelDetailsDescriptionInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the description input layout, using the given component.
    return (ItemParcelDetailsDescriptionInputBinding)bind(component, view, R.layout.item_parcel_details_description_input);
  }
}

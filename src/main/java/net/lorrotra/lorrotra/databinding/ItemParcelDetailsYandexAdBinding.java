/*
 * Binding for the parcel-details row from item_parcel_details_yandex_ad. It exposes a Space named
 * adViewHolder and binds the screen's ParcelDetailsViewModel instead of a per-row item. Callers
 * create it with inflate or bind, all of which route through ViewDataBinding with this layout id,
 * and then supply the view model through the abstract setter.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.screens.parcel.details.ParcelDetailsViewModel;

public abstract class ItemParcelDetailsYandexAdBinding extends ViewDataBinding {
  /**
   * Marked non-null because every instance receives it in the constructor.
   */
  @NonNull
  public final Space adViewHolder;

  /**
   * The screen's view model; it is null until setViewModel is called, and getViewModel returns it.
   */
  @Bindable
  protected ParcelDetailsViewModel mViewModel;

  protected ItemParcelDetailsYandexAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space adViewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewHolder = adViewHolder;
  }

  public abstract void setViewModel(@Nullable ParcelDetailsViewModel viewModel);

  @Nullable
  public ParcelDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; the default component is used.
   */
  @NonNull
  public static ItemParcelDetailsYandexAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelDetailsYandexAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParcelDetailsYandexAdBinding>inflateInternal(inflater, R.layout.item_parcel_details_yandex_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParcelDetailsYandexAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the component given.
   */
  @NonNull
  @Deprecated
  public static ItemParcelDetailsYandexAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParcelDetailsYandexAdBinding>inflateInternal(inflater, R.layout.item_parcel_details_yandex_ad, null, false, component);
  }

  public static ItemParcelDetailsYandexAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type for a view inflated from this layout.
   */
  @Deprecated
  public static ItemParcelDetailsYandexAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemParcelDetailsYandexAdBinding)bind(component, view, R.layout.item_parcel_details_yandex_ad);
  }
}

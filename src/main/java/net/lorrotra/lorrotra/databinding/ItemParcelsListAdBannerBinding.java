/*
 * Holds typed references to the views of the item_parcels_list_ad_banner layout: a NativeAdView
 * with attribution, headline, body, call-to-action text, an image and a barrier. It also holds the
 * bindable list view holder that supplies the row's data. Callers get an instance from an inflate
 * overload or from bind on an existing view, and each path fills in the default binding component
 * from DataBindingUtil when none is passed. getViewModel reads the protected field, while
 * setViewModel is left to a concrete subclass.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.screens.dashboard.ParcelsListViewModel;

public abstract class ItemParcelsListAdBannerBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final TextView attribution;

  @NonNull
  public final Barrier barrierAttributionAction;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView callToAction;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView image;

  @Bindable
  protected ParcelsListViewModel.AdapterImpl.ViewHolder mViewModel;

  /**
   * The view arguments arrive already found in the inflated tree and are stored as they are, while
   * the three leading arguments go unchanged to ViewDataBinding.
   */
  protected ItemParcelsListAdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdView adView, TextView attribution, Barrier barrierAttributionAction, TextView body,
      TextView callToAction, TextView headline, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.attribution = attribution;
    this.barrierAttributionAction = barrierAttributionAction;
    this.body = body;
    this.callToAction = callToAction;
    this.headline = headline;
    this.image = image;
  }

  public abstract void setViewModel(ParcelsListViewModel.AdapterImpl.ViewHolder viewModel);

  public ParcelsListViewModel.AdapterImpl.ViewHolder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemParcelsListAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The only difference from the four-argument form is that DataBindingUtil supplies the default
    // component here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelsListAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id under root, attaching it only when attachToRoot
    // is true, and returns it typed as this binding.
    return ViewDataBinding.<ItemParcelsListAdBannerBinding>inflateInternal(inflater, R.layout.item_parcels_list_ad_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParcelsListAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, since the overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelsListAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParcelsListAdBannerBinding>inflateInternal(inflater, R.layout.item_parcels_list_ad_banner, null, false, component);
  }

  @NonNull
  public static ItemParcelsListAdBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelsListAdBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type using this layout's id, so the view passed in
    // should be the root of item_parcels_list_ad_banner.
    return (ItemParcelsListAdBannerBinding)bind(component, view, R.layout.item_parcels_list_ad_banner);
  }
}

/*
 * Declares the binding type for the ad-holder item layout. It has no bound variables and only
 * exposes the FrameLayout container as adViewHolder, so calling code can place a view inside it.
 * The inflate and bind factories all resolve to the same layout resource, and the component-free
 * ones use DataBindingUtil's default component.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;

public abstract class ItemParcelDetailsGoogleAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewHolder;

  protected ItemParcelDetailsGoogleAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adViewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewHolder = adViewHolder;
  }

  @NonNull
  public static ItemParcelDetailsGoogleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelDetailsGoogleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only uses root for layout parameters.
    return ViewDataBinding.<ItemParcelDetailsGoogleAdBinding>inflateInternal(inflater, R.layout.item_parcel_details_google_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParcelDetailsGoogleAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelDetailsGoogleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Created with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ItemParcelDetailsGoogleAdBinding>inflateInternal(inflater, R.layout.item_parcel_details_google_ad, null, false, component);
  }

  public static ItemParcelDetailsGoogleAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParcelDetailsGoogleAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the ad layout.
    return (ItemParcelDetailsGoogleAdBinding)bind(component, view, R.layout.item_parcel_details_google_ad);
  }
}

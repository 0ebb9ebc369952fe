/*
 * Declares the binding for the custom ad row. Its only exposed member is the ad view from that
 * layout, and it provides static helpers to inflate the layout or attach to an inflated one. It
 * declares no bindable variables, so callers drive the ad view directly through the webView field.
 * Overloads without a component pass the data binding library's default component.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.adto.mobi.AdtoMobiAdView;

import net.lorrotra.lorrotra.R;

public abstract class ItemParcelDetailsCustomAdBinding extends ViewDataBinding {
  @NonNull
  public final AdtoMobiAdView webView;

  protected ItemParcelDetailsCustomAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdtoMobiAdView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ItemParcelDetailsCustomAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParcelDetailsCustomAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemParcelDetailsCustomAdBinding>inflateInternal(inflater, R.layout.item_parcel_details_custom_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParcelDetailsCustomAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParcelDetailsCustomAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the row has no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemParcelDetailsCustomAdBinding>inflateInternal(inflater, R.layout.item_parcel_details_custom_ad, null, false, component);
  }

  public static ItemParcelDetailsCustomAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParcelDetailsCustomAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemParcelDetailsCustomAdBinding)bind(component, view, R.layout.item_parcel_details_custom_ad);
  }
}

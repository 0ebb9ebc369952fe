/*
 * Exposes the views of the item_parcels_list_parcel layout for one parcel row: a SwipeLayout with
 * left and right slide texts, an order image, a title, a status text, a barrier, and nested
 * bindings for two text labels and the parcel indicators. It uses the same
 * ParcelsListViewModel.AdapterImpl.ViewHolder type as the ad banner row, so both row kinds share
 * one view-holder class. Instances come from the inflate overloads, which inflate the fixed
 * layout, or from bind on an already inflated root. Every overload without a component argument
 * forwards to its component-taking twin with DataBindingUtil's default component.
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

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.screens.dashboard.ParcelsListViewModel;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public abstract class ItemParcelsListParcelBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierLabelsStatus;

  /**
   * Included layouts are held as their own binding objects rather than plain views, so the label's
   * inner views are reached through labelNew and labelUpdated, and the indicators through
   * parcelIndicators.
   */
  @NonNull
  public final TextLabelBinding labelNew;

  @NonNull
  public final TextLabelBinding labelUpdated;

  @NonNull
  public final TextView leftSlide;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final ParcelIndicatorsBinding parcelIndicators;

  @NonNull
  public final TextView rightSlide;

  @NonNull
  public final TextView status;

  /**
   * SwipeLayout comes from the ru.rambler swipe library, not from the Android platform.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected ParcelsListViewModel.AdapterImpl.ViewHolder mViewModel;

  /**
   * The included-layout bindings and views are received already built and kept as final fields,
   * and the first three arguments pass straight to ViewDataBinding.
   */
  protected ItemParcelsListParcelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierLabelsStatus, TextLabelBinding labelNew, TextLabelBinding labelUpdated,
      TextView leftSlide, ImageView orderImage, ParcelIndicatorsBinding parcelIndicators,
      TextView rightSlide, TextView status, SwipeLayout swipeLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLabelsStatus = barrierLabelsStatus;
    this.labelNew = labelNew;
    this.labelUpdated = labelUpdated;
    this.leftSlide = leftSlide;
    this.orderImage = orderImage;
    this.parcelIndicators = parcelIndicators;
    this.rightSlide = rightSlide;
    this.status = status;
    this.swipeLayout = swipeLayout;
    this.title = title;
  }

  /**
   * Implemented by a concrete subclass, which is where the bound expressions consume the view
   * holder.
   */
  public abstract void setViewModel(ParcelsListViewModel.AdapterImpl.ViewHolder viewModel);

  public ParcelsListViewModel.AdapterImpl.ViewHolder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemParcelsListParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelsListParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, and root affects attachment only when attachToRoot is true.
    return ViewDataBinding.<ItemParcelsListParcelBinding>inflateInternal(inflater, R.layout.item_parcels_list_parcel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParcelsListParcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelsListParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated row unattached, and the caller adds it to a
    // parent.
    return ViewDataBinding.<ItemParcelsListParcelBinding>inflateInternal(inflater, R.layout.item_parcels_list_parcel, null, false, component);
  }

  @NonNull
  public static ItemParcelsListParcelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParcelsListParcelBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic ViewDataBinding returned by bind is cast using this layout's id, so the view
    // should be an item_parcels_list_parcel root.
    return (ItemParcelsListParcelBinding)bind(component, view, R.layout.item_parcels_list_parcel);
  }
}

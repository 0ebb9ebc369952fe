/*
 * Gives typed access to the two views of the parcel direction panel and creates the binding either
 * by inflating panel_parcel_direction or by attaching to a view already inflated from it. Every
 * entry point without a component argument forwards to the overload that takes one, passing
 * DataBindingUtil's default component. Those overloads hand the layout id to ViewDataBinding,
 * which builds the concrete binding. The view references are fixed at construction and never
 * change afterwards.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;

/**
 * Binding for the panel_parcel_direction layout, included by item_parcel_details_header. It has no
 * variables; it exposes the direction icon and the destination country text.
 */
public abstract class PanelParcelDirectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView destinationCountry;

  @NonNull
  public final ImageView directionType;

  /**
   * Called by a concrete subclass once it has found both views; the base class keeps the root and
   * the count of observable fields that the subclass tracks.
   */
  protected PanelParcelDirectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView destinationCountry, ImageView directionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destinationCountry = destinationCountry;
    this.directionType = directionType;
  }

  @NonNull
  public static PanelParcelDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout params, and the caller must add the
   * returned root itself.
   */
  @NonNull
  @Deprecated
  public static PanelParcelDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PanelParcelDirectionBinding>inflateInternal(inflater, R.layout.panel_parcel_direction, root, attachToRoot, component);
  }

  @NonNull
  public static PanelParcelDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view comes back detached and the layout params on the layout's
   * root have no parent to resolve against.
   */
  @NonNull
  @Deprecated
  public static PanelParcelDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PanelParcelDirectionBinding>inflateInternal(inflater, R.layout.panel_parcel_direction, null, false, component);
  }

  @NonNull
  public static PanelParcelDirectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelParcelDirectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from panel_parcel_direction.
    return (PanelParcelDirectionBinding)bind(component, view, R.layout.panel_parcel_direction);
  }
}

/*
 * Data-binding holder for the fragment_track_number layout. It exposes a RecyclerView of
 * auto-tracking options and three TextViews. It has three bindable variables: the list's layout
 * manager, its AutoTrackingOptionsAdapter, and a TrackNumberViewModel. Each setter is abstract, so
 * a subclass decides how the values reach the layout. Callers inflate or bind the layout, then set
 * all three variables so the list can render.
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
import androidx.recyclerview.widget.RecyclerView;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.screens.track.number.TrackNumberViewModel;
import net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options.AutoTrackingOptionsAdapter;

public abstract class FragmentTrackNumberBinding extends ViewDataBinding {
  /**
   * Receives the bound layout manager and adapter. The list needs both before it can show any
   * items.
   */
  @NonNull
  public final RecyclerView autoTrackingOptions;

  /**
   * TextView taken from the layout. This class does not set its content; the layout bindings do
   * that.
   */
  @NonNull
  public final TextView clipboard;

  @NonNull
  public final TextView labelParcelsImport;

  @NonNull
  public final TextView recipientCountry;

  /**
   * Kept as a bindable variable rather than fixed in the layout, so the caller chooses how the
   * options are arranged.
   */
  @Bindable
  protected RecyclerView.LayoutManager mAutoTrackingOptionsLayoutManager;

  /**
   * Adapter for the auto-tracking options list. It is null until the caller sets it.
   */
  @Bindable
  protected AutoTrackingOptionsAdapter mAutoTrackingOptionsAdapter;

  @Bindable
  protected TrackNumberViewModel mViewModel;

  protected FragmentTrackNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView autoTrackingOptions, TextView clipboard,
      TextView labelParcelsImport, TextView recipientCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoTrackingOptions = autoTrackingOptions;
    this.clipboard = clipboard;
    this.labelParcelsImport = labelParcelsImport;
    this.recipientCountry = recipientCountry;
  }

  /**
   * Abstract, so applying the layout manager to autoTrackingOptions is left to the subclass.
   */
  public abstract void setAutoTrackingOptionsLayoutManager(
      @Nullable RecyclerView.LayoutManager autoTrackingOptionsLayoutManager);

  @Nullable
  public RecyclerView.LayoutManager getAutoTrackingOptionsLayoutManager() {
    return mAutoTrackingOptionsLayoutManager;
  }

  public abstract void setAutoTrackingOptionsAdapter(
      @Nullable AutoTrackingOptionsAdapter autoTrackingOptionsAdapter);

  @Nullable
  public AutoTrackingOptionsAdapter getAutoTrackingOptionsAdapter() {
    return mAutoTrackingOptionsAdapter;
  }

  /**
   * Abstract. The view model is stored in mViewModel and read back by getViewModel.
   */
  public abstract void setViewModel(@Nullable TrackNumberViewModel viewModel);

  @Nullable
  public TrackNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrackNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_track_number. With attachToRoot true, the view is added to root.
    return ViewDataBinding.<FragmentTrackNumberBinding>inflateInternal(inflater, R.layout.fragment_track_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root has to be placed by the
    // caller.
    return ViewDataBinding.<FragmentTrackNumberBinding>inflateInternal(inflater, R.layout.fragment_track_number, null, false, component);
  }

  public static FragmentTrackNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view is expected to be the root of fragment_track_number.
    return (FragmentTrackNumberBinding)bind(component, view, R.layout.fragment_track_number);
  }
}

/*
 * Declares the track number input screen's binding: final references to the clipboard text, the
 * import options list, its label and the recipient country, plus one bindable variable, the view
 * model, whose setter a subclass implements. Callers obtain an instance from inflate or bind, then
 * set the view model. The plain overloads pass DataBindingUtil's default component to the
 * deprecated ones, which call the library's inflateInternal or bind with
 * R.layout.fragment_track_number_input. getViewModel only returns the last value set.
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

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import net.lorrotra.lorrotra.ui.screens.track.number.input.TrackNumberInputViewModel;

import net.lorrotra.lorrotra.R;

/**
 * Bindings of R.layout.fragment_track_number_input, the track number input screen: the clipboard
 * suggestion, the recipient country and the row of import options.
 */
public abstract class FragmentTrackNumberInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView clipboard;

  /**
   * The layout supplies only the list view; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView importOptions;

  @NonNull
  public final TextView labelParcelsImport;

  @NonNull
  public final TextView recipientCountry;

  @Bindable
  protected TrackNumberInputViewModel mViewModel;

  /**
   * The four views come already located in the inflated layout; _localFieldCount tells the base
   * class how many observables the subclass may register.
   */
  protected FragmentTrackNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clipboard,
      RecyclerView importOptions,
      TextView labelParcelsImport,
      TextView recipientCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clipboard = clipboard;
    this.importOptions = importOptions;
    this.labelParcelsImport = labelParcelsImport;
    this.recipientCountry = recipientCountry;
  }

  /**
   * Implementations store the view model, mark it dirty and schedule a rebind that refreshes the
   * views from it.
   */
  public abstract void setViewModel(@Nullable TrackNumberInputViewModel viewModel);

  @Nullable
  public TrackNumberInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrackNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackNumberInputBinding>inflateInternal(inflater, R.layout.fragment_track_number_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout parameters until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackNumberInputBinding>inflateInternal(inflater, R.layout.fragment_track_number_input, null, false, component);
  }

  @NonNull
  public static FragmentTrackNumberInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackNumberInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_track_number_input, as bind looks the
    // binding up by that layout id.
    return (FragmentTrackNumberInputBinding)bind(component, view, R.layout.fragment_track_number_input);
  }
}

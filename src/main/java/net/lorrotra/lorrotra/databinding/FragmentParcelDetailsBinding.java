/*
 * Data-binding holder for the fragment_parcel_details layout. It exposes one RecyclerView and two
 * bindable variables: a ParcelDetailsViewModel and a ParcelDetailsAdapter. A subclass supplies the
 * setters that push those variables into the layout. Callers get an instance through inflate or
 * bind, then set the view model and the adapter.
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
import androidx.recyclerview.widget.RecyclerView;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.screens.parcel.details.ParcelDetailsViewModel;
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.ParcelDetailsAdapter;

public abstract class FragmentParcelDetailsBinding extends ViewDataBinding {
  /**
   * The RecyclerView from the layout, passed in through the constructor. It is never null once the
   * binding exists.
   */
  @NonNull
  public final RecyclerView content;

  /**
   * Backing field for the viewModel variable; it is read by getViewModel and written by a
   * subclass's setViewModel.
   */
  @Bindable
  protected ParcelDetailsViewModel mViewModel;

  @Bindable
  protected ParcelDetailsAdapter mContentAdapter;

  protected FragmentParcelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Left abstract, so the subclass decides how the new value is stored and when the layout is
   * refreshed.
   */
  public abstract void setViewModel(@Nullable ParcelDetailsViewModel viewModel);

  @Nullable
  public ParcelDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setContentAdapter(@Nullable ParcelDetailsAdapter contentAdapter);

  @Nullable
  public ParcelDetailsAdapter getContentAdapter() {
    return mContentAdapter;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentParcelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParcelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to fragment_parcel_details, and the result is returned
    // already typed as this binding.
    return ViewDataBinding.<FragmentParcelDetailsBinding>inflateInternal(inflater, R.layout.fragment_parcel_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParcelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParcelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated view is not attached to
    // anything.
    return ViewDataBinding.<FragmentParcelDetailsBinding>inflateInternal(inflater, R.layout.fragment_parcel_details, null, false, component);
  }

  public static FragmentParcelDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParcelDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view is expected to be the root of
    // a fragment_parcel_details layout.
    return (FragmentParcelDetailsBinding)bind(component, view, R.layout.fragment_parcel_details);
  }
}

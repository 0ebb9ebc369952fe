/*
 * Declares the binding for the search_content layout. It holds the clear icon, the loading bar,
 * the results list and the query field, plus two bindable inputs: the Search model and the list
 * adapter. SearchContentBindingImpl implements the setters: each one stores its value, marks it
 * dirty and schedules a rebind. The getters just return what was stored. Instances come from the
 * inflate overloads or from bind on an existing view.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import net.lorrotra.core.Search;
import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.common.customviews.SafeImageView;

public abstract class SearchContentBinding extends ViewDataBinding {
  @NonNull
  public final SafeImageView icClearSearchString;

  @NonNull
  public final ProgressBar resultsLoading;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final EditText searchString;

  /**
   * Null until setSearch runs. The subclass reads it at bind time and also from its text and click
   * callbacks.
   */
  @Bindable
  protected Search mSearch;

  /**
   * Uses the raw Adapter type, so any RecyclerView adapter can be supplied.
   */
  @Bindable
  protected Adapter mAdapter;

  protected SearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SafeImageView icClearSearchString, ProgressBar resultsLoading, RecyclerView searchResults,
      EditText searchString) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClearSearchString = icClearSearchString;
    this.resultsLoading = resultsLoading;
    this.searchResults = searchResults;
    this.searchString = searchString;
  }

  public abstract void setSearch(Search search);

  public Search getSearch() {
    return mSearch;
  }

  public abstract void setAdapter(Adapter adapter);

  public Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Fills in the default binding component and forwards to the four-argument form.
   */
  @NonNull
  public static SearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchContentBinding>inflateInternal(inflater, R.layout.search_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container and does not attach the result anywhere.
   */
  @NonNull
  public static SearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchContentBinding>inflateInternal(inflater, R.layout.search_content, null, false, component);
  }

  /**
   * Use this when the view tree already exists; the layout id passed on names the layout the view
   * came from.
   */
  @NonNull
  public static SearchContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchContentBinding)bind(component, view, R.layout.search_content);
  }
}

/*
 * Declares the binding for the item_import_option layout. It exposes four views (an image card, an
 * indicator icon, and status and title texts) together with two bindable variables: the adapter
 * callback and the content item shown in the row. The static factories either inflate the layout
 * or bind an existing view. The concrete subclass supplies setCallback and setItem.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options.ImportOptionItem;
import net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options.ImportOptionsAdapter;

public abstract class ItemImportOptionBinding extends ViewDataBinding {

  /**
   * These view references are fixed in the constructor and marked NonNull, so they can be used
   * without null checks once the binding exists.
   */
  @NonNull
  public final CardView image;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * The adapter callback set through setCallback. It is null until set.
   */
  @Bindable protected ImportOptionsAdapter.Callback mCallback;

  /**
   * The content item set through setItem and read back by getItem. It is null until an item is
   * bound.
   */
  @Bindable protected ImportOptionItem.ContentItem mItem;

  /**
   * Receives the four views already found in the inflated layout and stores them in the final
   * fields; no view lookup happens here.
   */
  protected ItemImportOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView image, ImageView indicator, TextView status, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.indicator = indicator;
    this.status = status;
    this.title = title;
  }

  public abstract void setCallback(@Nullable ImportOptionsAdapter.Callback callback);

  @Nullable
  public ImportOptionsAdapter.Callback getCallback() {
    return mCallback;
  }

  /**
   * Abstract; the concrete binding decides how the item's data reaches the four views.
   */
  public abstract void setItem(@Nullable ImportOptionItem.ContentItem item);

  @Nullable
  public ImportOptionItem.ContentItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemImportOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil instead of taking one from the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImportOptionBinding>inflateInternal(inflater, R.layout.item_import_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImportOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<ItemImportOptionBinding>inflateInternal(inflater, R.layout.item_import_option, null, false, component);
  }

  @NonNull
  public static ItemImportOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImportOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_import_option and casts the general result to this
    // type.
    return (ItemImportOptionBinding)bind(component, view, R.layout.item_import_option);
  }
}

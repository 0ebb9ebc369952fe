/*
 * Declares the check icon, the text view and the one bindable SelectableValue of the
 * item_selectable_ic_text layout. Static factories inflate or bind that layout through
 * ViewDataBinding and cast the result to this type, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass implements setProps and must pass the icon and
 * the text view to the constructor.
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

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.common.customviews.SafeImageView;
import net.lorrotra.lorrotra.ui.common.lists.single.selection.SelectableValue;

public abstract class ItemSelectableIcTextBinding extends ViewDataBinding {
  @NonNull
  public final SafeImageView icCheck;

  @NonNull
  public final TextView text;

  /**
   * Stored by the subclass setProps and returned by getProps; null until set.
   */
  @Bindable
  protected SelectableValue mProps;

  protected ItemSelectableIcTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SafeImageView icCheck, TextView text) {
    // _localFieldCount goes straight to ViewDataBinding, and both views are kept as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.icCheck = icCheck;
    this.text = text;
  }

  @Nullable
  public SelectableValue getProps() {
    return mProps;
  }

  public abstract void setProps(@Nullable SelectableValue props);

  @NonNull
  @Deprecated
  public static ItemSelectableIcTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSelectableIcTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_selectable_ic_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectableIcTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached.
    return (ItemSelectableIcTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_selectable_ic_text, null, false, component);
  }

  @NonNull
  public static ItemSelectableIcTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectableIcTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableIcTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_selectable_ic_text; the cast expects a binding of
    // this layout.
    return (ItemSelectableIcTextBinding)bind(component, view, R.layout.item_selectable_ic_text);
  }

  @NonNull
  public static ItemSelectableIcTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Declares the binding type for the item_selectable_img_text_ic layout. It holds final references
 * to three views (a check icon, an image and a text) and one bindable SelectableValueWithImage.
 * The static inflate and bind factories create or attach a binding for that layout, and the short
 * forms fill in the default binding component. Subclasses implement setProps, which fills mProps;
 * getProps only reads it back.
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
import net.lorrotra.lorrotra.ui.common.lists.single.selection.SelectableValueWithImage;

public abstract class ItemSelectableImgTextIcBinding extends ViewDataBinding {
  @NonNull
  public final SafeImageView icCheck;

  @NonNull
  public final SafeImageView image;

  @NonNull
  public final TextView text;

  /**
   * Written by the subclass setter and read by its bind pass, which is why it is protected rather
   * than private.
   */
  @Bindable
  protected SelectableValueWithImage mProps;

  /**
   * The views must arrive in the order icCheck, image, text. Both icons share the type
   * SafeImageView, so swapping them still compiles but drives the check visibility onto the wrong
   * view.
   */
  protected ItemSelectableImgTextIcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SafeImageView icCheck, SafeImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCheck = icCheck;
    this.image = image;
    this.text = text;
  }

  public abstract void setProps(@Nullable SelectableValueWithImage props);

  @Nullable
  public SelectableValueWithImage getProps() {
    return mProps;
  }

  @NonNull
  public static ItemSelectableImgTextIcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableImgTextIcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_selectable_img_text_ic and passes root and attachToRoot through unchanged, so
    // the caller decides whether the view is added to root.
    return ViewDataBinding.<ItemSelectableImgTextIcBinding>inflateInternal(inflater, R.layout.item_selectable_img_text_ic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectableImgTextIcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableImgTextIcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is created detached; the caller must add it to a parent
    // itself.
    return ViewDataBinding.<ItemSelectableImgTextIcBinding>inflateInternal(inflater, R.layout.item_selectable_img_text_ic, null, false, component);
  }

  public static ItemSelectableImgTextIcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectableImgTextIcBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_selectable_img_text_ic
    // layout.
    return (ItemSelectableImgTextIcBinding)bind(component, view, R.layout.item_selectable_img_text_ic);
  }
}

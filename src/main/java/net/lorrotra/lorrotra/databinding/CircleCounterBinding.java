/*
 * Declares the bindable contract for the circle_counter layout. It exposes the layout's TextView
 * as itemCountOnProductImage and holds four bound values: an int value and the goneIf,
 * displaysZero and displaysOne flags. Setters are abstract so the generated subclass can store
 * each value and rebind, while the getters return the stored fields. The inflate and bind
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads, which work on R.layout.circle_counter.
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

public abstract class CircleCounterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass maps out of the root.
   */
  @NonNull
  public final TextView itemCountOnProductImage;

  @Bindable
  protected int mValue;

  @Bindable
  protected boolean mGoneIf;

  /**
   * These primitive fields stay at 0 and false until a setter runs.
   */
  @Bindable
  protected boolean mDisplaysZero;

  @Bindable
  protected boolean mDisplaysOne;

  protected CircleCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCountOnProductImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCountOnProductImage = itemCountOnProductImage;
  }

  public abstract void setValue(int value);

  public int getValue() {
    return mValue;
  }

  public abstract void setGoneIf(boolean goneIf);

  public boolean getGoneIf() {
    return mGoneIf;
  }

  public abstract void setDisplaysZero(boolean displaysZero);

  public boolean getDisplaysZero() {
    return mDisplaysZero;
  }

  public abstract void setDisplaysOne(boolean displaysOne);

  public boolean getDisplaysOne() {
    return mDisplaysOne;
  }

  @NonNull
  public static CircleCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.circle_counter, root, attachToRoot, component);
  }

  @NonNull
  public static CircleCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns an unattached view, leaving the
    // caller to add it to a hierarchy.
    return ViewDataBinding.<CircleCounterBinding>inflateInternal(inflater, R.layout.circle_counter, null, false, component);
  }

  public static CircleCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from the circle_counter layout.
    return (CircleCounterBinding)bind(component, view, R.layout.circle_counter);
  }
}

/*
 * Binding for the text_label layout. It exposes no view fields but has four bindable inputs: the
 * text, a click listener, a visibility flag and a tint value. Each setter is abstract and is
 * implemented by a subclass. Each getter returns the stored field. The inflate and bind factories
 * all resolve to R.layout.text_label.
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

import net.lorrotra.lorrotra.R;

public abstract class TextLabelBinding extends ViewDataBinding {
  /**
   * Null until setText stores a value.
   */
  @Bindable
  protected String mText;

  /**
   * A nullable reference that stays null until setOnClick runs.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected boolean mVisible;

  /**
   * A primitive int, so it reads 0 until setTintAttrRes stores a value.
   */
  @Bindable
  protected int mTintAttrRes;

  /**
   * No view references are passed; only the root is reachable, through the base class.
   */
  protected TextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(String text);

  public String getText() {
    return mText;
  }

  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return mVisible;
  }

  public abstract void setTintAttrRes(int tintAttrRes);

  public int getTintAttrRes() {
    return mTintAttrRes;
  }

  /**
   * Supplies the default binding component; root gives layout parameters and is attached to only
   * when attachToRoot is true.
   */
  @NonNull
  public static TextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextLabelBinding>inflateInternal(inflater, R.layout.text_label, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static TextLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextLabelBinding>inflateInternal(inflater, R.layout.text_label, null, false, component);
  }

  /**
   * Wraps a view already inflated from text_label.
   */
  @NonNull
  public static TextLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly; the single-argument bind passes the default one.
   */
  @NonNull
  @Deprecated
  public static TextLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextLabelBinding)bind(component, view, R.layout.text_label);
  }
}

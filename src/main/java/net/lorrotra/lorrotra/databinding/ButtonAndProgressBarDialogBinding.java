/*
 * Abstract binding for the button_and_progress_bar_dialog layout, with three bindable variables: a
 * click listener, a progress flag and a label. The subclass supplies the setters, and the getters
 * here return the protected fields. Every static factory ends in ViewDataBinding.inflateInternal
 * or bind with this layout's id. The default binding component is used when none is given.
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

/**
 * Binding for the button_and_progress_bar_dialog layout: a button with its text and click listener,
 * disabled while a progress bar shows. None of its views has an id.
 */
public abstract class ButtonAndProgressBarDialogBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected Boolean mProgress;

  @Bindable
  protected String mText;

  protected ButtonAndProgressBarDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract, and each getter returns only what was last stored in its protected
   * field.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ButtonAndProgressBarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root; otherwise root is used only
    // to create the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonAndProgressBarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonAndProgressBarDialogBinding>inflateInternal(inflater, R.layout.button_and_progress_bar_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonAndProgressBarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonAndProgressBarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonAndProgressBarDialogBinding>inflateInternal(inflater, R.layout.button_and_progress_bar_dialog, null, false, component);
  }

  @NonNull
  public static ButtonAndProgressBarDialogBinding bind(@NonNull View view) {
    // Attaches to views already inflated from this layout instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonAndProgressBarDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from button_and_progress_bar_dialog.
    return (ButtonAndProgressBarDialogBinding)bind(component, view, R.layout.button_and_progress_bar_dialog);
  }
}

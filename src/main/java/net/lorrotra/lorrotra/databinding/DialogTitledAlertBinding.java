/*
 * Holds the title and text views and the dismiss button of R.layout.dialog_titled_alert, with the
 * TitledAlertDialogFragment they serve. The binding is built by inflating that layout or by
 * binding an inflated root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and a subclass implements setDialogFragment and fills
 * mDialogFragment, which getDialogFragment returns.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.screens.popups.TitledAlertDialogFragment;

/**
 * Abstract binding for R.layout.dialog_titled_alert. Shows the title and text of the dialog fragment; its button dismisses it.
 */
public abstract class DialogTitledAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView text;

  @NonNull
  public final Button dismiss;

  /**
   * Null until setDialogFragment is given a fragment.
   */
  @Bindable
  protected TitledAlertDialogFragment mDialogFragment;

  /**
   * The views arrive already found by the subclass; this class only keeps them.
   */
  protected DialogTitledAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView text, Button dismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.text = text;
    this.dismiss = dismiss;
  }

  public abstract void setDialogFragment(@Nullable TitledAlertDialogFragment dialogFragment);

  @Nullable
  public TitledAlertDialogFragment getDialogFragment() {
    return mDialogFragment;
  }

  @NonNull
  public static DialogTitledAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTitledAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding made for it.
    return ViewDataBinding.<DialogTitledAlertBinding>inflateInternal(inflater, R.layout.dialog_titled_alert, root, attachToRoot, component);
  }

  public static DialogTitledAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTitledAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the cast assumes view is the root of
    // R.layout.dialog_titled_alert.
    return (DialogTitledAlertBinding)bind(component, view, R.layout.dialog_titled_alert);
  }
}

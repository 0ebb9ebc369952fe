/*
 * Holds the emailToSupport and showNever buttons of R.layout.dialog_help_be_better and the
 * HelpBeBetterDialogFragment they act on. The binding is built either by inflating that layout or
 * by binding an inflated root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and a subclass implements setDialogFragment and fills
 * mDialogFragment.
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
import net.lorrotra.lorrotra.ui.screens.popups.HelpBeBetterDialogFragment;

/**
 * Abstract binding for R.layout.dialog_help_be_better. Its two buttons (emailToSupport, showNever) call the dialog fragment.
 */
public abstract class DialogHelpBeBetterBinding extends ViewDataBinding {
  @NonNull
  public final Button emailToSupport;

  @NonNull
  public final Button showNever;

  /**
   * Null until setDialogFragment is called; getDialogFragment returns it unchanged.
   */
  @Bindable
  protected HelpBeBetterDialogFragment mDialogFragment;

  /**
   * The buttons are passed in after the subclass has already found them; this class only keeps
   * them.
   */
  protected DialogHelpBeBetterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button emailToSupport, Button showNever) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailToSupport = emailToSupport;
    this.showNever = showNever;
  }

  public abstract void setDialogFragment(@Nullable HelpBeBetterDialogFragment dialogFragment);

  @Nullable
  public HelpBeBetterDialogFragment getDialogFragment() {
    return mDialogFragment;
  }

  @NonNull
  public static DialogHelpBeBetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpBeBetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<DialogHelpBeBetterBinding>inflateInternal(inflater, R.layout.dialog_help_be_better, root, attachToRoot, component);
  }

  public static DialogHelpBeBetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelpBeBetterBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so the cast assumes view is the root of
    // R.layout.dialog_help_be_better.
    return (DialogHelpBeBetterBinding)bind(component, view, R.layout.dialog_help_be_better);
  }
}

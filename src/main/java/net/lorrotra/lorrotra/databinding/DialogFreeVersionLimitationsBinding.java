/*
 * Declares the binding contract for the dialog_free_version_limitations layout. It exposes the buy
 * button and the message and submessage text views as final fields and holds a
 * FreeVersionLimitsDialogFragment as the view model. The view references arrive through the
 * constructor from the implementing subclass. setViewModel is left abstract for that subclass to
 * store the fragment and schedule a rebind. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_free_version_limitations; the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import net.lorrotra.lorrotra.ui.screens.popups.FreeVersionLimitsDialogFragment;

public abstract class DialogFreeVersionLimitationsBinding extends ViewDataBinding {
  /**
   * Final fields set once in the constructor, so callers can use these views directly without
   * looking them up by id.
   */
  @NonNull
  public final Button buy;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView submessage;

  /**
   * Returned by getViewModel; it stays null until setViewModel has been called.
   */
  @Bindable
  protected FreeVersionLimitsDialogFragment mViewModel;

  protected DialogFreeVersionLimitationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buy, TextView message, TextView submessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.message = message;
    this.submessage = submessage;
  }

  public abstract void setViewModel(@Nullable FreeVersionLimitsDialogFragment viewModel);

  @Nullable
  public FreeVersionLimitsDialogFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFreeVersionLimitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreeVersionLimitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated dialog content is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogFreeVersionLimitationsBinding>inflateInternal(inflater, R.layout.dialog_free_version_limitations, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFreeVersionLimitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreeVersionLimitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, for the dialog to place it.
    return ViewDataBinding.<DialogFreeVersionLimitationsBinding>inflateInternal(inflater, R.layout.dialog_free_version_limitations, null, false, component);
  }

  @NonNull
  public static DialogFreeVersionLimitationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreeVersionLimitationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against the dialog_free_version_limitations layout and
    // casts the result to this type.
    return (DialogFreeVersionLimitationsBinding)bind(component, view, R.layout.dialog_free_version_limitations);
  }
}

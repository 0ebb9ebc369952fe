/*
 * Declares the bindable contract for the dialog_confirm_action layout. It exposes four views as
 * final fields, the title and description TextViews and the cancel and perform Buttons, plus a
 * ConfirmationViewModel variable. The variable's abstract setter is left for a generated subclass,
 * which stores the model and rebinds. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which work on
 * R.layout.dialog_confirm_action.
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
import net.lorrotra.lorrotra.ui.screens.confirm.dialog.ConfirmationViewModel;

public abstract class DialogConfirmActionBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button perform;

  @NonNull
  public final TextView title;

  @Bindable
  protected ConfirmationViewModel mViewModel;

  /**
   * The subclass passes the views it mapped out of the root in the order cancel, description,
   * perform, title. Swapping arguments of the same type would bind the wrong widgets.
   */
  protected DialogConfirmActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView description, Button perform, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.description = description;
    this.perform = perform;
    this.title = title;
  }

  public abstract void setViewModel(ConfirmationViewModel viewModel);

  /**
   * The field is null until a setter stores a model.
   */
  public ConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogConfirmActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and stays unattached.
    return ViewDataBinding.<DialogConfirmActionBinding>inflateInternal(inflater, R.layout.dialog_confirm_action, null, false, component);
  }

  public static DialogConfirmActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be inflated from dialog_confirm_action.
    return (DialogConfirmActionBinding)bind(component, view, R.layout.dialog_confirm_action);
  }
}

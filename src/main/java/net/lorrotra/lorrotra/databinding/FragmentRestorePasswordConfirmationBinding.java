/*
 * Data-binding holder for the fragment_restore_password_confirmation layout. The layout has a
 * confirm button, a CodeInputView for the code, and a message TextView. They are all driven by one
 * RestorePasswordConfirmationViewModel. FragmentRestorePasswordConfirmationBindingImpl implements
 * setViewModel, and the static factories inflate or bind the layout and return this typed binding.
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
import net.lorrotra.lorrotra.ui.screens.restore.password.confirmation.RestorePasswordConfirmationViewModel;

import ua.com.selmelio.codeinputview.CodeInputView;

public abstract class FragmentRestorePasswordConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  /**
   * A code-entry widget from the codeinputview library. Its text is kept in sync with
   * viewModel.code in both directions by the implementation.
   */
  @NonNull
  public final CodeInputView enterCode;

  /**
   * Shows the message taken from the view model's restore parameters.
   */
  @NonNull
  public final TextView messageToUser;

  /**
   * Backing field for the viewModel variable. The implementation's setter writes it and marks
   * dirty bit 0x4.
   */
  @Bindable
  protected RestorePasswordConfirmationViewModel mViewModel;

  protected FragmentRestorePasswordConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, CodeInputView enterCode, TextView messageToUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.enterCode = enterCode;
    this.messageToUser = messageToUser;
  }

  /**
   * Abstract here; FragmentRestorePasswordConfirmationBindingImpl implements it and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable RestorePasswordConfirmationViewModel viewModel);

  @Nullable
  public RestorePasswordConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRestorePasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestorePasswordConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_restore_password_confirmation. If attachToRoot is true, the hierarchy is
    // added to root.
    return ViewDataBinding.<FragmentRestorePasswordConfirmationBinding>inflateInternal(inflater, R.layout.fragment_restore_password_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestorePasswordConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestorePasswordConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentRestorePasswordConfirmationBinding>inflateInternal(inflater, R.layout.fragment_restore_password_confirmation, null, false, component);
  }

  public static FragmentRestorePasswordConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestorePasswordConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, so the view is expected to be the root of this layout.
    return (FragmentRestorePasswordConfirmationBinding)bind(component, view, R.layout.fragment_restore_password_confirmation);
  }
}

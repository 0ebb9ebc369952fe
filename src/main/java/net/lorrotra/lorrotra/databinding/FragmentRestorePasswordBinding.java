/*
 * Data-binding holder for the fragment_restore_password layout: an email input and a restore
 * button. These are driven by a RestorePasswordViewModel. FragmentRestorePasswordBindingImpl
 * implements setViewModel, and the static factories inflate or bind the layout and return this
 * typed binding.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.screens.restore.password.email.RestorePasswordViewModel;

public abstract class FragmentRestorePasswordBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout, not a plain view. Its own view model and
   * state are set through that binding.
   */
  @NonNull
  public final InputFieldBinding enterEmail;

  @NonNull
  public final Button restorePasswordButton;

  @Bindable
  protected RestorePasswordViewModel mViewModel;

  protected FragmentRestorePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputFieldBinding enterEmail, Button restorePasswordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterEmail = enterEmail;
    this.restorePasswordButton = restorePasswordButton;
  }

  /**
   * In FragmentRestorePasswordBindingImpl, this setter stores the model, marks it dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable RestorePasswordViewModel viewModel);

  @Nullable
  public RestorePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_restore_password. With attachToRoot true, the new view hierarchy is added
    // to root.
    return ViewDataBinding.<FragmentRestorePasswordBinding>inflateInternal(inflater, R.layout.fragment_restore_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentRestorePasswordBinding>inflateInternal(inflater, R.layout.fragment_restore_password, null, false, component);
  }

  public static FragmentRestorePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestorePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view by layout id. The cast assumes the view came from
    // fragment_restore_password.
    return (FragmentRestorePasswordBinding)bind(component, view, R.layout.fragment_restore_password);
  }
}

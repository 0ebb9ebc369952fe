/*
 * Binds the password EditText of password_field to a FieldViewModel; the subclass implements
 * setViewModel and decides which properties of the model reach the view. The static inflate and
 * bind methods create the binding from the layout id, filling in the default component when none
 * is passed. The model is held in mViewModel, which the getter returns as is.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel;

/**
 * Binding for the password_field layout, included by panel_log_in and panel_sign_in: an EditText
 * bound to the FieldViewModel of the password.
 */
public abstract class PasswordFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @Bindable
  protected FieldViewModel mViewModel;

  protected PasswordFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  /**
   * The getter only reflects a model once the implementation has written it to mViewModel; until
   * then it returns null.
   */
  public abstract void setViewModel(@Nullable FieldViewModel viewModel);

  @Nullable
  public FieldViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasswordFieldBinding>inflateInternal(inflater, R.layout.password_field, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached root with no parent; the caller attaches it, for example by adding
    // getRoot() to a container.
    return ViewDataBinding.<PasswordFieldBinding>inflateInternal(inflater, R.layout.password_field, null, false, component);
  }

  @NonNull
  public static PasswordFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from password_field.
    return (PasswordFieldBinding)bind(component, view, R.layout.password_field);
  }
}

/*
 * Declares the typed handle for the panel_log_in layout: public final references to its buttons,
 * text views, divider views and three included child bindings, plus the view model and fragment
 * bound to it. A subclass implements the two setters and fills the fields through the constructor.
 * The static inflate and bind methods create or attach a binding for that layout through the data
 * binding library, with or without an explicit binding component.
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

import net.lorrotra.lorrotra.ui.screens.auth.login.LogInFragment;
import net.lorrotra.lorrotra.ui.screens.auth.login.LogInViewModel;

public abstract class PanelLogInBinding extends ViewDataBinding {
  @NonNull
  public final PanelAuthSocialButtonsBinding authSocial;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final InputFieldBinding enterLogin;

  @NonNull
  public final PasswordFieldBinding enterPassword;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final TextView or;

  @NonNull
  public final Button register;

  @NonNull
  public final Button restorePassword;

  @NonNull
  public final TextView termsAndPolicyAgreement;

  @NonNull
  public final TextView title;

  @Bindable
  protected LogInViewModel mViewModel;

  @Bindable
  protected LogInFragment mFragment;

  /**
   * Takes every view and child binding already located by the subclass; _localFieldCount goes to
   * the base class, which sizes its per-field observer slots from it.
   */
  protected PanelLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PanelAuthSocialButtonsBinding authSocial, Button buttonLogin, InputFieldBinding enterLogin,
      PasswordFieldBinding enterPassword, View lineLeft, View lineRight, TextView or, Button register,
      Button restorePassword, TextView termsAndPolicyAgreement, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSocial = authSocial;
    this.buttonLogin = buttonLogin;
    this.enterLogin = enterLogin;
    this.enterPassword = enterPassword;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.or = or;
    this.register = register;
    this.restorePassword = restorePassword;
    this.termsAndPolicyAgreement = termsAndPolicyAgreement;
    this.title = title;
  }

  /**
   * Abstract, so the concrete binding can mark its own dirty bit and request a rebind when the
   * view model changes.
   */
  public abstract void setViewModel(@Nullable LogInViewModel viewModel);

  @Nullable
  public LogInViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable LogInFragment fragment);

  @Nullable
  public LogInFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static PanelLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A non-null root with attachToRoot false still gives the
    // inflated view layout params from that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PanelLogInBinding>inflateInternal(inflater, net.lorrotra.lorrotra.R.layout.panel_log_in, root, attachToRoot, component);
  }

  @NonNull
  public static PanelLogInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the new root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelLogInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PanelLogInBinding>inflateInternal(inflater, net.lorrotra.lorrotra.R.layout.panel_log_in, null, false, component);
  }

  public static PanelLogInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanelLogInBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from panel_log_in instead of inflating a new one; the cast
    // holds only if the view really comes from that layout.
    return (PanelLogInBinding)bind(component, view, net.lorrotra.lorrotra.R.layout.panel_log_in);
  }
}

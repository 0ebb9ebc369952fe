/*
 * Declares the typed handle for the panel_sign_in layout: public final references to its sign-in
 * and go-to-login buttons, text and divider views and three included child bindings, plus the
 * sign-up view model and fragment bound to it. A subclass implements the setters and fills the
 * fields through the constructor. The static inflate and bind methods create a binding for the
 * layout or attach one to a view already inflated from it.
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

import net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpFragment;
import net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpViewModel;

public abstract class PanelSignInBinding extends ViewDataBinding {
  @NonNull
  public final PanelAuthSocialButtonsBinding authSocial;

  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final InputFieldBinding enterLogin;

  @NonNull
  public final PasswordFieldBinding enterPassword;

  @NonNull
  public final Button goToLoginScreen;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final TextView or;

  @NonNull
  public final TextView termsAndPolicyAgreement;

  @Bindable
  protected SignUpViewModel mViewModel;

  @Bindable
  protected SignUpFragment mFragment;

  /**
   * Every view and child binding arrives already located by the subclass; _localFieldCount is
   * handed to the base class to size its observer slots.
   */
  protected PanelSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PanelAuthSocialButtonsBinding authSocial, Button buttonSignIn, InputFieldBinding enterLogin,
      PasswordFieldBinding enterPassword, Button goToLoginScreen, View lineLeft, View lineRight,
      TextView or, TextView termsAndPolicyAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSocial = authSocial;
    this.buttonSignIn = buttonSignIn;
    this.enterLogin = enterLogin;
    this.enterPassword = enterPassword;
    this.goToLoginScreen = goToLoginScreen;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.or = or;
    this.termsAndPolicyAgreement = termsAndPolicyAgreement;
  }

  /**
   * The implementation records a dirty bit and requests a rebind, so the new value reaches the
   * views only on the next binding pass.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable SignUpFragment fragment);

  @Nullable
  public SignUpFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static PanelSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only provides layout params
    // for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PanelSignInBinding>inflateInternal(inflater, net.lorrotra.lorrotra.R.layout.panel_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static PanelSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root has no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PanelSignInBinding>inflateInternal(inflater, net.lorrotra.lorrotra.R.layout.panel_sign_in, null, false, component);
  }

  public static PanelSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanelSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view from panel_sign_in; the cast holds only when that view was
    // inflated from this layout.
    return (PanelSignInBinding)bind(component, view, net.lorrotra.lorrotra.R.layout.panel_sign_in);
  }
}

/*
 * Declares the sign-up screen's binding: the binding of the included sign-in panel plus two
 * bindable variables, the fragment and its view model, whose setters a subclass implements.
 * Callers get an instance through inflate or bind. The plain overloads pass DataBindingUtil's
 * default component to the deprecated ones, which call the library's inflateInternal or bind with
 * R.layout.fragment_sign_up.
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
import net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpFragment;
import net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpViewModel;

/**
 * Binding for the fragment_sign_up layout (a ScrollView, or a FrameLayout on sw600dp) around the
 * included panel_sign_in; the fragment and its view model are passed on to the panel.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  /**
   * Marked nullable, so callers check it before use rather than assuming the panel is present.
   */
  @Nullable
  public final PanelSignInBinding panelSignIn;

  @Bindable
  protected SignUpFragment mFragment;

  @Bindable
  protected SignUpViewModel mViewModel;

  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PanelSignInBinding panelSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelSignIn = panelSignIn;
  }

  /**
   * Implementations record the fragment and schedule a rebind; getFragment returns only the last
   * value set.
   */
  public abstract void setFragment(@Nullable SignUpFragment fragment);

  @Nullable
  public SignUpFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout is inflated without parent layout parameters and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false: the returned binding's root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from fragment_sign_up.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}

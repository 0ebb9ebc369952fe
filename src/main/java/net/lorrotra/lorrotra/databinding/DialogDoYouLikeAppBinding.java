/*
 * Holds the three buttons of R.layout.dialog_do_you_like_app and the DoYouLikeAppDialogFragment
 * they act on, and builds the binding either by inflating that layout or by binding an already
 * inflated root. The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. A subclass implements
 * setDialogFragment and fills mDialogFragment.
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
import net.lorrotra.lorrotra.ui.screens.popups.DoYouLikeAppDialogFragment;

/**
 * Abstract binding for R.layout.dialog_do_you_like_app. Its three buttons (rate, askWhy, showLater) call the dialog fragment.
 */
public abstract class DialogDoYouLikeAppBinding extends ViewDataBinding {
  @NonNull
  public final Button rate;

  @NonNull
  public final Button askWhy;

  @NonNull
  public final Button showLater;

  /**
   * Set only through the subclass's setDialogFragment. getDialogFragment returns it as is, so it
   * is null until a fragment is given.
   */
  @Bindable
  protected DoYouLikeAppDialogFragment mDialogFragment;

  protected DialogDoYouLikeAppBinding(Object _bindingComponent, View _root, int _localFieldCount, Button rate, Button askWhy, Button showLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rate = rate;
    this.askWhy = askWhy;
    this.showLater = showLater;
  }

  public abstract void setDialogFragment(@Nullable DoYouLikeAppDialogFragment dialogFragment);

  @Nullable
  public DoYouLikeAppDialogFragment getDialogFragment() {
    return mDialogFragment;
  }

  @NonNull
  public static DialogDoYouLikeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoYouLikeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<DialogDoYouLikeAppBinding>inflateInternal(inflater, R.layout.dialog_do_you_like_app, root, attachToRoot, component);
  }

  public static DialogDoYouLikeAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoYouLikeAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by this layout id, so the cast holds only when view is the root of
    // R.layout.dialog_do_you_like_app.
    return (DialogDoYouLikeAppBinding)bind(component, view, R.layout.dialog_do_you_like_app);
  }
}

/*
 * Gives typed access to the views of the activity_dashboard layout: the add button, the bottom
 * navigation row, the fragment container, the pulsar view and the included toolbar binding. It
 * also holds the DashboardActivity bound as its viewModel variable. Every inflate and bind factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_dashboard, which yields
 * the concrete subclass that implements setViewModel and runs the binding expressions.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.common.customviews.PulsarView;
import net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final PulsarView pulsar;

  @NonNull
  public final ToolbarMimicBinding toolbar;

  /**
   * Holds the bound DashboardActivity; it is written by the subclass's setViewModel and stays null
   * until that call.
   */
  @Bindable
  protected DashboardActivity mViewModel;

  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addButton, LinearLayout bottomNavigation, FrameLayout fragmentContainer,
      PulsarView pulsar, ToolbarMimicBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
    this.pulsar = pulsar;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which also marks the bindings dirty and schedules a rebind; null
   * is allowed and makes the clicks do nothing.
   */
  public abstract void setViewModel(@Nullable DashboardActivity viewModel);

  @Nullable
  public DashboardActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overload lets a caller pass its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_dashboard; the cast assumes the view's layout
    // matches that id.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}

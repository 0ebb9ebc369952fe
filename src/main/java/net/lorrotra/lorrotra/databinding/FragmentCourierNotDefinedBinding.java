/*
 * Gives typed access to the views of the fragment_courier_not_defined layout and holds the
 * CourierNotDefinedViewModel that the layout binds to. Every static inflate and bind overload ends
 * in the data binding library's inflateInternal or bind, called with this layout id. The object
 * returned is the concrete subclass the library maps to that layout. That subclass implements
 * setViewModel and fills the view fields through the protected constructor. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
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
import net.lorrotra.lorrotra.ui.screens.track.number.courier.not.defined.CourierNotDefinedViewModel;

public abstract class FragmentCourierNotDefinedBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a View, so the views inside it are reached
   * through its own fields.
   */
  @NonNull
  public final TextTrackNumberAttentionBinding attention;

  @NonNull
  public final Button editNumber;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button selectManually;

  /**
   * Only the subclass's setViewModel writes this, so it is null until that setter runs;
   * getViewModel returns it as it is.
   */
  @Bindable
  protected CourierNotDefinedViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields, so each subclass passes the
   * number of fields it watches.
   */
  protected FragmentCourierNotDefinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextTrackNumberAttentionBinding attention, Button editNumber, TextView message,
      Button selectManually) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attention = attention;
    this.editNumber = editNumber;
    this.message = message;
    this.selectManually = selectManually;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind; writing mViewModel
   * directly would skip that rebind.
   */
  public abstract void setViewModel(@Nullable CourierNotDefinedViewModel viewModel);

  @Nullable
  public CourierNotDefinedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCourierNotDefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourierNotDefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentCourierNotDefinedBinding>inflateInternal(inflater, R.layout.fragment_courier_not_defined, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourierNotDefinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourierNotDefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout parameters of the root element are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<FragmentCourierNotDefinedBinding>inflateInternal(inflater, R.layout.fragment_courier_not_defined, null, false, component);
  }

  public static FragmentCourierNotDefinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourierNotDefinedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout and casts the library's result to
    // this type.
    return (FragmentCourierNotDefinedBinding)bind(component, view, R.layout.fragment_courier_not_defined);
  }
}

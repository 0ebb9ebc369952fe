/*
 * Binds the progress_indicator_cover layout. It holds the four views found there: a counter text,
 * an ellipsis view, an indicator image and a message text. It also holds five bindable values that
 * drive those views. Callers get an instance from one of the inflate or bind factories and then
 * push state through the abstract setters, which a subclass implements. Each getter returns the
 * field as it was last stored, with no conversion.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.compose.commons.values.TextValue;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.common.customviews.DynamicEllipsisView;
import net.lorrotra.lorrotra.ui.common.customviews.SafeImageView;

public abstract class ProgressIndicatorCoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView counter;

  @NonNull
  public final DynamicEllipsisView dynamicEllipsis;

  @NonNull
  public final SafeImageView indicator;

  @NonNull
  public final TextView message;

  /**
   * A primitive flag, so it reads false until a setter stores a value.
   */
  @Bindable
  protected boolean mVisible;

  /**
   * A TextValue rather than a plain String; it stays null until setMessage stores one.
   */
  @Bindable
  protected TextValue mMessage;

  @Bindable
  protected boolean mEllipsisVisible;

  /**
   * Boxed, so null can be stored here, unlike the primitive flags around it.
   */
  @Bindable
  protected Integer mCounter;

  @Bindable
  protected boolean mIndicatorDisabled;

  /**
   * The views are passed in already resolved, so these final fields are fixed for the life of the
   * binding. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ProgressIndicatorCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView counter, DynamicEllipsisView dynamicEllipsis, SafeImageView indicator,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.dynamicEllipsis = dynamicEllipsis;
    this.indicator = indicator;
    this.message = message;
  }

  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return mVisible;
  }

  public abstract void setMessage(TextValue message);

  public TextValue getMessage() {
    return mMessage;
  }

  public abstract void setEllipsisVisible(boolean ellipsisVisible);

  public boolean getEllipsisVisible() {
    return mEllipsisVisible;
  }

  public abstract void setCounter(Integer counter);

  public Integer getCounter() {
    return mCounter;
  }

  public abstract void setIndicatorDisabled(boolean indicatorDisabled);

  public boolean getIndicatorDisabled() {
    return mIndicatorDisabled;
  }

  /**
   * Supplies the default binding component and forwards to the deprecated four-argument form.
   * Following LayoutInflater rules, root supplies layout parameters, and the view is attached to
   * it only when attachToRoot is true.
   */
  @NonNull
  public static ProgressIndicatorCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressIndicatorCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressIndicatorCoverBinding>inflateInternal(inflater, R.layout.progress_indicator_cover, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as passing a null root with attachToRoot false.
   */
  @NonNull
  public static ProgressIndicatorCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressIndicatorCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressIndicatorCoverBinding>inflateInternal(inflater, R.layout.progress_indicator_cover, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from progress_indicator_cover instead of inflating a
   * new one.
   */
  @NonNull
  public static ProgressIndicatorCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly; the single-argument bind passes the default one.
   */
  @NonNull
  @Deprecated
  public static ProgressIndicatorCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProgressIndicatorCoverBinding)bind(component, view, R.layout.progress_indicator_cover);
  }
}

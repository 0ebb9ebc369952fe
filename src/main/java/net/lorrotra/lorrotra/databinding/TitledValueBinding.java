/*
 * Declares the binding for the titled_value layout. It holds the three views that layout exposes,
 * an info image plus title and value text views, and the bindable properties that drive them:
 * title text or resource, value text, visibility, background, click handlers and end icon. Getters
 * read the protected fields directly, but every setter is abstract, so a concrete subclass decides
 * how a new value reaches the views. The static inflate methods create a binding by inflating
 * R.layout.titled_value, and the bind methods attach one to a view already inflated from it. Forms
 * without a component pass DataBindingUtil's default component.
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

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.common.customviews.SafeImageView;

public abstract class TitledValueBinding extends ViewDataBinding {
  @NonNull
  public final SafeImageView info;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * The title is held both as text and as a resource id; the abstract setters decide which of the
   * two the title view shows.
   */
  @Bindable
  protected CharSequence mTitle;

  @Bindable
  protected int mTitleRes;

  @Bindable
  protected int mTitleFontRes;

  @Bindable
  protected CharSequence mValue;

  @Bindable
  protected int mValueRes;

  /**
   * Boxed so it can be null. TitledValueInputBindingImpl sets it to 0 (VISIBLE) while its state is
   * VALUE and to 8 (GONE) otherwise.
   */
  @Bindable
  protected Integer mVisibility;

  @Bindable
  protected int mValueColorAttr;

  @Bindable
  protected Integer mBackgroundRes;

  /**
   * TitledValueInputBindingImpl installs a callback here that calls startInput on its view model,
   * so tapping the row begins editing.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected int mEndIconRes;

  @Bindable
  protected Integer mTitleTextSize;

  @Bindable
  protected View.OnClickListener mOnInfoClick;

  /**
   * Receives views the subclass has already located. _localFieldCount is handed to ViewDataBinding
   * as the number of observable slots the subclass tracks.
   */
  protected TitledValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SafeImageView info, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.title = title;
    this.value = value;
  }

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public int getTitleRes() {
    return mTitleRes;
  }

  public abstract void setTitleRes(@Nullable int titleRes);

  @Nullable
  public int getTitleFontRes() {
    return mTitleFontRes;
  }

  public abstract void setTitleFontRes(@Nullable int titleFontRes);

  @Nullable
  public CharSequence getValue() {
    return mValue;
  }

  public abstract void setValue(@Nullable CharSequence value);

  @Nullable
  public int getValueRes() {
    return mValueRes;
  }

  public abstract void setValueRes(@Nullable int valueRes);

  @Nullable
  public Integer getVisibility() {
    return mVisibility;
  }

  public abstract void setVisibility(@Nullable Integer visibility);

  @Nullable
  public int getValueColorAttr() {
    return mValueColorAttr;
  }

  public abstract void setValueColorAttr(@Nullable int valueColorAttr);

  @Nullable
  public Integer getBackgroundRes() {
    return mBackgroundRes;
  }

  public abstract void setBackgroundRes(@Nullable Integer backgroundRes);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public int getEndIconRes() {
    return mEndIconRes;
  }

  public abstract void setEndIconRes(@Nullable int endIconRes);

  @Nullable
  public Integer getTitleTextSize() {
    return mTitleTextSize;
  }

  public abstract void setTitleTextSize(@Nullable Integer titleTextSize);

  @Nullable
  public View.OnClickListener getOnInfoClick() {
    return mOnInfoClick;
  }

  public abstract void setOnInfoClick(@Nullable View.OnClickListener onInfoClick);

  @NonNull
  public static TitledValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TitledValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.titled_value through ViewDataBinding, which returns the binding for the
    // inflated layout; attachToRoot has LayoutInflater's meaning.
    return ViewDataBinding.<TitledValueBinding>inflateInternal(inflater, R.layout.titled_value, root, attachToRoot, component);
  }

  @NonNull
  public static TitledValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TitledValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<TitledValueBinding>inflateInternal(inflater, R.layout.titled_value, null, false, component);
  }

  public static TitledValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TitledValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that must come from R.layout.titled_value; the
    // cast depends on that layout.
    return (TitledValueBinding)bind(component, view, R.layout.titled_value);
  }
}

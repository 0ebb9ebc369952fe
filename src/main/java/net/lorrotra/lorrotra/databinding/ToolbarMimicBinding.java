package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;

/**
 * Abstract binding for R.layout.toolbar_mimic, the toolbar that screens include: a back button and
 * a title. Variables are the back click and the title text.
 */
public abstract class ToolbarMimicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  @Bindable
  protected String mTitleString;

  protected ToolbarMimicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  public abstract void setTitleString(@Nullable String titleString);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  @Nullable
  public String getTitleString() {
    return mTitleString;
  }

  @NonNull
  public static ToolbarMimicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMimicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMimicBinding>inflateInternal(inflater, R.layout.toolbar_mimic, root, attachToRoot, component);
  }

  public static ToolbarMimicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMimicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarMimicBinding)bind(component, view, R.layout.toolbar_mimic);
  }
}

/*
 * Holds the back, end icon and title views of toolbar_mimic, plus the two values a layout can set
 * on it: the title string and the back click listener. The abstract setters are implemented in the
 * concrete binding, which writes the values to the views. The getters only return the stored
 * fields. bind attaches to a view already inflated from toolbar_mimic using the default component,
 * and its cast holds only for that layout.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of toolbar_mimic: a back button, a title and an end icon, included by other layouts.
 */
public abstract class ToolbarMimicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final TextView title;

    @Bindable
    protected String mTitleString;
    @Bindable
    protected View.OnClickListener mOnBackClick;

    protected ToolbarMimicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , ImageView endIcon
        , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.endIcon = endIcon;
        this.title = title;
    }

    public abstract void setTitleString(@Nullable String titleString);

    public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

    @Nullable
    public String getTitleString() {
        return mTitleString;
    }

    @Nullable
    public View.OnClickListener getOnBackClick() {
        return mOnBackClick;
    }

    @NonNull
    public static ToolbarMimicBinding bind(@NonNull View view) {
        return (ToolbarMimicBinding) bind(DataBindingUtil.getDefaultComponent(), view, net.lorrotra.lorrotra.R.layout.toolbar_mimic);
    }
}

/*
 * Keeps a single TextView in step with the dashboard item's four variables. The title sets its
 * text, the icon is drawn above the text, the click listener is attached to it, and the selected
 * flag chooses the theme attribute used for tinting. Each setter stores its value, sets its own
 * bit in mDirtyFlags, notifies the property id and requests a rebind. executeBindings then applies
 * only the parts whose bits are set. Bit 0x10 stands for a full rebind and is in every mask
 * tested, so the first pass after construction applies all four.
 */
package net.lorrotra.lorrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;

public class DashboardMenuItemBindingImpl extends DashboardMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.TextView itemView;
    /**
     * Bits: 0x1 title, 0x2 icon, 0x4 onClick, 0x8 selected, 0x10 everything. The starting value of
     * -1 keeps the binding pending until invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public DashboardMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DashboardMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            );
        this.itemView = (android.widget.TextView) bindings[0];
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, so the next pass reapplies text, icon,
                // listener and tint together.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35: title, 17: icon, 23: onClick, 30: selected
        if (35 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (23 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            // Unboxes a Boolean; a null value throws NullPointerException here instead of setting
            // false.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is observable, so only the setters and invalidateAll ever mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under one lock means a setter called during the pass
            // schedules another pass instead of losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean selected = mSelected;
        int innerCompatTextViewAndroidColorGray = 0;

        // 0x18 means selected changed or a full rebind. For example, after setSelected(true) the
        // flags are 0x8; 0x8 & 0x18 is nonzero, so the attribute becomes R.attr.colorAccent.
        if ((dirtyFlags & 0x18L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if (selected) {
                    innerCompatTextViewAndroidColorGray = R.attr.colorAccent;
                } else {
                    innerCompatTextViewAndroidColorGray = R.attr.darkGrayOrPrimary;
                }
        }
        // 0x12 means the icon changed or a full rebind; a null icon is passed to the adapter as
        // is.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.itemView, icon);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.itemView.setOnClickListener(onClick);
        }
        // 0x11 means the title changed or a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemView, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Receives R.attr.colorAccent or R.attr.darkGrayOrPrimary, an attribute id rather than
            // a resolved colour value.
            net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt.setImageTintAttr(this.itemView, innerCompatTextViewAndroidColorGray);
        }
    }
}

/*
 * Concrete binding for a layout whose only view is a root ImageView. Each setter stores its value,
 * sets its bit in mDirtyFlags under the object's lock, notifies observers and requests a rebind.
 * executeBindings later takes and clears the bits and applies only the parts whose bit, or the
 * full-rebind bit, is set. The binding has no observable fields, so changes arrive only through
 * the setters.
 */
package net.lorrotra.lorrotra.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import net.lorrotra.lorrotra.internal.binding.ConversionsKt;

/**
 * A round button: its icon, its click and whether it is hidden. Dirty bits: 0x1 icon, 0x2 hidden,
 * 0x4 onClick, 0x8 full rebind.
 */
public class ButtonCircleBindingImpl extends ButtonCircleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the
     * full-rebind bit at once.
     */
    private long mDirtyFlags = -1L;

    public ButtonCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a single view from the root, with no includes and no id lookups; slot 0 of the
        // array is the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ButtonCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller the variable is not part of this layout.
        if (26 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (24 == variableId) {
            // The cast unboxes, so the value for this id must be a non-null Boolean.
            setHidden((boolean) variable);
        }
        else if (33 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setHidden(boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was constructed with zero local fields, so no id reaches this switch and it
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A setter that runs while the views
            // are being updated sets its bit again and gets another rebind, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable icon = mIcon;
        boolean hidden = mHidden;
        View.OnClickListener onClick = mOnClick;

        // Mask 0x9 is icon or full rebind. After invalidateAll (0x8) all three branches run; after
        // setIcon alone (0x1) only this one runs.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView0, icon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The hidden flag is negated before booleanToVisibility maps it to a visibility.
            this.mboundView0.setVisibility(ConversionsKt.booleanToVisibility(!hidden));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
    }
}

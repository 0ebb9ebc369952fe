/*
 * Writes the title string to the title TextView and the click listener to the back ImageView, each
 * only when its own value changed. The setters set bits 0x1 and 0x2 under the object lock and ask
 * for a rebind. invalidateAll sets 0x4, which both masks in executeBindings include, so a full
 * pass writes both values. The end icon is found by id, but no value is ever written to it here.
 */
package net.lorrotra.lorrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Sets the title text and the back button's click listener of toolbar_mimic.
 */
public class ToolbarMimicBindingImpl extends ToolbarMimicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views carry ids only: root 0, back 1, title 2, end icon 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.back, 1);
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.title, 2);
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.end_icon, 3);
    }

    public ToolbarMimicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root and the three views; the private constructor reads
        // bindings[1], [3] and [2] as back, end icon and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarMimicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root's tag is cleared, because the other three views are located through
        // sViewsWithIds.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 53 is the titleString id and 31 the onBackClick id.
        if (53 == variableId) {
            setTitleString((String) variable);
        }
        else if (31 == variableId) {
            setOnBackClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleString(@Nullable String TitleString) {
        this.mTitleString = TitleString;
        synchronized(this) {
            // Each setter marks only its own bit, so a rebind after one setter leaves the other
            // view untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleString = mTitleString;
        View.OnClickListener onBackClick = mOnBackClick;
        // Example: after setOnBackClick alone the bits are 0x2. Since 0x2 & 0x5 is zero the title
        // keeps its text, and since 0x2 & 0x6 is nonzero the listener is set; a null listener
        // removes the one on back.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.back.setOnClickListener(onBackClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleString
        flag 1 (0x2L): onBackClick
        flag 2 (0x3L): null
    flag mapping end*/
}

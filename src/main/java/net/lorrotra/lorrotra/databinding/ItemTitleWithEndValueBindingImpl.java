/*
 * Binds a title String, a TextValue and a click listener onto a row of two TextViews inside a
 * LinearLayout. Each setter stores its value, sets its own dirty bit (title 0x1, value 0x2,
 * onClick 0x4) and requests a rebind, while invalidateAll sets 0x8. executeBindings takes and
 * clears the mask under the lock and updates only the views whose own bit or the 0x8 bit is set.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTitleWithEndValueBindingImpl extends ItemTitleWithEndValueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTitleWithEndValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: index 0 is the root LinearLayout, 1 the title TextView and 2 the
        // value TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTitleWithEndValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x8, and every test in executeBindings includes it, so it forces
                // all three views to update.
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
        // Each known variable id goes to its setter; an unknown id returns false.
        if (49 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setValue((com.evviren.compose.commons.values.TextValue) variable);
        }
        else if (33 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR-ing keeps bits that other setters or invalidateAll have already set for the
            // pending pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setValue(@Nullable com.evviren.compose.commons.values.TextValue Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during the pass sets its bit again
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.evviren.compose.commons.values.TextValue value = mValue;
        android.view.View.OnClickListener onClick = mOnClick;

        // 0xc is onClick (0x4) or full (0x8). Example: after only setTitle the mask is 0x1, so
        // just the 0x9 branch runs and the listener and value text are left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            // A null onClick removes the listener that was set earlier.
            this.mboundView0.setOnClickListener(onClick);
        }
        // 0x9 is title (0x1) or full (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // 0xa is value (0x2) or full (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt.setText2(this.mboundView2, value);
        }
    }
}

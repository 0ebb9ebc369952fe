/*
 * Pushes three bound values onto a layout whose root FrameLayout holds a Button and a ProgressBar:
 * a click listener and a text for the button, and a nullable Boolean progress flag that both
 * enables the button and drives the progress bar's visibility. Each setter stores its value, sets
 * its own bit in mDirtyFlags, notifies property listeners and requests a rebind. executeBindings
 * then copies and clears those bits under the lock and writes only the views whose inputs changed.
 * Bit 0x8 marks a full refresh, which invalidateAll sets at the end of the constructor so the
 * first pass writes every view.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.internal.binding.ConversionsKt;

public class ButtonAndProgressBarDialogBindingImpl extends ButtonAndProgressBarDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public ButtonAndProgressBarDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ButtonAndProgressBarDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called only after all three view fields are assigned, so the first executeBindings
        // writes every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them, because every mask tested in
                // executeBindings includes 0x8.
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
        // Each id matches the number its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails the cast with a ClassCastException.
        if (33 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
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
            // Copying and zeroing the flags in one synchronized block means a setter that runs
            // after this point sets a fresh bit, which stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        boolean safeUnboxProgress = false;
        boolean notProgress = false;
        java.lang.Boolean progress = mProgress;
        java.lang.String text = mText;

        // 0xa is the progress bit 0x2 plus the refresh bit 0x8. safeUnbox turns a null progress
        // into false, so progress null gives safeUnboxProgress false and notProgress true.
        if ((dirtyFlags & 0xaL) != 0) {
                    // read safeUnbox(progress)
                    safeUnboxProgress = ViewDataBinding.safeUnbox(progress);
                    // read safeUnbox(!safeUnbox(progress))
                    notProgress = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxProgress));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The button is enabled exactly when progress is not true: progress true disables it
            // and passes true to booleanToVisibility for the progress bar.
            this.mboundView1.setEnabled(notProgress);
            this.mboundView2.setVisibility(ConversionsKt.booleanToVisibility(safeUnboxProgress));
        }
        // 0x9 and 0xc are the listener bit and the text bit, each combined with the refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): progress
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}

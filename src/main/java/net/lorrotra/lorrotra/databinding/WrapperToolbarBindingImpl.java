/*
 * Fills the title TextView from the current page fragment and sends taps on the back ImageView
 * back to that fragment. A single click listener with source id 1 is built in the constructor and
 * attached only on a full pass. A tap lands in _internalCallbackOnClick, which reads whichever
 * fragment is set at that moment, so a later setViewModel takes effect without attaching the
 * listener again. Any pass that follows setViewModel or invalidateAll reads the title again.
 */
package net.lorrotra.lorrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.generated.callback.OnClickListener;
import net.lorrotra.lorrotra.ui.common.BindingFragment;

/**
 * Shows the title of the page under the toolbar; its back button calls the page's upButtonClick.
 * Dirty bits: 0x1 viewModel, 0x2 full rebind.
 */
public class WrapperToolbarBindingImpl extends WrapperToolbarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.back, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView back;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public WrapperToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, then title at 1 and back at 2 as sViewsWithIds maps them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WrapperToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.back = (ImageView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The listener is assigned before invalidateAll requests the first pass, so that pass has
        // a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (60 == variableId) {
            setViewModel((BindingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindingFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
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
        BindingFragment viewModel = mViewModel;
        // Stays null when no fragment is set, so the title is cleared rather than left showing an
        // earlier text.
        String viewModelTitle = null;

        // Example: setViewModel alone gives bits 0x1, which matches 0x3, so the title is read and
        // written; it does not match 0x2, so the back listener is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // The listener does not depend on the fragment, so only a full pass attaches it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The fragment is read at click time, and with none set the click is ignored; sourceId is
        // not checked because 1 is the only id this binding creates.
        BindingFragment viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.upButtonClick();
        }
    }
}

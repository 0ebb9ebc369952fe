/*
 * Binds the single TextView of the "add a shop" tile in the import options list. Setting the
 * callback marks bit 0x1 and schedules a rebind, but the view only changes on a full rebind (0x2),
 * when its click listener is attached. That listener calls _internalCallbackOnClick, which looks
 * up the current callback at click time. So replacing the callback takes effect on the next click
 * without reattaching anything. The item variable the adapter passes is accepted and ignored, so
 * the tile can share binding code with the other options.
 */
package net.lorrotra.lorrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.generated.callback.OnClickListener;
import net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options.ImportOptionsAdapter;

/**
 * The "add a shop" tile of the import options: its click calls callback.onAddShopClick. Dirty
 * bits: 0x1 callback, 0x2 full rebind.
 */
public class ItemAddShopButtonBindingImpl extends ItemAddShopButtonBinding implements OnClickListener.Listener {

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
    private final TextView mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ItemAddShopButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView is the only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAddShopButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first bind, which attaches the click listener.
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
        // Id 5 is the callback variable; any id besides 5 and 29 returns false.
        if (5 == variableId) {
            setCallback((ImportOptionsAdapter.Callback) variable);
        }
        else if (29 == variableId) {
            // The add-shop tile has no item of its own: the adapter's item is accepted and unused.
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ImportOptionsAdapter.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is recorded but executeBindings acts only on 0x2, since the listener reads
            // the callback when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A click before any callback is set does nothing.
        ImportOptionsAdapter.Callback callback = mCallback;
        if (callback != null) {
            callback.onAddShopClick();
        }
    }
}

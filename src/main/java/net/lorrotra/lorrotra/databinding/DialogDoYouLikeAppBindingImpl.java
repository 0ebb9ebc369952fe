/*
 * Connects the three buttons to a DoYouLikeAppDialogFragment. The constructor maps the inflated
 * views, makes one click listener per button and calls invalidateAll, whose full-rebind bit makes
 * executeBindings attach the listeners. A click reaches _internalCallbackOnClick with the button's
 * id and calls rate, askWhy or showLater on whatever fragment is set at that moment. mDirtyFlags
 * is the state shared by the setters, hasPendingBindings and executeBindings, and it is always
 * read and written under the object's lock.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the DoYouLikeAppDialogFragment to R.layout.dialog_do_you_like_app: each button calls its handler on the fragment.
 * Dirty bits: 0x1 dialogFragment, 0x2 full rebind.
 */
public class DialogDoYouLikeAppBindingImpl extends DialogDoYouLikeAppBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with just 0x2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public DialogDoYouLikeAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: index 0 is the root LinearLayout and 1 to 3 are rate, askWhy and
        // showLater, in the order the super call expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogDoYouLikeAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views' tags are cleared once they are mapped; the root gets the binding through
        // setRootTag instead.
        this.mboundView0.setTag(null);
        this.rate.setTag(null);
        this.askWhy.setTag(null);
        this.showLater.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
        mCallback2 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 2);
        mCallback3 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 3);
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
        // 11 is the dialogFragment variable id.
        if (11 == variableId) {
            setDialogFragment((net.lorrotra.lorrotra.ui.screens.popups.DoYouLikeAppDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogFragment(@Nullable net.lorrotra.lorrotra.ui.screens.popups.DoYouLikeAppDialogFragment DialogFragment) {
        this.mDialogFragment = DialogFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Setting the fragment only marks 0x1, which executeBindings never checks. The listeners
        // need no rebinding because each click reads mDialogFragment afresh.
        notifyPropertyChanged(11);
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
        // Flags are copied and cleared under the lock, so a setter running during the pass leaves
        // a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.lorrotra.lorrotra.ui.screens.popups.DoYouLikeAppDialogFragment dialogFragment = mDialogFragment;


        // Listeners are attached only on a full rebind (0x2), so this runs after construction and
        // after each later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rate.setOnClickListener(mCallback1);
            this.askWhy.setOnClickListener(mCallback2);
            this.showLater.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // With no fragment set, a click on any of the three buttons does nothing.
            case 1: {
                // localize variables for thread safety
                net.lorrotra.lorrotra.ui.screens.popups.DoYouLikeAppDialogFragment dialogFragment = mDialogFragment;
                // dialogFragment != null
                if ((dialogFragment) != (null)) {
                    // dialogFragment.rate()
                    dialogFragment.rate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                net.lorrotra.lorrotra.ui.screens.popups.DoYouLikeAppDialogFragment dialogFragment = mDialogFragment;
                // dialogFragment != null
                if ((dialogFragment) != (null)) {
                    // dialogFragment.askWhy()
                    dialogFragment.askWhy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                net.lorrotra.lorrotra.ui.screens.popups.DoYouLikeAppDialogFragment dialogFragment = mDialogFragment;
                // dialogFragment != null
                if ((dialogFragment) != (null)) {
                    // dialogFragment.showLater()
                    dialogFragment.showLater();
                }
                break;
            }
        }
    }
}

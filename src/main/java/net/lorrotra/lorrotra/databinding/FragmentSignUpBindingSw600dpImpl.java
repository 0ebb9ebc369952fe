/*
 * Binds a sign-up layout with a FrameLayout root and one included panel_sign_in layout, forwarding
 * the fragment and view model set here to the panel's binding; unlike the ScrollView-rooted
 * binding, it has no inset-padding step. Setters mark bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings takes and clears them, passes changed values to the panel, and
 * then runs the panel's own pending bindings.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSignUpBindingSw600dpImpl extends FragmentSignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the FrameLayout root, and slot 1 takes the binding of the panel_sign_in
        // include under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"panel_sign_in"},
            new int[] {1},
            new int[] {net.lorrotra.lorrotra.R.layout.panel_sign_in});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSignUpBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (net.lorrotra.lorrotra.databinding.PanelSignInBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.panelSignIn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, and no branch tests 0x8 alone. It still reaches the panel
                // because masks 0xa and 0xc both contain it, so a full invalidate pushes the
                // fragment and the view model.
                mDirtyFlags = 0x8L;
        }
        panelSignIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the panel also counts, even when this binding has nothing dirty.
        if (panelSignIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without storing anything, so the caller can tell the variable
        // does not apply to this layout.
        if (22 == variableId) {
            setFragment((net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpFragment) variable);
        }
        else if (60 == variableId) {
            setViewModel((net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: after this call alone the flags are 0x2, so the fragment branch runs (0x2 &
            // 0xa) and the view model branch does not (0x2 & 0xc = 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included panel on the same lifecycle owner as this binding.
        panelSignIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePanelSignIn((net.lorrotra.lorrotra.databinding.PanelSignInBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePanelSignIn(net.lorrotra.lorrotra.databinding.PanelSignInBinding PanelSignIn, int fieldId) {
        // Any field id other than BR._all is ignored and returns false.
        if (fieldId == net.lorrotra.lorrotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock keeps bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpFragment Fragment = mFragment;
        net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpViewModel ViewModel = mViewModel;

        // A null fragment is pushed as well when flag 1 or 3 is set, so the panel always mirrors
        // the current field.
        if ((dirtyFlags & 0xaL) != 0) {

                // read fragment
                panelSignIn.setFragment(Fragment);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read viewModel
                panelSignIn.setViewModel(ViewModel);
        }
        // Runs on every pass, whatever the flags, so the panel applies its own pending changes
        // here.
        executeBindingsOn(panelSignIn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): panelSignIn
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
          flag mapping end*/
}

/*
 * Binds a sign-up screen whose root is a ScrollView holding one included panel_sign_in layout, and
 * forwards the fragment and view model set here to that panel's binding. Setters record what
 * changed as bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings later
 * takes and clears those bits in one step, pushes only the changed values down, and applies
 * window-inset padding to the root. The panel is a child binding, so invalidation, pending checks,
 * the lifecycle owner and each binding pass are passed on to it.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.internal.binding.ViewBindingAdapterKt;
import net.lorrotra.lorrotra.internal.binding.WindowInsetsCriteria;

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root view, and slot 1 receives the binding of the
        // panel_sign_in include found under the root, as the next call sets up.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"panel_sign_in"},
            new int[] {1},
            new int[] {net.lorrotra.lorrotra.R.layout.panel_sign_in});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 2 entries laid out as in sIncludes;
        // the private constructor then casts each entry to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (net.lorrotra.lorrotra.databinding.PanelSignInBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.panelSignIn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only flag 3 is set. Every mask in
                // executeBindings (0x8, 0xa, 0xc) includes that bit, so the next pass reapplies
                // the insets and pushes both the fragment and the view model.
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
        if (panelSignIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 goes to setFragment and id 60 to setViewModel, the same ids those setters report.
        // Any other id returns false and stores nothing; a value of the wrong type fails on the
        // cast.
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
            // Marks only the fragment bit. With flags 0x2, 0x2 & 0xa = 0x2, so the fragment is
            // pushed, while 0x2 & 0xc = 0, so the view model branch is skipped.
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
        // Only a whole-object change (BR._all) is taken; any other field id returns false and
        // leaves the flags untouched.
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
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment;
        net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpFragment Fragment = mFragment;
        // viewModel;
        net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x8L) != 0) {

                // Runs only under flag 3, which only invalidateAll sets, so a new fragment or view
                // model does not reapply the inset padding.
                ViewBindingAdapterKt.windowInsetsAsPaddingsWithCriteria(this.mboundView0,
                        WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.displayCutout(),
                        WindowInsetsCriteria.ExceptTop);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read fragment
                panelSignIn.setFragment(Fragment);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read viewModel
                panelSignIn.setViewModel(ViewModel);
        }
        // Always runs, even when no local bit was set, so changes pending inside the panel are
        // applied in the same pass.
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

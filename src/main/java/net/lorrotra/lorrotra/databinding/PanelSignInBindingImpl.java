/*
 * Binds a layout to a SignUpFragment and a SignUpViewModel. The layout has a root LinearLayout,
 * two buttons, three included sub-layouts (login field, password field, social buttons) and four
 * id-only views. Setters and change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, reads the view model's login and password field
 * models, watches them for replacement and hands them to the included bindings. Click listeners
 * carry source ids 1 to 3 and route to _internalCallbackOnClick, which reads the fragment or view
 * model at click time.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.lorrotra.lorrotra.BR;

public class PanelSignInBindingImpl extends PanelSignInBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all, matching the count passed to mapBindings. The three includes
        // live under slot 0, the root, and take slots 3, 4 and 5, which the private constructor
        // casts to the matching binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"input_field", "password_field", "panel_auth_social_buttons"},
            new int[] {3, 4, 5},
            new int[] {net.lorrotra.lorrotra.R.layout.input_field, net.lorrotra.lorrotra.R.layout.password_field,
                net.lorrotra.lorrotra.R.layout.panel_auth_social_buttons});
        // Views with no bound expressions are found by id and placed in slots 6 to 9. Slots 1 and
        // 2, the two buttons, are located by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.line_left, 6);
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.or, 7);
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.line_right, 8);
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.terms_and_policy_agreement, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Source id 1, set on buttonSignIn; the click calls viewModel.signUp().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    /**
     * Source id 2, set on goToLoginScreen; the click calls viewModel.goToLogIn().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public PanelSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 10-element array indexed by slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PanelSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observed fields, matching localFieldId 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (net.lorrotra.lorrotra.databinding.PanelAuthSocialButtonsBinding) bindings[5]
            , (android.widget.Button) bindings[1]
            , (net.lorrotra.lorrotra.databinding.InputFieldBinding) bindings[3]
            , (net.lorrotra.lorrotra.databinding.PasswordFieldBinding) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Registers each included binding as a contained child so its changes report back through
        // onFieldChange.
        setContainedBinding(this.authSocial);
        // Tags served only to locate views during mapBindings, so they are cleared once the views
        // are held in fields.
        this.buttonSignIn.setTag(null);
        setContainedBinding(this.enterLogin);
        setContainedBinding(this.enterPassword);
        this.goToLoginScreen.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback74 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 3);
        // mCallback74 carries source id 3 for the Google button; the three ids select the branch
        // in _internalCallbackOnClick.
        mCallback72 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
        mCallback73 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches listeners and sets the
        // field models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x80 lies in every mask
                // executeBindings tests (0xc6, 0xc4, 0xc2, 0x80). For example, 0x80 & 0xc4 = 0x80,
                // so every branch runs.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so a full rebind reaches the included layouts.
        enterLogin.invalidateAll();
        enterPassword.invalidateAll();
        authSocial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the setters use. Children are checked
            // afterwards, stopping at the first one that has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (enterLogin.hasPendingBindings()) {
            return true;
        }
        if (enterPassword.hasPendingBindings()) {
            return true;
        }
        if (authSocial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids other than 22 (fragment) and 60 (viewModel), so the caller can tell
     * the variable is not used here. A value of the wrong type throws ClassCastException at the
     * cast, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // fragment
        if (22 == variableId) {
            setFragment((net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpFragment) variable);
        }
        // viewModel
        else if (60 == variableId) {
            setViewModel((net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in none of the masks executeBindings tests, so a new fragment changes no views.
     * The Google click reads mFragment at the moment it happens.
     */
    @Override
    public void setFragment(@Nullable net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x40 falls in masks 0xc6, 0xc4 and 0xc2, so both field models are read again from the
     * new view model and re-registered.
     */
    @Override
    public void setViewModel(@Nullable net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Forwarded to each included binding so all of them observe with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        enterLogin.setLifecycleOwner(lifecycleOwner);
        enterPassword.setLifecycleOwner(lifecycleOwner);
        authSocial.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 1 and 2 are the field models registered by updateRegistration in executeBindings;
     * 0, 3 and 4 are the included bindings. Any other id returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnterPassword((net.lorrotra.lorrotra.databinding.PasswordFieldBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLogin((net.lorrotra.lorrotra.ui.common.input.FieldViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((net.lorrotra.lorrotra.ui.common.input.FieldViewModel) object, fieldId);
            case 3 :
                return onChangeEnterLogin((net.lorrotra.lorrotra.databinding.InputFieldBinding) object, fieldId);
            case 4 :
                return onChangeAuthSocial((net.lorrotra.lorrotra.databinding.PanelAuthSocialButtonsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit and returns true to ask for a rebind; a
     * single property change returns false. Bit 0x1 is tested by no mask in executeBindings, since
     * the child refreshes itself through executeBindingsOn.
     */
    private boolean onChangeEnterPassword(net.lorrotra.lorrotra.databinding.PasswordFieldBinding EnterPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies in mask 0xc2, so the login field model is re-read and passed to enterLogin.
     */
    private boolean onChangeViewModelLogin(net.lorrotra.lorrotra.ui.common.input.FieldViewModel ViewModelLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies in mask 0xc4, so the password field model is re-read and passed to
     * enterPassword.
     */
    private boolean onChangeViewModelPassword(net.lorrotra.lorrotra.ui.common.input.FieldViewModel ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like 0x1, bit 0x8 is tested by no mask here; the child updates itself.
     */
    private boolean onChangeEnterLogin(net.lorrotra.lorrotra.databinding.InputFieldBinding EnterLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthSocial(net.lorrotra.lorrotra.databinding.PanelAuthSocialButtonsBinding AuthSocial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore marks fresh bits for a later pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpFragment fragment = mFragment;
        net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpViewModel viewModel = mViewModel;
        net.lorrotra.lorrotra.ui.common.input.FieldViewModel viewModelLogin = null;
        net.lorrotra.lorrotra.ui.common.input.FieldViewModel viewModelPassword = null;

        // 0xc6 is 0x80 | 0x40 | 0x4 | 0x2: a full invalidation, a new view model, or a replaced
        // login or password field model.
        if ((dirtyFlags & 0xc6L) != 0) {


            if ((dirtyFlags & 0xc4L) != 0) {

                // With no view model the local stays null, and updateRegistration(2, null) stops
                // watching the old password model.
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Switches local field 2 to the current object so its later changes arrive in
                // onChangeViewModelPassword.
                updateRegistration(2, viewModelPassword);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.login
                    viewModelLogin = viewModel.getLogin();
                }
                // Does the same for local field 1 and onChangeViewModelLogin.
                updateRegistration(1, viewModelLogin);
            }
        }
        // Only invalidateAll sets 0x80, so listeners are attached on the first bind and after each
        // full invalidation, reusing the same three instances.
        if ((dirtyFlags & 0x80L) != 0) {

            this.authSocial.setOnClickGoogleAuth(mCallback74);
            this.buttonSignIn.setOnClickListener(mCallback72);
            this.goToLoginScreen.setOnClickListener(mCallback73);
        }
        // Tests the same mask as the read above; otherwise the still-null local would clear
        // enterLogin's view model.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.enterLogin.setViewModel(viewModelLogin);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.enterPassword.setViewModel(viewModelPassword);
        }
        // Runs each child's pending bindings now, so the included layouts update in the same pass.
        executeBindingsOn(enterLogin);
        executeBindingsOn(enterPassword);
        executeBindingsOn(authSocial);
    }
    /**
     * sourceId comes from the listener's constructor argument. Each branch reads its field at
     * click time and ignores the click when that field is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 3, the Google button inside authSocial.
            case 3: {
                // fragment
                net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.goToGoogleLogin();
                }
                break;
            }
            // Source id 1, buttonSignIn.
            case 1: {
                // viewModel
                net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.signUp();
                }
                break;
            }
            // Source id 2, goToLoginScreen.
            case 2: {
                // viewModel
                net.lorrotra.lorrotra.ui.screens.auth.sign.up.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToLogIn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterPassword
        flag 1 (0x2L): viewModel.login
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): enterLogin
        flag 4 (0x10L): authSocial
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

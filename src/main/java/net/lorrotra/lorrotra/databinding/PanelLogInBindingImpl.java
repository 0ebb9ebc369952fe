/*
 * Binds the panel_log_in layout: it forwards the view model's login and password field models into
 * two included input bindings and wires four click listeners to view model or fragment actions.
 * Setters and observed-field callbacks set bits in mDirtyFlags under the lock. executeBindings
 * takes those bits and uses masks to decide which values to re-read, which field models to
 * observe, and what to push into the child bindings. Clicks come back through
 * _internalCallbackOnClick, which reads the current view model or fragment at click time, so
 * listeners are attached only on a full invalidate.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.internal.binding.ViewBindingAdapterKt;

public class PanelLogInBindingImpl extends PanelLogInBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the LinearLayout root, 1 to 3 are the login, restore and register
        // buttons found by tag, and 4 to 6 receive the bindings of the input_field, password_field
        // and panel_auth_social_buttons includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"input_field", "password_field", "panel_auth_social_buttons"},
            new int[] {4, 5, 6},
            new int[] {net.lorrotra.lorrotra.R.layout.input_field, net.lorrotra.lorrotra.R.layout.password_field,
                net.lorrotra.lorrotra.R.layout.panel_auth_social_buttons});
        // Views 7 to 11 have no bindings of their own and are found by id, filling the title,
        // divider, or and agreement slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.title, 7);
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.line_left, 8);
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.or, 9);
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.line_right, 10);
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.terms_and_policy_agreement, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener is created once in the constructor and kept for the life of the binding, so
     * reattaching it never makes a new object.
     */
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public PanelLogInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PanelLogInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five locally observed fields, matching cases 0 to 4 in onFieldChange: the password
        // include, the login and password field models, the login include and the social include.
        super(bindingComponent, root, 5
            , (net.lorrotra.lorrotra.databinding.PanelAuthSocialButtonsBinding) bindings[6]
            , (android.widget.Button) bindings[1]
            , (net.lorrotra.lorrotra.databinding.InputFieldBinding) bindings[4]
            , (net.lorrotra.lorrotra.databinding.PasswordFieldBinding) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.authSocial);
        // Clears the tags that mapBindings used to find the views bound by tag; views found
        // through sViewsWithIds keep their ids.
        this.buttonLogin.setTag(null);
        setContainedBinding(this.enterLogin);
        setContainedBinding(this.enterPassword);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.register.setTag(null);
        this.restorePassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 logs
        // in, 2 restores the password, 3 is the Google button and 4 goes to sign-up.
        mCallback18 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 2);
        mCallback19 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 3);
        mCallback20 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 4);
        // Runs after the listeners exist, because the full pass it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 is part of every mask in executeBindings (0xc6, 0xc2, 0xc4, 0x80), so one
                // full invalidate re-reads both field models and attaches all four listeners.
                mDirtyFlags = 0x80L;
        }
        // The child bindings are invalidated before requestRebind, so the coming pass also
        // refreshes them through executeBindingsOn.
        enterLogin.invalidateAll();
        enterPassword.invalidateAll();
        authSocial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is asked in turn; the first with pending work makes this return true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 22 and 60 match the notifyPropertyChanged ids of the setters they call; other ids
        // return false and leave everything as it was.
        if (22 == variableId) {
            setFragment((net.lorrotra.lorrotra.ui.screens.auth.login.LogInFragment) variable);
        }
        else if (60 == variableId) {
            setViewModel((net.lorrotra.lorrotra.ui.screens.auth.login.LogInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable net.lorrotra.lorrotra.ui.screens.auth.login.LogInFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets only flag 5, which no mask in executeBindings contains, so a new fragment
            // changes nothing on screen; the Google click reads mFragment when it happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.lorrotra.lorrotra.ui.screens.auth.login.LogInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 lies in both 0xc2 and 0xc4, so a new view model re-reads login and password,
            // re-registers both and pushes them to the inputs, while the listeners stay attached.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every included binding gets the same owner as this one.
        enterLogin.setLifecycleOwner(lifecycleOwner);
        enterPassword.setLifecycleOwner(lifecycleOwner);
        authSocial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration or taken by an include; an unknown
        // id returns false and marks nothing.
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
    private boolean onChangeEnterPassword(net.lorrotra.lorrotra.databinding.PasswordFieldBinding EnterPassword, int fieldId) {
        // Only whole-object changes (BR._all) set the bit; other field ids return false.
        if (fieldId == net.lorrotra.lorrotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogin(net.lorrotra.lorrotra.ui.common.input.FieldViewModel ViewModelLogin, int fieldId) {
        // Example: the login field model reports BR._all, flag 0x2 is set, and the next pass finds
        // 0x2 & 0xc2 nonzero, re-reads getLogin and pushes it, while 0x2 & 0xc4 = 0 leaves the
        // password untouched.
        if (fieldId == net.lorrotra.lorrotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(net.lorrotra.lorrotra.ui.common.input.FieldViewModel ViewModelPassword, int fieldId) {
        if (fieldId == net.lorrotra.lorrotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnterLogin(net.lorrotra.lorrotra.databinding.InputFieldBinding EnterLogin, int fieldId) {
        if (fieldId == net.lorrotra.lorrotra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthSocial(net.lorrotra.lorrotra.databinding.PanelAuthSocialButtonsBinding AuthSocial, int fieldId) {
        if (fieldId == net.lorrotra.lorrotra.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together keeps bits set during this pass for the
            // following one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment;
        net.lorrotra.lorrotra.ui.screens.auth.login.LogInFragment Fragment = mFragment;
        // viewModel;
        net.lorrotra.lorrotra.ui.screens.auth.login.LogInViewModel ViewModel = mViewModel;
        // viewModel.login
        net.lorrotra.lorrotra.ui.common.input.FieldViewModel ViewModelLogin = null;
        // viewModel.password
        net.lorrotra.lorrotra.ui.common.input.FieldViewModel ViewModelPassword = null;

        // The outer check covers flags 1, 2, 6 and 7 (0xc6); the inner masks split it so only the
        // changed field model is read again.
        if ((dirtyFlags & 0xc6L) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    // With a null view model the field stays null, so the registration below drops
                    // any earlier observation and the input receives null.
                    if (ViewModel != null) {
                        // read viewModel.login
                        ViewModelLogin = ViewModel.getLogin();
                    }
                    // Observing under local id 1 routes later changes of this field model to
                    // onChangeViewModelLogin; passing the same object again keeps the existing
                    // observation.
                    updateRegistration(1, ViewModelLogin);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.password
                        ViewModelPassword = ViewModel.getPassword();
                    }
                    updateRegistration(2, ViewModelPassword);
            }
        }

        // Attached only on flag 7, since the click handlers look up mViewModel and mFragment when
        // pressed and need no rewiring when those change.
        if ((dirtyFlags & 0x80L) != 0) {

            // The Google button sits inside the social include, so its listener is handed over
            // through that binding's setter.
            this.authSocial.setOnClickGoogleAuth(mCallback19);
            ViewBindingAdapterKt.doSetIntelligentOnClick(this.buttonLogin, mCallback17);
            this.register.setOnClickListener(mCallback20);
            this.restorePassword.setOnClickListener(mCallback18);
        }
        // Uses the same mask as the read above, so a null placeholder is never pushed when only
        // the password changed.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read viewModel.login
                this.enterLogin.setViewModel(ViewModelLogin);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                // read viewModel.password
                this.enterPassword.setViewModel(ViewModelPassword);
        }
        // All three children run their own pending bindings on every pass, whatever the local
        // flags are.
        executeBindingsOn(enterLogin);
        executeBindingsOn(enterPassword);
        executeBindingsOn(authSocial);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor; an id outside 1 to 4 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel;
                net.lorrotra.lorrotra.ui.screens.auth.login.LogInViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                // With no view model bound, the click is ignored.
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.logIn();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel;
                net.lorrotra.lorrotra.ui.screens.auth.login.LogInViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.goToSignUp();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment;
                net.lorrotra.lorrotra.ui.screens.auth.login.LogInFragment Fragment = mFragment;
                // fragment != null
                boolean FragmentJavaLangObjectNull = false;



                // Google login goes to the fragment rather than the view model, and it is ignored
                // while no fragment is set.
                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    Fragment.goToGoogleLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel;
                net.lorrotra.lorrotra.ui.screens.auth.login.LogInViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.restorePassword();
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

/*
 * Binds RestorePasswordConfirmationViewModel to the code-confirmation screen. The message text
 * comes from restorePasswordParams, and the code is two-way bound with CodeInputView.
 * codeCompleted enables the confirm button and sets its opacity, and a click calls confirm.
 * ObservableField and ObservableBoolean changes set dirty bits through onFieldChange.
 * executeBindings reads and clears those bits and updates only the views whose mask matches. User
 * edits return through enterCodeonCodeInputAttrChange, and per-character events through
 * OnCodeInputListenerImpl, which forwards them to onCodeEnter.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.UiThread;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.lorrotra.lorrotra.ui.screens.restore.password.confirmation.RestorePasswordConfirmationViewModel;
import net.lorrotra.lorrotra.ui.screens.restore.password.email.RestorePasswordParams;

import ua.com.selmelio.codeinputview.CodeInputView;
import ua.com.selmelio.codeinputview.OnCodeInputListener;
import ua.com.selmelio.codeinputview.internal.binding.CodeInputViewBindingAdapterKt;

public class FragmentRestorePasswordConfirmationBindingImpl extends FragmentRestorePasswordConfirmationBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views. Every view slot comes straight from the layout
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Reused across rebinds. Only the view model it points at is swapped through setValue.
     */
    private OnCodeInputListenerImpl mViewModelOnCodeEnterUaComInternetMediaCodeinputviewOnCodeInputListener;
    /**
     * Inverse side of the code binding. When the widget reports a change, the text is read from
     * enterCode and written into viewModel.code.
     */
    private androidx.databinding.InverseBindingListener enterCodeonCodeInputAttrChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCode()
            //         is viewModel.getCode().set(code)
            java.lang.String code = CodeInputViewBindingAdapterKt.doGetCode(enterCode);
            // localize variables for thread safety
            // viewModel
            RestorePasswordConfirmationViewModel viewModel = mViewModel;

            // If the view model or its code field is missing, the typed code is dropped and not
            // stored.
            if (viewModel != null) {
                // viewModel.getCode()
                ObservableField<java.lang.String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.set(code);
                }
            }
        }
    };

    public FragmentRestorePasswordConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots map as 0 root, 1 message, 2 code input, 3 button, which is how the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRestorePasswordConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is viewModel.code and slot 1 is viewModel.codeCompleted.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (CodeInputView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.confirmButton.setTag(null);
        this.enterCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageToUser.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick when the confirm button is pressed.
        mCallback52 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask checked later (0xf, 0xc, 0xd, 0xe, 0x8), so this
                // redoes every view update.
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
        // 73: id of the viewModel variable
        if (73 == variableId) {
            setViewModel((RestorePasswordConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RestorePasswordConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model. It is part of 0xc, 0xd and 0xe, so the message, the
            // code, the listeners and the button state are all refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    @UiThread
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeCompleted((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Only field id 0, a whole-object change, counts here. It marks 0x1, which the 0xd mask
        // picks up to push the code back into the widget.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeCompleted(ObservableBoolean ViewModelCodeCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is part of mask 0xe, so the enabled state and alpha are recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one step under the lock. Updates that come in
            // during the pass set new bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        RestorePasswordConfirmationViewModel viewModel = mViewModel;
        // viewModel.codeCompleted.get()
        boolean viewModelCodeCompletedGet = false;
        // viewModel.codeCompleted.get() ? 1.0f : 0.6f
        float confirmButtonViewAlphaViewModelCodeCompletedFloat1Float06f = 0;
        OnCodeInputListenerImpl viewModelOnCodeEnterUaComInternetMediaCodeinputviewOnCodeInputListener;
        // viewModel.getCode().get()
        java.lang.String viewModelCodeEnterCodeGetCode;
        // viewModel.restorePasswordParams.messageToUser
        java.lang.String viewModelMessageToUser;

        // 0xf covers every input bit. When none of them is set, all locals stay null and only the
        // branches further down can run.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is bits 0x4 or 0x8: the listener and the message depend only on the view model
            // itself, not on its observable fields.
            if ((dirtyFlags & 0xcL) != 0) {
                RestorePasswordParams viewModelRestorePasswordParams;
                if (viewModel != null) {
                    OnCodeInputListenerImpl listenerImpl = this.mViewModelOnCodeEnterUaComInternetMediaCodeinputviewOnCodeInputListener;
                    if (listenerImpl == null) {
                        listenerImpl = new OnCodeInputListenerImpl();
                        this.mViewModelOnCodeEnterUaComInternetMediaCodeinputviewOnCodeInputListener = listenerImpl;
                    }
                    // Returns null when viewModel is null, so setListeners gets no code listener
                    // for an unset model.
                    viewModelOnCodeEnterUaComInternetMediaCodeinputviewOnCodeInputListener = listenerImpl.setValue(viewModel);
                    // read viewModel.restorePasswordParams
                    viewModelRestorePasswordParams = viewModel.getRestorePasswordParams();
                } else {
                    viewModelOnCodeEnterUaComInternetMediaCodeinputviewOnCodeInputListener = null;
                    viewModelRestorePasswordParams = null;
                }
                // A null view model or null params leave the message null, which clears the
                // TextView.
                if (viewModelRestorePasswordParams != null) {
                    viewModelMessageToUser = viewModelRestorePasswordParams.getMessageToUser();
                } else {
                    viewModelMessageToUser = null;
                }
            } else {
                viewModelOnCodeEnterUaComInternetMediaCodeinputviewOnCodeInputListener = null;
                viewModelMessageToUser = null;
            }
            // 0xd is bits 0x1, 0x4 or 0x8: the code changed, the model changed, or a full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                // viewModel.getCode()
                ObservableField<java.lang.String> viewModelCode;
                if (viewModel != null) {
                    viewModelCode = viewModel.getCode();
                } else {
                    viewModelCode = null;
                }
                // Re-points the slot-0 observer at the current code field, or removes it when
                // there is none.
                updateRegistration(0, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeEnterCodeGetCode = viewModelCode.get();
                } else {
                    viewModelCodeEnterCodeGetCode = null;
                }
            } else {
                viewModelCodeEnterCodeGetCode = null;
            }
            // 0xe is bits 0x2, 0x4 or 0x8. When codeCompleted is missing,
            // viewModelCodeCompletedGet stays false.
            if ((dirtyFlags & 0xeL) != 0) {
                // viewModel.codeCompleted
                ObservableBoolean viewModelCodeCompleted;
                if (viewModel != null) {
                    viewModelCodeCompleted = viewModel.getCodeCompleted();
                } else {
                    viewModelCodeCompleted = null;
                }
                updateRegistration(1, viewModelCodeCompleted);
                if (viewModelCodeCompleted != null) {
                    viewModelCodeCompletedGet = viewModelCodeCompleted.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewModelCodeCompletedGet ? 0x20L : 0x10L;
                }
                // For example, codeCompleted false gives 0.6f, so the button is dimmed, and true
                // gives 1.0f, full opacity.
                confirmButtonViewAlphaViewModelCodeCompletedFloat1Float06f = viewModelCodeCompletedGet ? 1.0f : 0.6f;
            }
        } else {
            viewModelMessageToUser = null;
            viewModelOnCodeEnterUaComInternetMediaCodeinputviewOnCodeInputListener = null;
            viewModelCodeEnterCodeGetCode = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The enabled state follows the same boolean as the alpha, so a dimmed button also
            // rejects taps.
            this.confirmButton.setEnabled(viewModelCodeCompletedGet);
            // setAlpha is only called when the build SDK is 11 or higher. On older versions only
            // the enabled state changes.
            if(getBuildSdkInt() >= 11) {
                this.confirmButton.setAlpha(confirmButtonViewAlphaViewModelCodeCompletedFloat1Float06f);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener never changes, so it is only attached on a full invalidation.
            this.confirmButton.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on 0x1, so a value set in code reaches the widget. This includes values the
            // inverse listener just wrote.
            CodeInputViewBindingAdapterKt.doSetCode(this.enterCode, viewModelCodeEnterCodeGetCode);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The forward listener and the inverse listener are installed together, whenever the
            // view model changes or on a full invalidation.
            CodeInputViewBindingAdapterKt.setListeners(this.enterCode, viewModelOnCodeEnterUaComInternetMediaCodeinputviewOnCodeInputListener, enterCodeonCodeInputAttrChange);
            TextViewBindingAdapter.setText(this.messageToUser, viewModelMessageToUser);
        }
    }
    /**
     * Adapts OnCodeInputListener calls to the view model. One instance is cached and its target is
     * replaced on each rebind.
     */
    public static class OnCodeInputListenerImpl implements OnCodeInputListener {
        private RestorePasswordConfirmationViewModel value;
        public OnCodeInputListenerImpl setValue(RestorePasswordConfirmationViewModel value) {
            this.value = value;
            // Returning null for a null target lets the caller pass "no listener" instead of an
            // adapter that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onCodeChanged(java.lang.String code, boolean callbackArg_0) {
            // Passes both the code and the boolean flag on to onCodeEnter unchanged.
            this.value.onCodeEnter(code, callbackArg_0);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        RestorePasswordConfirmationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks that come before a view model is set are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.confirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.codeCompleted
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.codeCompleted.get() ? 1.0f : 0.6f, false branch
        flag 5 (0x20L): viewModel.codeCompleted.get() ? 1.0f : 0.6f, true branch
    flag mapping end*/
}

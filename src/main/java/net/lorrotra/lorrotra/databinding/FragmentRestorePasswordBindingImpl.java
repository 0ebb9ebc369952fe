/*
 * Binds RestorePasswordViewModel to the restore-password screen. The view model's email
 * FieldViewModel goes into the included input_field binding, and button clicks go to
 * onRestorePassword. Setters and change callbacks set bits in mDirtyFlags under a lock and request
 * a rebind. executeBindings then takes and clears those bits, and updates only the views whose
 * mask matches. The nested enterEmail binding is invalidated, given the lifecycle owner and
 * executed together with this one, so both stay in step.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.UiThread;

public class FragmentRestorePasswordBindingImpl extends FragmentRestorePasswordBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots are used. Slot 0, the root, includes one input_field layout, and
        // that layout's binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"input_field"},
            new int[] {2},
            new int[] {net.lorrotra.lorrotra.R.layout.input_field});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;

    public FragmentRestorePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three-slot array (root, button, included binding) that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRestorePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are tracked: slot 0 is the enterEmail binding and slot 1 is
        // viewModel.email. These match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (net.lorrotra.lorrotra.databinding.InputFieldBinding) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        // Registers enterEmail as a child, so its pending bindings are handled as part of this
        // binding's lifecycle.
        setContainedBinding(this.enterEmail);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags stops the layout-time tags from staying on these views after they have
        // been mapped.
        this.mboundView0.setTag(null);
        this.restorePasswordButton.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick when the button is clicked.
        mCallback108 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough for a full refresh, because 0x8 falls inside both
                // the 0xe mask and the 0x8 mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        enterEmail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding is checked too, so a pending change in the email field counts as
        // pending here.
        if (enterEmail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73: id of the viewModel variable
        if (73 == variableId) {
            setViewModel((net.lorrotra.lorrotra.ui.screens.restore.password.email.RestorePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.lorrotra.lorrotra.ui.screens.restore.password.email.RestorePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model as changed. The 0xe mask in executeBindings picks it up and
            // re-reads getEmail.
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
                return onChangeEnterEmail((net.lorrotra.lorrotra.databinding.InputFieldBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((net.lorrotra.lorrotra.ui.common.input.FieldViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterEmail(net.lorrotra.lorrotra.databinding.InputFieldBinding EnterEmail, int fieldId) {
        // Only field id 0, which means the whole observed object changed, marks the include dirty.
        // Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(net.lorrotra.lorrotra.ui.common.input.FieldViewModel ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is viewModel.email, which the 0xe mask covers, so the field is re-read
                    // and passed to enterEmail again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so that LiveData inside the included field is observed
        // with the same owner.
        enterEmail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use. Changes that
            // arrive during the pass then set fresh bits and cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        net.lorrotra.lorrotra.ui.screens.restore.password.email.RestorePasswordViewModel viewModel = mViewModel;
        // viewModel.getEmail()
        net.lorrotra.lorrotra.ui.common.input.FieldViewModel viewModelEmailGet = null;

        // 0xe is 0x2, 0x4 or 0x8. For example, a new view model sets 0x4, so 0x4 & 0xe is not 0
        // and email is fetched again.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.getEmail()
                viewModelEmailGet = viewModel.getEmail();
            }
            // Moves the slot-1 observer to the current email field, or drops it when the view
            // model or its email is null.
            updateRegistration(1, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.enterEmail.setViewModel(viewModelEmailGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is only attached on a full invalidation (bit 0x8), because it
            // never changes afterwards.
            this.restorePasswordButton.setOnClickListener(mCallback108);
        }
        // Runs the included binding's pending updates right after its view model has been set.
        executeBindingsOn(enterEmail);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.lorrotra.lorrotra.ui.screens.restore.password.email.RestorePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If no view model has been set yet, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRestorePassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterEmail
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

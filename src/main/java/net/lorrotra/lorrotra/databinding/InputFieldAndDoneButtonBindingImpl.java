/*
 * Binds a row holding an included input field and a done button to one FieldViewModel. Setting the
 * view model marks bit 0x1 and schedules a rebind, and executeBindings passes the model down to
 * the included binding and runs that binding's pending work in the same pass. Invalidation,
 * pending state and the lifecycle owner are all forwarded to the included binding, so the two
 * always rebind together. The done button's click reaches _internalCallbackOnClick and calls the
 * field's editor action with its own IME options.
 */
package net.lorrotra.lorrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.generated.callback.OnClickListener;
import net.lorrotra.lorrotra.ui.common.customviews.SafeImageView;
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel;

/**
 * Binds the included input field to fieldViewModel; the done button acts as the keyboard's action
 * key of the field. Dirty bits: 0x1 fieldViewModel, 0x2 full rebind.
 */
public class InputFieldAndDoneButtonBindingImpl extends InputFieldAndDoneButtonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included input_field and 2 the done button.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 1 is the include's slot among the three bindings mapBindings returns.
        sIncludes.setIncludes(0,
            new String[] {"input_field"},
            new int[] {1},
            new int[] {R.layout.input_field});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final InputFieldBinding mboundView1;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public InputFieldAndDoneButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, the included input field's binding and the done
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InputFieldAndDoneButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this binding watches no observables itself, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (SafeImageView) bindings[2]
            );
        this.complete.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (InputFieldBinding) bindings[1];
        // Registers the include as a child binding, so it is rebound along with this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the input
        // field.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one has work left.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the fieldViewModel variable; any other id returns false.
        if (20 == variableId) {
            setFieldViewModel((FieldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFieldViewModel(@Nullable FieldViewModel FieldViewModel) {
        this.mFieldViewModel = FieldViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware observables it binds
        // follow this screen's lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        FieldViewModel fieldViewModel = mFieldViewModel;

        // The listener is attached only on a full rebind; it reads mFieldViewModel at click time,
        // so a new model needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.complete.setOnClickListener(mCallback1);
        }
        // 0x3 covers both a new field view model and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setViewModel(fieldViewModel);
        }
        // Runs the included binding's pending updates now, after it has received the view model.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // fieldViewModel.onEditorAction(fieldViewModel.imeOptions)
        FieldViewModel fieldViewModel = mFieldViewModel;
        // A click with no field view model set does nothing.
        if (fieldViewModel != null) {
            fieldViewModel.onEditorAction(fieldViewModel.getImeOptions());
        }
    }
}

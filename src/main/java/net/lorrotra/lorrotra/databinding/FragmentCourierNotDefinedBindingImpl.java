/*
 * Concrete binding for the courier-not-defined screen. It finds the views of
 * fragment_courier_not_defined, pushes the view model's track number into the included attention
 * layout, and sends the two button clicks back to the view model. Changes are recorded as bits in
 * mDirtyFlags under a lock on this. requestRebind later leads to executeBindings, which takes and
 * clears those bits and updates only the views they cover. The constructor ends with
 * invalidateAll, so the first pass also applies the one-time values: the attention image, the
 * click listeners and the inset handling on the root.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import net.lorrotra.lorrotra.R;

public class FragmentCourierNotDefinedBindingImpl extends FragmentCourierNotDefinedBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five slots that mapBindings fills. The include sits inside slot 0, the
        // root, and its binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"text_track_number_attention"},
            new int[] {3},
            new int[] {net.lorrotra.lorrotra.R.layout.text_track_number_attention});
        sViewsWithIds = new android.util.SparseIntArray();
        // message has no bound expressions but is put in slot 4 so the constructor can hand it to
        // the base class as a field.
        sViewsWithIds.put(R.id.message, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentCourierNotDefinedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 is editNumber, 2 is
        // selectManually, 3 is the attention binding and 4 is message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCourierNotDefinedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed field, id 0, which is the attention
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (net.lorrotra.lorrotra.databinding.TextTrackNumberAttentionBinding) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        // Makes attention a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.attention);
        this.editNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectManually.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 2);
        mCallback11 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because the 0x6 masks also match 0x4: 0x4 & 0x6 =
                // 0x4, so the first pass reads the track number too.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its own values are rebuilt in the same
        // pass.
        attention.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The bits are read under the same lock that every writer of mDirtyFlags holds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (attention.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 is the layout's id for viewModel, the same number passed to notifyPropertyChanged.
        // Any other id returns false so the caller can tell that the variable does not belong
        // here.
        if (60 == variableId) {
            setViewModel((net.lorrotra.lorrotra.ui.screens.track.number.courier.not.defined.CourierNotDefinedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.lorrotra.lorrotra.ui.screens.track.number.courier.not.defined.CourierNotDefinedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is the viewModel bit; executeBindings tests it through the 0x6 masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes lifecycle-aware data with the same owner.
        this.attention.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttention((net.lorrotra.lorrotra.databinding.TextTrackNumberAttentionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttention(net.lorrotra.lorrotra.databinding.TextTrackNumberAttentionBinding AttentionBinding, int fieldId) {
        // Only fieldId 0 sets the attention bit and returns true. Any other property id returns
        // false, so no rebind follows.
        if (fieldId == 0) {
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
            // Copying and clearing in one locked step means a change that arrives during the
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTrackNumber = null;
        net.lorrotra.lorrotra.ui.screens.track.number.courier.not.defined.CourierNotDefinedViewModel viewModel = mViewModel;

        // After only setViewModel, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the track
        // number is read again. With a null model, null is passed to the attention layout.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.trackNumber
                    viewModelTrackNumber = viewModel.getTrackNumber();
                }
        }
        // Only invalidateAll sets 0x4 here, so this block runs on the first pass and after a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.attention.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_attention));
            this.editNumber.setOnClickListener(mCallback11);
            // Pads the root by the navigation bar and display cutout insets, with ExceptTop as the
            // criteria.
            net.lorrotra.lorrotra.internal.binding.ViewBindingAdapterKt.windowInsetsAsPaddingsWithCriteria(this.mboundView0, (androidx.core.view.WindowInsetsCompat.Type.navigationBars() | androidx.core.view.WindowInsetsCompat.Type.displayCutout()), net.lorrotra.lorrotra.internal.binding.WindowInsetsCriteria.ExceptTop);
            this.selectManually.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.attention.setTrackNumber(viewModelTrackNumber);
        }
        // Runs the included layout's pending bindings in this same pass, after setTrackNumber
        // above.
        executeBindingsOn(attention);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.lorrotra.lorrotra.ui.screens.track.number.courier.not.defined.CourierNotDefinedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectManually();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.lorrotra.lorrotra.ui.screens.track.number.courier.not.defined.CourierNotDefinedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.exit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attention
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

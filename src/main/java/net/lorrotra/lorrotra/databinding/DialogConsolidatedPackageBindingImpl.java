/*
 * Fills in the consolidated-package dialog binding: it shows the package's track number, sets the
 * track-number list adapter, writes a capitalized title from a string resource, and routes the
 * close and view-parcel clicks. Setters and the one watched flow only set bits in mDirtyFlags, and
 * executeBindings clears them and updates the views whose bits are set. Two included spacer
 * bindings are treated as children, with invalidation, pending checks, lifecycle owner and each
 * binding pass all forwarded to them. Close dismisses the dialog fragment, and the other button
 * asks the view model to open the consolidation details.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.screens.consolidated.pack.ConsolidatedPackageDialogFragment;
import net.lorrotra.lorrotra.ui.screens.consolidated.pack.ConsolidatedPackageViewModel;

public class DialogConsolidatedPackageBindingImpl extends DialogConsolidatedPackageBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, index 0, includes the spacer layout twice, stored at indices 6 and 7 of the
        // ten-slot bindings array; subtitle and description have ids but no expressions, so they
        // are mapped by id to indices 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"space_16dp", "space_16dp"},
            new int[] {6, 7},
            new int[] {net.lorrotra.lorrotra.R.layout.space_16dp, net.lorrotra.lorrotra.R.layout.space_16dp});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.subtitle, 8);
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.description, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Child bindings for the two spacers; they must stay in step with this binding, which is why
     * several overrides below forward to them.
     */
    @NonNull
    private final net.lorrotra.lorrotra.databinding.Space16dpBinding firstSpace;
    @NonNull
    private final net.lorrotra.lorrotra.databinding.Space16dpBinding secondSpace;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    /**
     * Source id 1 is the close icon and 2 the view-parcel button, matched in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener viewConsolidatedParcelClickListener;
    /**
     * Bits: 0x1 consolidatedPackage emitted, 0x2 adapter, 0x4 dialog fragment, 0x8 view model,
     * 0x10 everything. No mask in executeBindings tests 0x4, since the fragment is only read when
     * close is clicked.
     */
    private long mDirtyFlags = -1L;

    public DialogConsolidatedPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogConsolidatedPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observer slot for the view model's consolidatedPackage flow; array
        // indices are 1 close, 2 title, 3 list, 4 consolidation text, 5 button, 8 subtitle, 9
        // description.
        super(bindingComponent, root, 1
            , (net.lorrotra.lorrotra.ui.common.customviews.SafeImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        this.close.setTag(null);
        this.consolidation.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstSpace = (net.lorrotra.lorrotra.databinding.Space16dpBinding) bindings[6];
        // Marks each spacer as contained in this binding, so rebind requests from it are handled
        // through this one.
        setContainedBinding(this.firstSpace);
        this.secondSpace = (net.lorrotra.lorrotra.databinding.Space16dpBinding) bindings[7];
        setContainedBinding(this.secondSpace);
        this.title.setTag(null);
        this.trackNumbers.setTag(null);
        this.viewConsolidatedParcel.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
        viewConsolidatedParcelClickListener = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x10, then invalidates the spacers too, so a full rebind redraws the
                // children as well.
                mDirtyFlags = 0x10L;
        }
        firstSpace.invalidateAll();
        secondSpace.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either spacer counts as pending for the whole dialog.
        if (firstSpace.hasPendingBindings()) {
            return true;
        }
        if (secondSpace.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8, 11 and 60 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false.
        if (8 == variableId) {
            setConsolidatedTrackNumbersAdapter((net.lorrotra.lorrotra.ui.screens.consolidated.pack.ConsolidatedTrackNumbersAdapter) variable);
        }
        else if (11 == variableId) {
            setDialogFragment((net.lorrotra.lorrotra.ui.screens.consolidated.pack.ConsolidatedPackageDialogFragment) variable);
        }
        else if (60 == variableId) {
            setViewModel((net.lorrotra.lorrotra.ui.screens.consolidated.pack.ConsolidatedPackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsolidatedTrackNumbersAdapter(@Nullable net.lorrotra.lorrotra.ui.screens.consolidated.pack.ConsolidatedTrackNumbersAdapter ConsolidatedTrackNumbersAdapter) {
        this.mConsolidatedTrackNumbersAdapter = ConsolidatedTrackNumbersAdapter;
        synchronized(this) {
            // Bit 0x2 alone re-runs only the setAdapter step (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setDialogFragment(@Nullable ConsolidatedPackageDialogFragment DialogFragment) {
        this.mDialogFragment = DialogFragment;
        synchronized(this) {
            // Sets 0x4, which triggers a pass but changes no view; the new fragment takes effect
            // at the next close click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ConsolidatedPackageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 re-reads consolidatedPackage from the new model (mask 0x19) and moves the
            // flow registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding gives the spacers the same lifecycle owner as the dialog for any
        // lifecycle-aware sources they observe.
        super.setLifecycleOwner(lifecycleOwner);
        firstSpace.setLifecycleOwner(lifecycleOwner);
        secondSpace.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the consolidatedPackage flow registered in executeBindings; fieldId 0
                // means its value changed and sets bit 0x1.
                return onChangeViewModelConsolidatedPackage((kotlinx.coroutines.flow.StateFlow<net.lorrotra.core.consolidation.ConsolidatedPackage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConsolidatedPackage(kotlinx.coroutines.flow.StateFlow<net.lorrotra.core.consolidation.ConsolidatedPackage> ViewModelConsolidatedPackage, int fieldId) {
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
            // Copy and clear under the lock so changes made during the pass leave bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.lorrotra.lorrotra.ui.screens.consolidated.pack.ConsolidatedTrackNumbersAdapter consolidatedTrackNumbersAdapter = mConsolidatedTrackNumbersAdapter;
        ConsolidatedPackageDialogFragment dialogFragment = mDialogFragment;
        net.lorrotra.lorrotra.ui.screens.consolidated.pack.ConsolidatedPackageViewModel viewModel = mViewModel;
        java.lang.String viewModelConsolidatedPackageTrackNumber = null;
        kotlinx.coroutines.flow.StateFlow<net.lorrotra.core.consolidation.ConsolidatedPackage> viewModelConsolidatedPackage = null;
        net.lorrotra.core.consolidation.ConsolidatedPackage viewModelConsolidatedPackageValue = null;

        // Example: a new emission sets 0x1, matching 0x19, so the flow is re-registered and its
        // trackNumber read; a null model, flow or value leaves the track number null and it is
        // written as null.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.consolidatedPackage
                    viewModelConsolidatedPackage = viewModel.getConsolidatedPackage();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelConsolidatedPackage);


                if (viewModelConsolidatedPackage != null) {
                    // read viewModel.consolidatedPackage.getValue()
                    viewModelConsolidatedPackageValue = viewModelConsolidatedPackage.getValue();
                }


                if (viewModelConsolidatedPackageValue != null) {
                    // read viewModel.consolidatedPackage.getValue().trackNumber
                    viewModelConsolidatedPackageTrackNumber = viewModelConsolidatedPackageValue.getTrackNumber();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.close.setOnClickListener(closeClickListener);
            // The title comes from a fixed string resource, so it is written only on a full
            // rebind, together with the two listeners.
            net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt.setCapitalizedText(this.title, this.title.getResources().getString(R.string.consolidation_popup_title));
            this.viewConsolidatedParcel.setOnClickListener(viewConsolidatedParcelClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consolidation, viewModelConsolidatedPackageTrackNumber);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Re-set when the adapter is replaced or on a full rebind; a null adapter is passed
            // straight to the RecyclerView.
            this.trackNumbers.setAdapter(consolidatedTrackNumbersAdapter);
        }
        // The spacer bindings run on every pass, even when no bit of this binding was set.
        executeBindingsOn(firstSpace);
        executeBindingsOn(secondSpace);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            // Each case copies its field into a local once so the null check and the call see the
            // same object; a null target makes the click do nothing.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.lorrotra.lorrotra.ui.screens.consolidated.pack.ConsolidatedPackageViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.goToConsolidationDetails()
                    viewModel.goToConsolidationDetails();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // dialogFragment != null
                boolean dialogFragmentJavaLangObjectNull = false;
                // dialogFragment
                ConsolidatedPackageDialogFragment dialogFragment = mDialogFragment;


                // dialogFragment != null
                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                // dialogFragment != null
                if (dialogFragmentJavaLangObjectNull) {
                    // dialogFragment.dismiss()
                    dialogFragment.dismiss();
                }
                break;
            }
        }
    }
}

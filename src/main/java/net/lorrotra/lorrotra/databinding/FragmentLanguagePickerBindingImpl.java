/*
 * Concrete binding for the language picker screen. It shows a progress bar until the view model's
 * languageAndSelection StateFlow holds a value and the list once it does, hands the adapter to the
 * RecyclerView, and sends the toolbar's back click to the view model's exit. Changes are tracked
 * as bits in mDirtyFlags under a lock on this: setters and flow emissions set bits and call
 * requestRebind, and executeBindings takes and clears them. Each pass that reads the view model
 * registers its flow as local field 1, so an emission reaches onFieldChange and schedules another
 * pass.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.StateFlow;

import net.lorrotra.core.language.entities.LanguagesAndSelection;
import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.internal.binding.ConversionsKt;
import net.lorrotra.lorrotra.internal.binding.ViewBindingAdapterKt;
import net.lorrotra.lorrotra.internal.binding.WindowInsetsCriteria;
import net.lorrotra.lorrotra.ui.screens.language.list.LanguagePickerViewModel;

public class FragmentLanguagePickerBindingImpl extends FragmentLanguagePickerBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root ConstraintLayout, 1 is the results RecyclerView, 2 is the
        // ProgressBar and 3 is the toolbar binding, whose include sits inside slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mimic"},
            new int[] {3},
            new int[] {net.lorrotra.lorrotra.R.layout.toolbar_mimic});
        // No view is reached by id alone, so there is no id map; every slot comes from the
        // layout's bindings or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public FragmentLanguagePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLanguagePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the toolbar binding and 1 is the languageAndSelection flow,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (net.lorrotra.lorrotra.databinding.ToolbarMimicBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.searchResults.setTag(null);
        // Makes toolbar a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback47 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone runs every block, because each mask includes it: 0x1a = 0x10|0x8|0x2
                // and 0x14 = 0x10|0x4.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding is invalidated too, so its title and back listener are applied
        // again.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 60 are the layout's ids for adapter and viewModel, the same numbers passed to
        // notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (60 == variableId) {
            setViewModel((net.lorrotra.lorrotra.ui.screens.language.list.LanguagePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 is the adapter bit, tested only by the 0x14 mask around setAdapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.lorrotra.lorrotra.ui.screens.language.list.LanguagePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 goes through the 0x1a mask, so a new model's flow is read and registered in
            // place of the old one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((net.lorrotra.lorrotra.databinding.ToolbarMimicBinding) object, fieldId);
            case 1 :
                // Local field 1 is only ever registered with the languageAndSelection flow, which
                // makes this cast hold.
                return onChangeViewModelLanguageAndSelection((kotlinx.coroutines.flow.StateFlow<net.lorrotra.core.language.entities.LanguagesAndSelection>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(net.lorrotra.lorrotra.databinding.ToolbarMimicBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguageAndSelection(kotlinx.coroutines.flow.StateFlow<net.lorrotra.core.language.entities.LanguagesAndSelection> ViewModelLanguageAndSelection, int fieldId) {
        // fieldId 0 means the flow emitted. Setting 0x2 makes the next pass read the new value
        // through the 0x1a mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means bits set during the update wait for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapter = mAdapter;
        LanguagePickerViewModel viewModel = mViewModel;
        StateFlow<LanguagesAndSelection> viewModelLanguageAndSelection = null;
        LanguagesAndSelection viewModelLanguageAndSelectionValue = null;
        boolean viewModelLanguageAndSelectionValueNull = false;
        boolean viewModelLanguageAndSelectionValueNotNull = false;

        // For example, after an emission dirtyFlags is 0x2, and 0x2 & 0x1a = 0x2, so the value is
        // read again; after only setAdapter (0x4) this block is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.languageAndSelection
                viewModelLanguageAndSelection = viewModel.getLanguageAndSelection();
            }
            // Runs even when the flow is null, so field 1 always follows the current model's flow,
            // or none.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLanguageAndSelection);
            if (viewModelLanguageAndSelection != null) {
                viewModelLanguageAndSelectionValue = viewModelLanguageAndSelection.getValue();
            }
            // The two flags are always opposite, so the progress bar and the list always get
            // opposite arguments. With no model or no value yet, the null flag is true.
            viewModelLanguageAndSelectionValueNull = viewModelLanguageAndSelectionValue == null;
            viewModelLanguageAndSelectionValueNotNull = viewModelLanguageAndSelectionValue != null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // progress while nothing is loaded, the list once it is
            this.mboundView2.setVisibility(ConversionsKt.booleanToVisibility(viewModelLanguageAndSelectionValueNull));
            this.searchResults.setVisibility(ConversionsKt.booleanToVisibility(viewModelLanguageAndSelectionValueNotNull));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only in the 0x10 pass: margins on the progress bar, and horizontal-only
            // paddings on the list from navigation bar and cutout insets.
            ViewBindingAdapterKt.windowInsetsAsMargins(this.mboundView2, WindowInsetsCompat.Type.navigationBars());
            ViewBindingAdapterKt.windowInsetsAsPaddingsWithCriteria(this.searchResults, (WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.displayCutout()), WindowInsetsCriteria.HorizontalOnly);
            this.toolbar.setOnBackClick(mCallback47);
            // The title is read from the root view's resources when the binding runs.
            this.toolbar.setTitleString(getRoot().getResources().getString(R.string.checkpoints_translation));
        }
        // 0x14 = 0x10|0x4, so the adapter is set on the first pass and after each setAdapter; a
        // null adapter is passed as it is.
        if ((dirtyFlags & 0x14L) != 0) {
            this.searchResults.setAdapter(adapter);
        }
        // The toolbar's own bindings run last, so the back listener and title set above take
        // effect in this pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.lorrotra.lorrotra.ui.screens.language.list.LanguagePickerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // With no model, the back click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.exit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.languageAndSelection
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds a FrameLayout root that includes search_content as a child binding, feeding the child the
 * view model's search and values adapter. Setting the view model sets bit 0x1 and requests a
 * rebind. executeBindings then reads both values, passes them to the child and runs the child's
 * own bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * forward to the child, so both bindings stay in step.
 */
package net.lorrotra.lorrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.screens.extra.fields.ExtraFieldValuePickerViewModel;

/**
 * Gives the included search content the view model's search and the adapter of its values.
 * Dirty bits: 0x1 viewModel, 0x2 full rebind.
 */
public class FragmentExtraFieldValuePickerBindingImpl extends FragmentExtraFieldValuePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the include sits inside slot 0 (the root), and its binding, built from layout
        // search_content, goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"search_content"},
            new int[] {1},
            new int[] {R.layout.search_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final SearchContentBinding mboundView01;
    private long mDirtyFlags = -1L;

    public FragmentExtraFieldValuePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentExtraFieldValuePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (SearchContentBinding) bindings[1];
        // Links the included binding as a child of this one, so it is rebound under this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also redraws everything inside
        // search_content.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since this binding's executeBindings
        // runs the child's bindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setViewModel((ExtraFieldValuePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExtraFieldValuePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware values it binds follow the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        ExtraFieldValuePickerViewModel viewModel = mViewModel;
        net.lorrotra.core.Search viewModelSearch = null;
        ExtraFieldValuePickerViewModel.ValuesAdapter viewModelAdapter = null;

        // Both bits lead here: 0x1 after setViewModel and 0x2 after invalidateAll. With a null
        // view model the child receives a null search and a null adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.search, viewModel.adapter
                    viewModelSearch = viewModel.getSearch();
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setSearch(viewModelSearch);
            this.mboundView01.setAdapter(viewModelAdapter);
        }
        // Runs after the setters above, so the child binds the new search and adapter in this same
        // pass.
        executeBindingsOn(mboundView01);
    }
}

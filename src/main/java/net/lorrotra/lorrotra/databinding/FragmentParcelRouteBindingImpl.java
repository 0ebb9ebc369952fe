/*
 * Binds the parcel route screen: a toolbar included inside the app bar, a map container, a bottom
 * sheet and a checkpoints RecyclerView, with untagged views found through an id map. Setting the
 * view model, fragment or checkpoints adapter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings subscribes to the view model's parcelRoute StateFlow, so every new route value
 * marks bit 0x2 and sets the toolbar title again from the route parcel's track number. It also
 * installs the back-click listener on a full rebind, sets the adapter and finally runs the
 * toolbar's own bindings.
 */
package net.lorrotra.lorrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import net.lorrotra.lorrotra.ui.screens.parcel.route.FlowAdapter;
import net.lorrotra.lorrotra.ui.screens.parcel.route.ParcelRoute;
import net.lorrotra.lorrotra.ui.screens.parcel.route.ParcelRouteFragment;
import net.lorrotra.lorrotra.ui.screens.parcel.route.ParcelRouteViewModel;

/**
 * Shows the route's track number in the included toolbar, whose back button leaves through the
 * fragment's router, and gives the checkpoints list its adapter.
 */
public class FragmentParcelRouteBindingImpl extends FragmentParcelRouteBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root 0 and the app bar 1 are tagged; the toolbar included in the app bar is 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"toolbar_mimic"},
            new int[] {2},
            new int[] {net.lorrotra.lorrotra.R.layout.toolbar_mimic});
        // Views with ids but no binding expressions go to slots 3 to 8, so mapBindings finds them
        // by id instead of by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.map_container, 3);
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.map, 4);
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.ic_parcel_status, 5);
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.progress, 6);
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.bottom_sheet, 7);
        sViewsWithIds.put(net.lorrotra.lorrotra.R.id.checkpoints, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentParcelRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentParcelRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the toolbar binding (0) and the parcelRoute StateFlow (1).
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (net.lorrotra.lorrotra.databinding.ToolbarMimicBinding) bindings[2]
            );
        // Only the root and the app bar carried binding tags, and clearing them frees the tags for
        // other use.
        root.setTag(null);
        this.appBar.setTag(null);
        // Links the toolbar binding as a child, so it is rebound under this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        mCallback1 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. It is tested alone for the back listener and also
                // sits inside the 0x46 and 0x50 masks.
                mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated too, so a full rebind also redraws its own bindings.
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
        // A toolbar with unbound changes also counts as pending here.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 parcel, 60 viewModel, 22 fragment, 6 checkpointsAdapter.
        if (38 == variableId) {
            setParcel((net.lorrotra.core.entities.Parcel) variable);
        }
        else if (60 == variableId) {
            setViewModel((ParcelRouteViewModel) variable);
        }
        else if (22 == variableId) {
            setFragment((ParcelRouteFragment) variable);
        }
        else if (6 == variableId) {
            setCheckpointsAdapter((FlowAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParcel(@Nullable net.lorrotra.core.entities.Parcel Parcel) {
        this.mParcel = Parcel;
    }
    @Override
    public void setViewModel(@Nullable ParcelRouteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns the parcelRoute block, which moves the flow subscription to the new
            // view model's flow.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable ParcelRouteFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The back click reads mFragment when pressed, so the listener does not need rebinding
            // when the fragment changes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setCheckpointsAdapter(@Nullable FlowAdapter CheckpointsAdapter) {
        this.mCheckpointsAdapter = CheckpointsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 the parcelRoute flow. fieldId 0 stands for a change
        // of the whole object, and returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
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
        ParcelRouteViewModel viewModel = mViewModel;
        FlowAdapter checkpointsAdapter = mCheckpointsAdapter;
        String trackNumber = null;

        // 0x46 = route value (0x2) | viewModel (0x4) | invalidate (0x40).
        if ((dirtyFlags & 0x46L) != 0) {
            StateFlow<ParcelRoute> viewModelParcelRoute = viewModel != null ? viewModel.getParcelRoute() : null;
            // Subscribes local field 1 to the current flow, replacing the old subscription when
            // the view model changes. Each emitted route then calls onFieldChange(1, ..., 0), sets
            // 0x2 and reruns this block.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelParcelRoute);
            // Example: if the flow's current value is a route, the title becomes its parcel's
            // track number. A null view model, a null flow or a null current value leaves the
            // title null.
            ParcelRoute route = viewModelParcelRoute != null ? viewModelParcelRoute.getValue() : null;
            if (route != null) {
                // The route's parcel is used without a null check, so a route value must carry a
                // parcel here.
                trackNumber = route.getParcel().getTrackNumber();
            }
            this.toolbar.setTitleString(trackNumber);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed once per full rebind; the listener reads mFragment at click time.
            this.toolbar.setOnBackClick(mCallback1);
        }
        // 0x50 = adapter (0x10) | invalidate (0x40).
        if ((dirtyFlags & 0x50L) != 0) {
            this.checkpoints.setAdapter(checkpointsAdapter);
        }
        // Runs the toolbar's bindings last, so the title and back listener set above take effect
        // in this pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is ignored because the back button is the only callback. A null fragment
        // makes the click do nothing.
        ParcelRouteFragment fragment = mFragment;
        if (fragment != null) {
            fragment.router.exit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.parcelRoute
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): fragment
        flag 4 (0x10L): checkpointsAdapter
        flag 5 (0x20L): parcel
        flag 6 (0x40L): null
    flag mapping end*/
}

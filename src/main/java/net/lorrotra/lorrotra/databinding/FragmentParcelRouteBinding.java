/*
 * Abstract binding for fragment_parcel_route. It exposes the app bar, bottom sheet, checkpoints
 * list, status text, map host, map container and progress views of that layout, plus the included
 * toolbar binding. It also holds four bound variables: the Parcel, the ParcelRouteViewModel, the
 * ParcelRouteFragment and the checkpoints FlowAdapter. The concrete subclass implements the four
 * setters and passes the views to the protected constructor. The static inflate and bind overloads
 * call the data binding library with this layout id, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.core.entities.Parcel;
import net.lorrotra.lorrotra.ui.screens.parcel.route.ParcelRouteFragment;
import net.lorrotra.lorrotra.ui.screens.parcel.route.ParcelRouteViewModel;

public abstract class FragmentParcelRouteBinding extends ViewDataBinding {

    /**
     * Each of the four variables stays null until its setter runs, and the getters return them
     * without a lock.
     */
    @Bindable
    protected Parcel mParcel;
    @Bindable
    protected ParcelRouteViewModel mViewModel;
    /**
     * The fragment is a layout variable like the others and stays referenced here until
     * setFragment replaces it.
     */
    @Bindable
    protected ParcelRouteFragment mFragment;
    /**
     * Typed as the screen's FlowAdapter rather than a plain RecyclerView adapter, so only that
     * adapter class can be bound.
     */
    @Bindable
    protected net.lorrotra.lorrotra.ui.screens.parcel.route.FlowAdapter mCheckpointsAdapter;

    /**
     * Views arrive in alphabetical order of their field names, and the subclass must pass them in
     * exactly this order. Since map is a FragmentContainerView, which is a FrameLayout, swapping
     * map and mapContainer would still compile.
     */
    protected FragmentParcelRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.LinearLayout bottomSheet
        , androidx.recyclerview.widget.RecyclerView checkpoints
        , android.widget.TextView icParcelStatus
        , androidx.fragment.app.FragmentContainerView map
        , android.widget.FrameLayout mapContainer
        , android.widget.ProgressBar progress
        , net.lorrotra.lorrotra.databinding.ToolbarMimicBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomSheet = bottomSheet;
        this.checkpoints = checkpoints;
        this.icParcelStatus = icParcelStatus;
        this.map = map;
        this.mapContainer = mapContainer;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    /**
     * All four setters are left to the subclass, which stores the value and schedules the rebind;
     * the getters below only read the fields.
     */
    public abstract void setParcel(@Nullable Parcel parcel);

    public abstract void setViewModel(@Nullable ParcelRouteViewModel viewModel);

    public abstract void setFragment(@Nullable ParcelRouteFragment fragment);

    public abstract void setCheckpointsAdapter(@Nullable net.lorrotra.lorrotra.ui.screens.parcel.route.FlowAdapter checkpointsAdapter);

    @Nullable
    public Parcel getParcel() {
        return mParcel;
    }

    @Nullable
    public ParcelRouteViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ParcelRouteFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public net.lorrotra.lorrotra.ui.screens.parcel.route.FlowAdapter getCheckpointsAdapter() {
        return mCheckpointsAdapter;
    }

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.LinearLayout bottomSheet;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView checkpoints;
    /**
     * icParcelStatus is a TextView despite its name, so its content is text, not an image view.
     */
    @NonNull
    public final android.widget.TextView icParcelStatus;
    /**
     * A fragment is hosted in this container; the binding itself draws nothing into it.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView map;
    @NonNull
    public final android.widget.FrameLayout mapContainer;
    @NonNull
    public final android.widget.ProgressBar progress;
    /**
     * This is the binding of the included toolbar_mimic layout, not a View; the toolbar's views
     * are reached through its fields.
     */
    @NonNull
    public final net.lorrotra.lorrotra.databinding.ToolbarMimicBinding toolbar;

    @NonNull
    public static FragmentParcelRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentParcelRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters.
        return ViewDataBinding.<FragmentParcelRouteBinding>inflateInternal(inflater, net.lorrotra.lorrotra.R.layout.fragment_parcel_route, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentParcelRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentParcelRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout parameters wait until the view is
        // added somewhere.
        return ViewDataBinding.<FragmentParcelRouteBinding>inflateInternal(inflater, net.lorrotra.lorrotra.R.layout.fragment_parcel_route, null, false, component);
    }
    public static FragmentParcelRouteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentParcelRouteBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout and casts the library's result to this
        // type.
        return (FragmentParcelRouteBinding)bind(component, view, net.lorrotra.lorrotra.R.layout.fragment_parcel_route);
    }
}

/*
 * Declares the typed binding for the consolidated-package dialog: seven view references and three
 * bindable variables (track-number adapter, dialog fragment, view model) whose setters a subclass
 * implements. The static inflate and bind methods create or attach it for the
 * dialog_consolidated_package layout, and the overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.screens.consolidated.pack.ConsolidatedPackageDialogFragment;
import net.lorrotra.lorrotra.ui.screens.consolidated.pack.ConsolidatedPackageViewModel;

/**
 * View fields are final and set once in the constructor; the abstract setters are expected to mark
 * the binding dirty and request a rebind, as DialogConsolidatedPackageBindingImpl does.
 */
public abstract class DialogConsolidatedPackageBinding extends ViewDataBinding {
    @NonNull
    public final net.lorrotra.lorrotra.ui.common.customviews.SafeImageView close;
    @NonNull
    public final TextView consolidation;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final RecyclerView trackNumbers;
    @NonNull
    public final Button viewConsolidatedParcel;
    /**
     * The three variable fields stay null until their setter runs and are read back by the getters
     * and by the subclass when binding or handling clicks.
     */
    @Bindable
    protected net.lorrotra.lorrotra.ui.screens.consolidated.pack.ConsolidatedTrackNumbersAdapter mConsolidatedTrackNumbersAdapter;
    @Bindable
    protected ConsolidatedPackageDialogFragment mDialogFragment;
    @Bindable
    protected ConsolidatedPackageViewModel mViewModel;
    protected DialogConsolidatedPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        net.lorrotra.lorrotra.ui.common.customviews.SafeImageView close, TextView consolidation,
        TextView description, TextView subtitle, TextView title, RecyclerView trackNumbers,
        Button viewConsolidatedParcel) {
        // _localFieldCount tells the base class how many observer slots to reserve for the
        // subclass's flow registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.consolidation = consolidation;
        this.description = description;
        this.subtitle = subtitle;
        this.title = title;
        this.trackNumbers = trackNumbers;
        this.viewConsolidatedParcel = viewConsolidatedParcel;
    }
    public abstract void setConsolidatedTrackNumbersAdapter(@Nullable net.lorrotra.lorrotra.ui.screens.consolidated.pack.ConsolidatedTrackNumbersAdapter ConsolidatedTrackNumbersAdapter);
    @Nullable
    public net.lorrotra.lorrotra.ui.screens.consolidated.pack.ConsolidatedTrackNumbersAdapter getConsolidatedTrackNumbersAdapter() {
        return mConsolidatedTrackNumbersAdapter;
    }
    public abstract void setDialogFragment(@Nullable ConsolidatedPackageDialogFragment DialogFragment);
    @Nullable
    public ConsolidatedPackageDialogFragment getDialogFragment() {
        return mDialogFragment;
    }
    public abstract void setViewModel(@Nullable ConsolidatedPackageViewModel ViewModel);
    @Nullable
    public ConsolidatedPackageViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is
     * returned unattached.
     */
    @NonNull
    public static DialogConsolidatedPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConsolidatedPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogConsolidatedPackageBinding>inflateInternal(inflater, R.layout.dialog_consolidated_package, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no container layout parameters and is not
     * attached.
     */
    @NonNull
    public static DialogConsolidatedPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConsolidatedPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogConsolidatedPackageBinding>inflateInternal(inflater, R.layout.dialog_consolidated_package, null, false, component);
    }
    /**
     * Binds an already inflated view; the cast assumes the view came from
     * dialog_consolidated_package.
     */
    @NonNull
    public static DialogConsolidatedPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConsolidatedPackageBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogConsolidatedPackageBinding)bind(component, view, R.layout.dialog_consolidated_package);
    }
}

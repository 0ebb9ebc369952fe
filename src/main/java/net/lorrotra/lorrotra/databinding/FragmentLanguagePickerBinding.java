/*
 * Abstract binding for fragment_language_picker. It holds the RecyclerView of results, the binding
 * of the included toolbar layout, and two bound variables: a RecyclerView adapter and a
 * LanguagePickerViewModel. The concrete subclass implements both setters and passes the views into
 * the protected constructor. The static inflate and bind overloads call the data binding library
 * with this layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.recyclerview.widget.RecyclerView;

import net.lorrotra.lorrotra.ui.screens.language.list.LanguagePickerViewModel;

public abstract class FragmentLanguagePickerBinding extends ViewDataBinding {

    /**
     * Raw Adapter type, so any adapter can be stored; null until setAdapter runs.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected LanguagePickerViewModel mViewModel;

    /**
     * The final view fields are assigned right after super, so they are set before the subclass
     * constructor uses them.
     */
    protected FragmentLanguagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView searchResults, ToolbarMimicBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchResults = searchResults;
        this.toolbar = toolbar;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    /**
     * Like setAdapter, implemented by the subclass, which also schedules the rebind; the getters
     * only return the stored field.
     */
    public abstract void setViewModel(@Nullable LanguagePickerViewModel viewModel);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public LanguagePickerViewModel getViewModel() {
        return mViewModel;
    }

    // views
    @NonNull
    public final RecyclerView searchResults;
    /**
     * toolbar is the binding of the included toolbar_mimic layout, not a View; its own fields give
     * the toolbar's views.
     */
    @NonNull
    public final ToolbarMimicBinding toolbar;

    @NonNull
    public static FragmentLanguagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLanguagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters.
        return ViewDataBinding.<FragmentLanguagePickerBinding>inflateInternal(inflater, net.lorrotra.lorrotra.R.layout.fragment_language_picker, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLanguagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLanguagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root's XML layout parameters stay
        // unapplied until it is added somewhere.
        return ViewDataBinding.<FragmentLanguagePickerBinding>inflateInternal(inflater, net.lorrotra.lorrotra.R.layout.fragment_language_picker, null, false, component);
    }
    public static FragmentLanguagePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLanguagePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from this layout and casts the result to this type.
        return (FragmentLanguagePickerBinding)bind(component, view, net.lorrotra.lorrotra.R.layout.fragment_language_picker);
    }
}

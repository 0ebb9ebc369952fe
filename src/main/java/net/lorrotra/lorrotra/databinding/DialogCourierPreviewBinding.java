/*
 * Declares the typed binding for the courier preview dialog: a list of extra fields and a message
 * text view, plus a bindable extra-fields adapter and view model whose setters a subclass
 * implements. inflate and bind create or attach the binding for dialog_courier_preview, with the
 * component-less overloads passing DataBindingUtil's default component to the deprecated ones.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.screens.courier.preview.CourierPreviewViewModel;
import net.lorrotra.lorrotra.ui.screens.courier.preview.ExtraFieldsAdapter;

public abstract class DialogCourierPreviewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView extraFields;
    @NonNull
    public final TextView message;
    /**
     * Both variables stay null until their setter runs; the getters return them as last set.
     */
    @Bindable
    protected ExtraFieldsAdapter mExtraFieldsAdapter;
    @Bindable
    protected CourierPreviewViewModel mViewModel;
    protected DialogCourierPreviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView extraFields, TextView message) {
        // _localFieldCount is the number of observer slots the base class reserves for the
        // subclass's registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.extraFields = extraFields;
        this.message = message;
    }
    public abstract void setExtraFieldsAdapter(@Nullable ExtraFieldsAdapter ExtraFieldsAdapter);
    @Nullable
    public ExtraFieldsAdapter getExtraFieldsAdapter() {
        return mExtraFieldsAdapter;
    }
    public abstract void setViewModel(@Nullable CourierPreviewViewModel ViewModel);
    @Nullable
    public CourierPreviewViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the view is returned
     * unattached.
     */
    @NonNull
    public static DialogCourierPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCourierPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCourierPreviewBinding>inflateInternal(inflater, R.layout.dialog_courier_preview, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is returned unattached and without container layout
     * parameters.
     */
    @NonNull
    public static DialogCourierPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCourierPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogCourierPreviewBinding>inflateInternal(inflater, R.layout.dialog_courier_preview, null, false, component);
    }
    /**
     * For a view already inflated from dialog_courier_preview; the cast assumes that layout.
     */
    @NonNull
    public static DialogCourierPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCourierPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCourierPreviewBinding)bind(component, view, R.layout.dialog_courier_preview);
    }
}

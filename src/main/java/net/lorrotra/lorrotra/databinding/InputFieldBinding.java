/*
 * Abstract binding for the single input field layout. It exposes the layout's EditText and three
 * bindable variables: a FieldViewModel and two flags, disabled and hiddenIf. Each setter is
 * abstract, so a concrete subclass decides how a new value reaches the views, while the getters
 * only return the stored fields. The static inflate and bind methods follow the same pattern as
 * those of the input field with done button, but target R.layout.input_field.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {
    public final android.widget.EditText editText;
    @Bindable
    protected net.lorrotra.lorrotra.ui.common.input.FieldViewModel mViewModel;
    /**
     * Both flags read false until their setters run.
     */
    @Bindable
    protected boolean mDisabled;
    @Bindable
    protected boolean mHiddenIf;
    protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editText
    ) {
        // _localFieldCount is the number of observable slots the concrete subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }
    public abstract void setViewModel(net.lorrotra.lorrotra.ui.common.input.FieldViewModel ViewModel);
    public net.lorrotra.lorrotra.ui.common.input.FieldViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setDisabled(boolean Disabled);
    public boolean getDisabled() {
        return mDisabled;
    }
    public abstract void setHiddenIf(boolean HiddenIf);
    public boolean getHiddenIf() {
        return mHiddenIf;
    }
    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    public static InputFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InputFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<InputFieldBinding>inflateInternal(inflater, net.lorrotra.lorrotra.R.layout.input_field, root, attachToRoot, component);
    }
    public static InputFieldBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InputFieldBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // With no parent passed, the layout_* parameters of the layout root are not applied and
        // the view is left unattached.
        return androidx.databinding.ViewDataBinding.<InputFieldBinding>inflateInternal(inflater, net.lorrotra.lorrotra.R.layout.input_field, null, false, component);
    }
    public static InputFieldBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InputFieldBinding bind(View view, Object component) {
        // The cast narrows the general binding returned by the base bind call to this layout's
        // type.
        return (InputFieldBinding)bind(component, view, net.lorrotra.lorrotra.R.layout.input_field);
    }
}

/*
 * Abstract binding for the input field with done button layout. It holds the complete image view
 * and a bindable FieldViewModel, while a concrete subclass implements setFieldViewModel. Every
 * static inflate and bind method resolves to R.layout.input_field_and_done_button, and the
 * overloads that take no component pass DataBindingUtil's default component.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldAndDoneButtonBinding extends ViewDataBinding {
    public final net.lorrotra.lorrotra.ui.common.customviews.SafeImageView complete;
    /**
     * Written only through the subclass's setter; getFieldViewModel returns it as stored, which is
     * null until a value is set.
     */
    @Bindable
    protected net.lorrotra.lorrotra.ui.common.input.FieldViewModel mFieldViewModel;
    protected InputFieldAndDoneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lorrotra.lorrotra.ui.common.customviews.SafeImageView complete
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.complete = complete;
    }
    public abstract void setFieldViewModel(net.lorrotra.lorrotra.ui.common.input.FieldViewModel FieldViewModel);
    public net.lorrotra.lorrotra.ui.common.input.FieldViewModel getFieldViewModel() {
        return mFieldViewModel;
    }
    /**
     * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static InputFieldAndDoneButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InputFieldAndDoneButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<InputFieldAndDoneButtonBinding>inflateInternal(inflater, net.lorrotra.lorrotra.R.layout.input_field_and_done_button, root, attachToRoot, component);
    }
    public static InputFieldAndDoneButtonBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InputFieldAndDoneButtonBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<InputFieldAndDoneButtonBinding>inflateInternal(inflater, net.lorrotra.lorrotra.R.layout.input_field_and_done_button, null, false, component);
    }
    public static InputFieldAndDoneButtonBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InputFieldAndDoneButtonBinding bind(View view, Object component) {
        // The cast narrows the general binding returned by the base bind call to this layout's
        // type.
        return (InputFieldAndDoneButtonBinding)bind(component, view, net.lorrotra.lorrotra.R.layout.input_field_and_done_button);
    }
}

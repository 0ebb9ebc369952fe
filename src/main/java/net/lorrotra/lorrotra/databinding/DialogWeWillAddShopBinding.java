/*
 * Abstract binding for R.layout.dialog_we_will_add_shop that holds the dismiss button and a
 * bindable DialogFragment. Both inflate and bind resolve the layout through ViewDataBinding with
 * the default binding component, and a concrete subclass supplies setDialogFragment together with
 * the rebinding logic.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import net.lorrotra.lorrotra.R;

/**
 * Bindings of R.layout.dialog_we_will_add_shop: the thank-you text and its button.
 */
public abstract class DialogWeWillAddShopBinding extends ViewDataBinding {
    @NonNull
    public final Button dismiss;
    @Bindable
    protected DialogFragment mDialogFragment;

    protected DialogWeWillAddShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button dismiss) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismiss = dismiss;
    }

    public abstract void setDialogFragment(@Nullable DialogFragment dialogFragment);

    @Nullable
    public DialogFragment getDialogFragment() {
        // Returns whatever fragment was last stored, or null before any has been set.
        return mDialogFragment;
    }

    @NonNull
    public static DialogWeWillAddShopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogWeWillAddShopBinding>inflateInternal(inflater, R.layout.dialog_we_will_add_shop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWeWillAddShopBinding bind(@NonNull View view) {
        // The cast succeeds only when the view was inflated from dialog_we_will_add_shop.
        return (DialogWeWillAddShopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_we_will_add_shop);
    }
}

/*
 * Holds the exit and requestShop buttons and the uploading progress bar of
 * R.layout.dialog_request_shop, together with the RequestShopViewModel they show. The binding is
 * built by inflating that layout or by binding an inflated root, always with DataBindingUtil's
 * default component. A subclass implements setViewModel and fills mViewModel.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.screens.request.shop.RequestShopViewModel;

/**
 * Bindings of R.layout.dialog_request_shop: the shop address input, its progress and buttons.
 */
public abstract class DialogRequestShopBinding extends ViewDataBinding {
    @NonNull
    public final Button exit;
    @NonNull
    public final Button requestShop;
    @NonNull
    public final ProgressBar uploading;
    /**
     * Null until setViewModel is called; getViewModel returns it as is.
     */
    @Bindable
    protected RequestShopViewModel mViewModel;

    protected DialogRequestShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button exit, Button requestShop, ProgressBar uploading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exit = exit;
        this.requestShop = requestShop;
        this.uploading = uploading;
    }

    public abstract void setViewModel(@Nullable RequestShopViewModel viewModel);

    @Nullable
    public RequestShopViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogRequestShopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // There is no overload that takes a component here, so the default component is always
        // used.
        return ViewDataBinding.<DialogRequestShopBinding>inflateInternal(inflater, R.layout.dialog_request_shop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRequestShopBinding bind(@NonNull View view) {
        // The lookup is by layout id, so the cast assumes view is the root of
        // R.layout.dialog_request_shop.
        return (DialogRequestShopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_request_shop);
    }
}

/*
 * Declares the shop page binding: typed references to the views of R.layout.fragment_shop_page and
 * two bindable variables, the view model and the list's maximum height, whose setters the
 * implementing subclass supplies. A fragment gets an instance from inflate or bind, then sets the
 * view model and the height. Each setter is expected to mark its variable dirty and schedule a
 * rebind. The getters only return the last value set.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.screens.shop.page.ShopPageViewModel;

/**
 * Bindings of R.layout.fragment_shop_page: the shop's toolbar, the page in its WebView, the
 * parsing cover and the list of the shop's family, whose height the fragment limits.
 */
public abstract class FragmentShopPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logOut;
    @NonNull
    public final ComposeView otherShops;
    @NonNull
    public final ProgressBar pageLoadingProgress;
    @NonNull
    public final TextView parsingStep;
    @NonNull
    public final TextView selectedShop;
    @NonNull
    public final View toolbarBottomDivider;
    @NonNull
    public final ImageView up;
    @NonNull
    public final WebView webView;
    /**
     * Stays 0 until setShopsListMaxHeight runs; the implementation only applies values above 0, so
     * the default leaves the list's height unconstrained.
     */
    @Bindable
    protected int mShopsListMaxHeight;
    /**
     * Null until set; while null, the implementation binds empty text, hidden state and no
     * listeners from it.
     */
    @Bindable
    protected ShopPageViewModel mViewModel;

    /**
     * The views arrive already located in the inflated layout, so the fields are final and never
     * null. _localFieldCount tells the base class how many observables the subclass may register
     * (7 for the shop page).
     */
    protected FragmentShopPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView logOut, ComposeView otherShops, ProgressBar pageLoadingProgress, TextView parsingStep,
        TextView selectedShop, View toolbarBottomDivider, ImageView up, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logOut = logOut;
        this.otherShops = otherShops;
        this.pageLoadingProgress = pageLoadingProgress;
        this.parsingStep = parsingStep;
        this.selectedShop = selectedShop;
        this.toolbarBottomDivider = toolbarBottomDivider;
        this.up = up;
        this.webView = webView;
    }

    public abstract void setShopsListMaxHeight(int shopsListMaxHeight);

    public int getShopsListMaxHeight() {
        return mShopsListMaxHeight;
    }

    public abstract void setViewModel(@Nullable ShopPageViewModel viewModel);

    @Nullable
    public ShopPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentShopPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and builds the matching binding with the default
        // component; with attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentShopPageBinding>inflateInternal(inflater, R.layout.fragment_shop_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopPageBinding bind(@NonNull View view) {
        // The cast only succeeds for a view inflated from fragment_shop_page, since bind looks the
        // binding up by that layout id.
        return (FragmentShopPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_shop_page);
    }
}

/*
 * Keeps the shop page views in step with ShopPageViewModel through a dirty-bit mask. Setters and
 * observable callbacks OR bits into mDirtyFlags under the object's lock, and requestRebind
 * schedules executeBindings. That method takes and clears the mask, reads every value from the
 * view model and updates only the views whose bits are set. Seven observables are watched under
 * local ids 0 to 6, one per low bit. Clicks on up, the selected shop and log out all come back
 * through _internalCallbackOnClick, told apart by id, and call the view model held at that moment.
 */
package net.lorrotra.lorrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evviren.compose.commons.values.TextValue;

import kotlinx.coroutines.flow.MutableStateFlow;

import net.lorrotra.core._import.Shop;
import net.lorrotra.core._import.parser.ShopParsingStep;
import net.lorrotra.lorrotra.generated.callback.OnClickListener;
import net.lorrotra.lorrotra.internal.binding.ConversionsKt;
import net.lorrotra.lorrotra.ui.screens.shop.page.ShopPageViewModel;
import net.lorrotra.lorrotra.ui.screens.shop.page.ShopParsingStepExtensionsKt;

import utils.web.LoadUrl;
import utils.web.internal.binding.OnProgressChanged;
import utils.web.internal.binding.WebViewBindingAdapterKt;

/**
 * Loads the view model's URL with its user agent and script into the WebView and reports the
 * page's progress back; shows the selected shop, the parsing cover and its message, and the shop
 * list while expanded, no higher than shopsListMaxHeight. Dirty bits: 0x1 selectedShop,
 * 0x2 shopsListExpanded, 0x4 pageLoadingProgress, 0x8 loadUrl, 0x10 userAgent, 0x20 jsForEveryPage,
 * 0x40 parsingStep, 0x80 shopsListMaxHeight, 0x100 viewModel, 0x200 full rebind.
 */
public class FragmentShopPageBindingImpl extends FragmentShopPageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id; mapBindings finds all nine views through
        // the layout's own markers.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * One instance is kept and re-pointed at each new view model, so the WebView keeps receiving
     * the same callback object across rebinds.
     */
    @Nullable
    private OnProgressChangedImpl mViewModelOnPageLoadingProgress;
    // Two-way loadUrl: the adapter reports a loaded command, and null goes back to the view model.
    private final InverseBindingListener webViewloadUrlAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writing the result into loadUrl notifies local field 3, which sets dirty bit 0x8, so
            // a rebind follows with the new value.
            LoadUrl callbackArg_0 = WebViewBindingAdapterKt.notifyLoadUrlCommandFinished(webView);
            ShopPageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getLoadUrl().set(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x200.
     */
    private long mDirtyFlags = -1L;

    public FragmentShopPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight views at the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShopPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding registers, local ids 0 to 6.
        super(bindingComponent, root, 7
            , (ImageView) bindings[3]
            , (ComposeView) bindings[8]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (ImageView) bindings[1]
            , (WebView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags the layout used to mark views for mapBindings, so the views carry no
        // binding markers afterwards.
        this.mboundView0.setTag(null);
        this.logOut.setTag(null);
        this.otherShops.setTag(null);
        this.pageLoadingProgress.setTag(null);
        this.parsingStep.setTag(null);
        this.selectedShop.setTag(null);
        this.toolbarBottomDivider.setTag(null);
        this.up.setTag(null);
        this.webView.setTag(null);
        // Lets bind and DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Schedules the first full bind; nothing is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough, because every mask tested in
                // executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 and 60 are the variable ids this layout declares; any other id returns false so the
        // caller knows it was not taken.
        if (45 == variableId) {
            // The Integer is unboxed here, so a null value throws a NullPointerException.
            setShopsListMaxHeight((Integer) variable);
        }
        else if (60 == variableId) {
            setViewModel((ShopPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopsListMaxHeight(int ShopsListMaxHeight) {
        this.mShopsListMaxHeight = ShopsListMaxHeight;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's bindable properties that the height changed; the view
        // update itself waits for the rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ShopPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is the observable of dirty bit 1 << n.
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change arriving during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopPageViewModel viewModel = mViewModel;
        int shopsListMaxHeight = mShopsListMaxHeight;
        String selectedShopTitle = null;
        boolean shopsListExpanded = false;
        int pageLoadingProgress = 0;
        LoadUrl loadUrl = null;
        String userAgent = null;
        String jsForEveryPage = null;
        ShopParsingStep parsingStep = null;
        OnProgressChangedImpl viewModelOnPageLoadingProgress = null;

        // 0x37f is every bit except 0x80, the height, which is the only value not read from the
        // view model. With a null view model all locals keep their defaults (null, false, 0), so
        // the views below are cleared.
        if ((dirtyFlags & 0x37fL) != 0) {
            if (viewModel != null) {
                // The progress callback is only rebuilt when the view model itself changes or on a
                // full rebind, not on every observable change.
                if ((dirtyFlags & 0x300L) != 0) {
                    // viewModel::onPageLoadingProgress
                    viewModelOnPageLoadingProgress = (((mViewModelOnPageLoadingProgress == null)
                        ? (mViewModelOnPageLoadingProgress = new OnProgressChangedImpl()) : mViewModelOnPageLoadingProgress).setValue(viewModel));
                }
                MutableStateFlow<Shop> viewModelSelectedShop = viewModel.getSelectedShop();
                // Registers the selected shop's StateFlow as local field 0, so a new shop sets bit
                // 0x1; a null flow or shop leaves the title null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSelectedShop);
                Shop shop = viewModelSelectedShop != null ? viewModelSelectedShop.getValue() : null;
                if (shop != null) {
                    selectedShopTitle = shop.getTitle();
                }
                ObservableBoolean viewModelShopsListExpanded = viewModel.getShopsListExpanded();
                // updateRegistration moves the listener from the previous observable at this id to
                // the current one, so a replaced view model stops driving this binding.
                updateRegistration(1, viewModelShopsListExpanded);
                shopsListExpanded = viewModelShopsListExpanded.get();
                ObservableInt viewModelPageLoadingProgress = viewModel.getPageLoadingProgress();
                updateRegistration(2, viewModelPageLoadingProgress);
                pageLoadingProgress = viewModelPageLoadingProgress.get();
                ObservableField<LoadUrl> viewModelLoadUrl = viewModel.getLoadUrl();
                updateRegistration(3, viewModelLoadUrl);
                loadUrl = viewModelLoadUrl.get();
                ObservableField<String> viewModelUserAgent = viewModel.getUserAgent();
                updateRegistration(4, viewModelUserAgent);
                userAgent = viewModelUserAgent.get();
                ObservableField<String> viewModelJsForEveryPage = viewModel.getJsForEveryPage();
                updateRegistration(5, viewModelJsForEveryPage);
                jsForEveryPage = viewModelJsForEveryPage.get();
                ObservableField<ShopParsingStep> viewModelParsingStep = viewModel.getParsingStep();
                updateRegistration(6, viewModelParsingStep);
                parsingStep = viewModelParsingStep.get();
            }
        }
        // Listeners are attached only on a full rebind; they read mViewModel at click time, so a
        // new view model needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
            this.up.setOnClickListener(mCallback1);
            this.selectedShop.setOnClickListener(mCallback2);
            this.logOut.setOnClickListener(mCallback3);
        }
        // Each mask combines the value's own bit with 0x100 (view model) and 0x200 (full rebind);
        // 0x301 means the selected shop.
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.selectedShop, selectedShopTitle);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.otherShops.setVisibility(ConversionsKt.booleanToVisibility(shopsListExpanded));
        }
        // 0x344 adds both 0x4 and 0x40 because the bar's visibility depends on the progress and
        // the parsing step together.
        if ((dirtyFlags & 0x344L) != 0) {
            this.pageLoadingProgress.setProgress(pageLoadingProgress);
            this.pageLoadingProgress.setVisibility(ConversionsKt.booleanToVisibility(
                ShopParsingStepExtensionsKt.pageLoadingProgressBarVisible(parsingStep, pageLoadingProgress)));
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextValue message = ShopParsingStepExtensionsKt.getMessage(parsingStep);
            TextViewBindingAdapter.setText(this.parsingStep,
                message == null ? null : message.charSequenceValue(getRoot().getContext()));
            this.parsingStep.setVisibility(ConversionsKt.booleanToVisibility(
                ShopParsingStepExtensionsKt.getProgressCoverVisible(parsingStep)));
        }
        // A null user agent is skipped, so the WebView keeps whatever agent it already has.
        if ((dirtyFlags & 0x310L) != 0 && userAgent != null) {
            WebViewBindingAdapterKt.setUserAgent(this.webView, userAgent);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            WebViewBindingAdapterKt.setJsForEveryPage(this.webView, jsForEveryPage);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Null when there is no view model, which removes the callback from the WebView.
            WebViewBindingAdapterKt.setOnProgressChangedCallback(this.webView, viewModelOnPageLoadingProgress);
        }
        // The user agent and script are set before a new page loads.
        if ((dirtyFlags & 0x308L) != 0) {
            // The inverse listener goes along so the adapter can report when the load command has
            // finished.
            WebViewBindingAdapterKt.doLoadUrl(this.webView, loadUrl, webViewloadUrlAttrChanged);
        }
        // A height of 0 (the default) or less leaves the list's layout untouched. With 600 the
        // list wraps its content but grows no taller than 600 pixels, since constrainedHeight
        // makes the max height apply.
        if ((dirtyFlags & 0x280L) != 0 && shopsListMaxHeight > 0) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) this.otherShops.getLayoutParams();
            params.constrainedHeight = true;
            params.matchConstraintMaxHeight = shopsListMaxHeight;
            // Setting the params again is what makes the layout pick up the changed constraint.
            this.otherShops.setLayoutParams(params);
        }
    }
    // Listener Stub Implementations
    public static class OnProgressChangedImpl implements OnProgressChanged {
        private ShopPageViewModel value;
        public OnProgressChangedImpl setValue(ShopPageViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the WebView gets no callback rather than one
            // that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(int arg0) {
            // Forwards the WebView's progress value unchanged to the view model.
            this.value.onPageLoadingProgress(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ShopPageViewModel viewModel = mViewModel;
        // A click with no view model set does nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.exit();
                break;
            }
            case 2: {
                viewModel.toggleShops();
                break;
            }
            case 3: {
                viewModel.goToLogoutConfirmation();
                break;
            }
        }
    }
}

/*
 * Keeps the view pager, page indicator and skip button in step with the OnboardingActivity view
 * model. Setting the view model, or a change in its observable page field, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views they cover. The binding works both ways: pageChangedListener
 * copies the pager's current item back into the page field, and pageSelectedListener forwards
 * position changes to onPageSelected. Clicks on the skip button arrive through
 * _internalCallbackOnClick with source id 1 and call skip().
 */
package net.lorrotra.lorrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.generated.callback.OnClickListener;
import net.lorrotra.lorrotra.internal.binding.ViewPagerBindingAdapterKt;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Runs when the pager reports a new current item. It reads the position and writes it into the
     * view model's page field, skipping the write when the view model or its page is null. The
     * write itself fires onChangeViewModelPage, which schedules a pass that sets the pager to the
     * value it already shows.
     */
    private InverseBindingListener pageChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPage().set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = ViewPagerBindingAdapterKt.doGetCurrentItemPosition(viewPager);
            // viewModel.getPage().set((java.lang.Integer) callbackArg_0)
            androidx.databinding.ObservableInt viewModelPage = null;
            // viewModel.getPage()
            androidx.databinding.ObservableInt viewModelPageGet = null;
            // viewModel
            net.lorrotra.lorrotra.ui.screens.initial.OnboardingActivity viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPage = viewModel.getPage();

                viewModelPageGet = viewModelPage;
            }
            if (viewModelPageGet != null) {
                // read viewModel.getPage().set((java.lang.Integer) callbackArg_0)
                viewModelPageGet.set(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Created on the first pass that has a view model, then reused; later passes only replace its
     * target through setValue.
     */
    private OnCurrentItemPositionChangeListenerImpl pageSelectedListener;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button skipButton;
    @NonNull
    private final com.rd.PageIndicatorView pageIndicator;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    /**
     * Bit 0x1 marks a change inside the page field, 0x2 a new view model and 0x4 a full rebind.
     * The starting value of -1 counts as pending until the constructor's invalidateAll narrows it
     * to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root layout, 1 the pager, 2 the skip button and 3
        // the page indicator, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed field: the page ObservableInt,
        // registered under local id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags used to find these views during mapping are cleared once each view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.skipButton = (android.widget.Button) bindings[2];
        this.skipButton.setTag(null);
        this.pageIndicator = (com.rd.PageIndicatorView) bindings[3];
        this.pageIndicator.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, so the next pass redoes every view. This
                // includes attaching the click listener, which only the 0x4 bit triggers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel (60) is rejected with false, so the caller knows the
        // variable does not belong here.
        boolean variableSet = true;
        // 60: viewModel
        if (60 == variableId) {
            // A value that is not an OnboardingActivity makes this cast throw ClassCastException.
            setViewModel((net.lorrotra.lorrotra.ui.screens.initial.OnboardingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.lorrotra.lorrotra.ui.screens.initial.OnboardingActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the page and adapter and re-point the pager
            // listeners at the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the page field registered in executeBindings; any other id reports
                // no change.
                return onChangeViewModelPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPage(androidx.databinding.ObservableInt ViewModelPage, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // ObservableInt reports its own value change with field id 0, so only the
            // page-dependent bit 0x1 is marked dirty.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change arriving during the
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangIntegerViewModelPageGet = 0;
        androidx.viewpager.widget.PagerAdapter viewModelPagerAdapter = null;
        net.lorrotra.lorrotra.ui.screens.initial.OnboardingActivity viewModel = mViewModel;
        OnCurrentItemPositionChangeListenerImpl viewModelInViewModelPageSelectedListenerkt = null;
        androidx.databinding.ObservableInt viewModelPage = null;

        // Mask 0x7 covers all three bits, so the page value and adapter are reread on any change.
        // With a null view model the page stays null and the position falls back to 0.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.page
                    viewModelPage = viewModel.getPage();
                    // read viewModel.getPagerAdapter()
                    viewModelPagerAdapter = viewModel.getPagerAdapter();
                }


                // Moves the observer onto the current page field, dropping any earlier one; a null
                // page just unregisters local id 0.
                updateRegistration(0, viewModelPage);


                if (viewModelPage != null) {
                    // read viewModel.page.get()
                    javaLangIntegerViewModelPageGet = viewModelPage.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // setValue returns null only for a null argument, which the check above rules
                    // out, so this yields the shared listener now aimed at the current view model.
                    viewModelInViewModelPageSelectedListenerkt = (((pageSelectedListener == null) ? (pageSelectedListener = new OnCurrentItemPositionChangeListenerImpl()) : pageSelectedListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind, because clickCallback never changes and reads
            // mViewModel when the click happens.
            this.skipButton.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, if page holds 2, the indicator selection is set to 2 and the pager is
            // asked to show item 2 using the view model's adapter.
            this.pageIndicator.setSelection(javaLangIntegerViewModelPageGet);
                ViewPagerBindingAdapterKt.doSetCurrentItemPosition(this.viewPager, javaLangIntegerViewModelPageGet, (androidx.viewpager.widget.PagerAdapter) viewModelPagerAdapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, the position-listener argument is null while
            // pageChangedListener is still passed, so nothing reaches onPageSelected.
            ViewPagerBindingAdapterKt.doSetCurrentItemPositionAttrChanged(this.viewPager, (InverseBindingListener) this.pageChangedListener, (net.lorrotra.lorrotra.internal.binding.OnCurrentItemPositionChangeListener) viewModelInViewModelPageSelectedListenerkt);
        }
    }
    public static class OnCurrentItemPositionChangeListenerImpl implements net.lorrotra.lorrotra.internal.binding.OnCurrentItemPositionChangeListener{
        private net.lorrotra.lorrotra.ui.screens.initial.OnboardingActivity value;
        /**
         * Returns this only for a non-null value, so a missing view model turns into no listener
         * at the call site.
         */
        public OnCurrentItemPositionChangeListenerImpl setValue(net.lorrotra.lorrotra.ui.screens.initial.OnboardingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCurrentItemPositionChange(int position) {
            // Expects setValue to have been given a non-null value; executeBindings hands this
            // object out only in that case.
            this.value.onPageSelected(position);
        }
    }
    // calls net.lorrotra.lorrotra.ui.screens.initial.OnboardingActivity.skip()
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean callbackArg_0JavaLangObjectNull = false;
        // viewModel
        net.lorrotra.lorrotra.ui.screens.initial.OnboardingActivity viewModel = mViewModel;



        // Reads mViewModel when the click happens, so a view model set later is used without
        // re-attaching the listener; with none set, the click does nothing.
        callbackArg_0JavaLangObjectNull = (viewModel) != (null);
        if (callbackArg_0JavaLangObjectNull) {


            viewModel.skip();
        }
    }
}

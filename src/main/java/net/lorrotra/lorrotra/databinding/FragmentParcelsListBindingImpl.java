/*
 * Binds the parcels list screen's layout to a ParcelsListViewModel and keeps the views and the
 * model in step both ways. Each observable of the model has a local field id and a bit in
 * mDirtyFlags. A change sets that bit and asks for a rebind, and executeBindings then re-reads and
 * re-applies only the parts whose bit masks match. The inverse listeners and the click and text
 * callbacks carry view events back into the model. The two included layouts, selectedFilter and
 * filters, get their own values, lifecycle owner and invalidation passed down from this binding.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.lorrotra.lorrotra.R;

/**
 * Extends FragmentParcelsListBinding and receives click and text-change events as numbered source
 * ids: 1 is the search text watcher, 2 is the selected-filter click and 3 is the archive click.
 */
@SuppressWarnings("unchecked")
public class FragmentParcelsListBindingImpl extends FragmentParcelsListBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener, net.lorrotra.lorrotra.generated.callback.OnTextChanged.Listener {

    /**
     * Tells mapBindings which layouts are included and where their bindings land in the bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view here is reached through the layout's own binding tags, so no
     * extra id lookup table is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the eight-slot bindings array that mapBindings fills in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Both includes sit under root view index 0, and their bindings go to slots 6 and 7. The
        // constructor reads those slots back as selectedFilter and filters.
        sIncludes.setIncludes(0, 
            new String[] {"parcels_selected_filter", "filters_counters_list"},
            new int[] {6, 7},
            new int[] {R.layout.parcels_selected_filter,
                R.layout.filters_counters_list});
        // Left null on purpose, since no views are looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the message text view at slot 5, shown only when noItemsMessage is non-zero. Its text
     * is set from that same value.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private LayoutManagerFactoryImpl layoutManagerFactory;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener parcelsscrollToAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the RecyclerView reports a scroll event. It writes the value from
        // notifyScrolled back into viewModel.scrollTo. If the model or its field is null, nothing
        // is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.scrollTo
            net.lorrotra.lorrotra.ui.common.ScrollTo viewModelScrollTo = net.lorrotra.lorrotra.internal.binding.RecyclerViewBindingAdapterKt.notifyScrolled(parcels);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.scrollTo
            androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.ScrollTo> viewModelScrollTo2 = null;
            // viewModel
            net.lorrotra.lorrotra.ui.screens.dashboard.ParcelsListViewModel viewModel = mViewModel;
            // viewModel.scrollTo.set(ScrollTo)
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Reads mViewModel into a local once, so a concurrent setViewModel cannot swap the
            // model between the null check and the write.
            if (viewModelJavaLangObjectNull) {
                viewModelScrollTo2 = viewModel.getScrollTo();

                viewModelJavaLangObjectNull = (viewModelScrollTo2) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The set raises a change on scrollTo (local field 11), which sets bit 0x800
                    // and leads to another doScrollTo pass with the stored value.
                    viewModelScrollTo2.set(((net.lorrotra.lorrotra.ui.common.ScrollTo) viewModelScrollTo));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener searchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the EditText's current text into viewModel.searchInput each time the text watcher
        // reports an edit. If the model or searchInput is null, the edit does not reach the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchInput
            java.lang.String viewModelSearchInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(search);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchInput
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchInput2 = null;
            // viewModel
            net.lorrotra.lorrotra.ui.screens.dashboard.ParcelsListViewModel viewModel = mViewModel;
            // viewModel.searchInput.set(String)
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSearchInput2 = viewModel.getSearchInput();

                viewModelJavaLangObjectNull = (viewModelSearchInput2) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Setting searchInput marks bit 0x400. The next executeBindings then calls
                    // TextViewBindingAdapter.setText with the same string.
                    viewModelSearchInput2.set(((java.lang.String) viewModelSearchInput));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener searchhideKeyboardAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search field reports that the keyboard was hidden, and stores the result
        // of notifyKeyboardHidden in viewModel.hideKeyboardOnSearch.
        @Override
        public void onChange() {
            // Inverse of viewModel.hideKeyboardOnSearch
            net.lorrotra.lorrotra.ui.common.HideKeyboard viewModelHideKeyboardOnSearch = net.lorrotra.lorrotra.internal.binding.EditTextBindingAdapterKt.notifyKeyboardHidden(search);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hideKeyboardOnSearch
            androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.HideKeyboard> viewModelHideKeyboardOnSearch2 = null;
            // viewModel
            net.lorrotra.lorrotra.ui.screens.dashboard.ParcelsListViewModel viewModel = mViewModel;
            // viewModel.hideKeyboardOnSearch.set(HideKeyboard)
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelHideKeyboardOnSearch2 = viewModel.getHideKeyboardOnSearch();

                viewModelJavaLangObjectNull = (viewModelHideKeyboardOnSearch2) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Raises local field 2 (bit 0x4), so doHideKeyboard is called again with this
                    // value on the next pass.
                    viewModelHideKeyboardOnSearch2.set(((net.lorrotra.lorrotra.ui.common.HideKeyboard) viewModelHideKeyboardOnSearch));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener searchrequestFocusAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search field reports that a focus request was handled, and stores the
        // result of notifyFocusRequested in viewModel.requestFocusOnSearch.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestFocusOnSearch
            net.lorrotra.lorrotra.ui.common.RequestFocus viewModelRequestFocusOnSearch = net.lorrotra.lorrotra.internal.binding.ViewBindingAdapterKt.notifyFocusRequested(search);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestFocusOnSearch
            androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.RequestFocus> viewModelRequestFocusOnSearch2 = null;
            // viewModel
            net.lorrotra.lorrotra.ui.screens.dashboard.ParcelsListViewModel viewModel = mViewModel;
            // viewModel.requestFocusOnSearch.set(RequestFocus)
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRequestFocusOnSearch2 = viewModel.getRequestFocusOnSearch();

                viewModelJavaLangObjectNull = (viewModelRequestFocusOnSearch2) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Raises local field 6 (bit 0x40), which routes the new value back through
                    // doRequestFocus on the next pass.
                    viewModelRequestFocusOnSearch2.set(((net.lorrotra.lorrotra.ui.common.RequestFocus) viewModelRequestFocusOnSearch));
                }
            }
        }
    };
    // Callbacks
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Carries source id 2. It is set on selectedFilter as its click handler and ends in
     * viewModel.toggleFilters. mCallback6 carries id 3 for the archive view.
     */
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Carries source id 1. It is passed as the onTextChanged hook of the search text watcher and
     * ends in _internalCallbackOnTextChanged.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root view and fills an eight-slot array with the
     * bound views and the two included bindings.
     */
    public FragmentParcelsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array. The 12 passed to super is the number of local field ids (0
     * to 11) that updateRegistration and onFieldChange use.
     */
    private FragmentParcelsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 1 to 4 and 6 to 7 become the base class fields archive, filters, parcels, search,
        // searchWrapper and selectedFilter. Slots 0 and 5 are kept in this class.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[3]
            , (net.lorrotra.lorrotra.databinding.FiltersCountersListBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (net.lorrotra.lorrotra.databinding.ParcelsSelectedFilterBinding) bindings[6]
            );
        // Clears the tag that marked each view for binding once the view is held in a field.
        this.archive.setTag(null);
        // Registers filters as a contained binding, so its changes come back through onFieldChange
        // under local id 7.
        setContainedBinding(this.filters);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.parcels.setTag(null);
        this.search.setTag(null);
        this.searchWrapper.setTag(null);
        // selectedFilter is registered the same way and reports under local id 0.
        setContainedBinding(this.selectedFilter);
        setRootTag(root);
        // listeners
        mCallback6 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 3);
        mCallback5 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 2);
        mCallback4 = new net.lorrotra.lorrotra.generated.callback.OnTextChanged(this, 1);
        // Replaces the starting mDirtyFlags value of -1 with only the initial-bindings bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x2000,
                // so this one bit re-runs every read and every setter, and also attaches the
                // listeners.
                mDirtyFlags = 0x2000L;
        }
        // Passes the full invalidation down, so the included layouts also rebind everything on the
        // next pass.
        selectedFilter.invalidateAll();
        filters.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, because executeBindings ends by
        // running theirs.
        if (selectedFilter.hasPendingBindings()) {
            return true;
        }
        if (filters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 60 is accepted. Any other id returns false so the caller knows nothing
        // was set.
        boolean variableSet = true;
        if (60 == variableId) {
            setViewModel((net.lorrotra.lorrotra.ui.screens.dashboard.ParcelsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.lorrotra.lorrotra.ui.screens.dashboard.ParcelsListViewModel viewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1000 is in every read mask. A new model therefore re-reads all its observables
            // and re-registers the listeners on them. The 0x2000-only block that attaches the view
            // listeners is not re-run.
            mDirtyFlags |= 0x1000L;
        }
        // Raises property id 60, the same id setVariable accepts, for anyone observing this
        // binding.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so owner-aware observables inside them follow
        // this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        selectedFilter.setLifecycleOwner(lifecycleOwner);
        filters.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Maps each registered local field id to its handler. The order matches the
        // updateRegistration calls in executeBindings and the flag mapping at the end of the
        // class. Ids outside 0 to 11 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedFilter((net.lorrotra.lorrotra.databinding.ParcelsSelectedFilterBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNoItemsMessage((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelHideKeyboardOnSearch((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelFiltersAdapterExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedFilter((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelArchivedParcelsCount((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelRequestFocusOnSearch((androidx.databinding.ObservableField) object, fieldId);
            case 7 :
                return onChangeFilters((net.lorrotra.lorrotra.databinding.FiltersCountersListBinding) object, fieldId);
            case 8 :
                return onChangeViewModelFiltersAdapterSelectedFilterCounter((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelSearchExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelSearchInput((androidx.databinding.ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelScrollTo((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedFilter(net.lorrotra.lorrotra.databinding.ParcelsSelectedFilterBinding SelectedFilter, int fieldId) {
        // Only field id 0, a whole-object change, marks the selectedFilter bit. Any other field id
        // returns false and schedules nothing. Each handler below follows the same rule with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x3f7e read mask. It leads only to executeBindingsOn
                    // for the included layout, without re-reading the view model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoItemsMessage(androidx.databinding.ObservableInt ViewModelNoItemsMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the noItemsMessage read (mask 0x3002) and the mboundView5
                    // visibility and text update.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideKeyboardOnSearch(androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.HideKeyboard> ViewModelHideKeyboardOnSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFiltersAdapterExpanded(androidx.databinding.ObservableBoolean ViewModelFiltersAdapterExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 belongs to the nested filtersAdapter.expanded. It is still handled
                    // here because executeBindings reaches it through
                    // viewModel.getFiltersAdapter().
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFilter(androidx.databinding.ObservableField<net.lorrotra.core.entities.Parcel.Filter> ViewModelSelectedFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArchivedParcelsCount(androidx.databinding.ObservableInt ViewModelArchivedParcelsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestFocusOnSearch(androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.RequestFocus> ViewModelRequestFocusOnSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilters(net.lorrotra.lorrotra.databinding.FiltersCountersListBinding Filters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 is also outside 0x3f7e, so a change inside filters only re-runs
                    // that layout's own bindings.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFiltersAdapterSelectedFilterCounter(androidx.databinding.ObservableInt ViewModelFiltersAdapterSelectedFilterCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 makes executeBindings re-read filtersAdapter and then its
                    // selectedFilterCounter (mask 0x3100 inside 0x3108).
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchExpanded(androidx.databinding.ObservableBoolean ViewModelSearchExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchInput(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScrollTo(androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.ScrollTo> ViewModelScrollTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 drives both the scrollTo read and the doScrollTo call that hands
                    // back parcelsscrollToAttrChanged.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a snapshot of the flags. The field is cleared under the lock, so a change
        // arriving during the pass sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        net.lorrotra.lorrotra.ui.screens.dashboard.ParcelsListViewModel viewModel = mViewModel;
        // field variables
        androidx.databinding.ObservableField<net.lorrotra.core.entities.Parcel.Filter> viewModelSelectedFilter = null;
        // Each local starts at null, 0 or false. Its setter further down uses the same mask as its
        // read, so a skipped read never applies these defaults.
        int viewModelSelectedFilterTitleId = 0;
        androidx.databinding.ObservableInt viewModelNoItemsMessage = null;
        int viewModelNoItemsMessageGet = 0;
        boolean viewModelNoItemsMessageBoolean = false;
        androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.HideKeyboard> viewModelHideKeyboardOnSearch = null;
        net.lorrotra.lorrotra.ui.common.HideKeyboard viewModelHideKeyboardOnSearchGet = null;
        androidx.databinding.ObservableInt viewModelArchivedParcelsCount = null;
        int viewModelArchivedParcelsCountGet = 0;
        java.lang.String archivedParcelsCountText = null;
        net.lorrotra.lorrotra.ui.screens.dashboard.ParcelsListViewModel.FiltersCountersAdapter viewModelFiltersAdapter = null;
        androidx.databinding.ObservableBoolean viewModelFiltersAdapterExpanded = null;
        boolean selectedFilterExpanded = false;
        androidx.databinding.ObservableInt viewModelFiltersAdapterSelectedFilterCounter = null;
        int selectedFilterCount = 0;
        net.lorrotra.core.entities.ParcelsListMode viewModelMode = null;
        boolean viewModelModeArchive = false;
        int archiveViewGONEViewVISIBLE = 0;
        LayoutManagerFactoryImpl parcelsLayoutManagerFactory = null;
        androidx.recyclerview.widget.RecyclerView.Adapter parcelsViewModelAdapter = null;
        androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.RequestFocus> viewModelRequestFocusOnSearch = null;
        net.lorrotra.lorrotra.ui.common.RequestFocus viewModelRequestFocusOnSearchGet = null;
        androidx.databinding.ObservableBoolean viewModelSearchExpanded = null;
        boolean viewModelSearchExpandedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchInput = null;
        java.lang.String viewModelSearchInputGet = null;
        androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.ScrollTo> viewModelScrollTo = null;
        net.lorrotra.lorrotra.ui.common.ScrollTo viewModelScrollToGet = null;

        // 0x3f7e covers bits 1 to 6 and 8 to 13. If only 0x1 or 0x80 is set, for example after
        // filters changes, 0x80 & 0x3f7e is 0 and no view-model field is read.
        if ((dirtyFlags & 0x3f7eL) != 0) {


            // Example: noItemsMessage alone changed, so the flags are 0x2. 0x2 & 0x3002 is
            // non-zero and this block runs, while 0x2 & 0x3004 is 0 and the keyboard block is
            // skipped.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noItemsMessage
                        viewModelNoItemsMessage = viewModel.getNoItemsMessage();
                    }
                    // Moves the listener for local id 1 to whatever observable was just read. A
                    // null model leaves it null, which drops the old registration.
                    updateRegistration(1, viewModelNoItemsMessage);


                    if (viewModelNoItemsMessage != null) {
                        // read viewModel.noItemsMessage.get()
                        viewModelNoItemsMessageGet = viewModelNoItemsMessage.get();
                    }


                    // read viewModel.noItemsMessage.get() != 0
                    viewModelNoItemsMessageBoolean = (viewModelNoItemsMessageGet) != 0;
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideKeyboardOnSearch
                        viewModelHideKeyboardOnSearch = viewModel.getHideKeyboardOnSearch();
                    }
                    updateRegistration(2, viewModelHideKeyboardOnSearch);


                    if (viewModelHideKeyboardOnSearch != null) {
                        // read viewModel.hideKeyboardOnSearch.get()
                        viewModelHideKeyboardOnSearchGet = viewModelHideKeyboardOnSearch.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedFilter
                        viewModelSelectedFilter = viewModel.getSelectedFilter();
                    }
                    updateRegistration(4, viewModelSelectedFilter);


                    // read net.lorrotra.lorrotra.ui.common.utils.ResourceExtensionsKt.getTitleId(viewModel.selectedFilter.get())
                    viewModelSelectedFilterTitleId = net.lorrotra.lorrotra.ui.common.utils.ResourceExtensionsKt.getTitleId(viewModelSelectedFilter != null ? viewModelSelectedFilter.get() : null);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.archivedParcelsCount
                        viewModelArchivedParcelsCount = viewModel.getArchivedParcelsCount();
                    }
                    updateRegistration(5, viewModelArchivedParcelsCount);


                    if (viewModelArchivedParcelsCount != null) {
                        // read viewModel.archivedParcelsCount.get()
                        viewModelArchivedParcelsCountGet = viewModelArchivedParcelsCount.get();
                    }


                    // read @string/pattern_number_in_parentheses with viewModel.archivedParcelsCount.get()
                    archivedParcelsCountText = archive.getResources().getString(R.string.pattern_number_in_parentheses, java.lang.Integer.valueOf(viewModelArchivedParcelsCountGet));
            }
            // 0x3108 joins the masks of the two nested adapter fields, so filtersAdapter is
            // fetched once when either of them or the model changes.
            if ((dirtyFlags & 0x3108L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filtersAdapter
                        viewModelFiltersAdapter = viewModel.getFiltersAdapter();
                    }


                    // When flags are 0x100, only this inner counter block runs and the expanded
                    // block below it is skipped.
                    if ((dirtyFlags & 0x3008L) != 0) {

                            if (viewModelFiltersAdapter != null) {
                                // read viewModel.filtersAdapter.expanded
                                viewModelFiltersAdapterExpanded = viewModelFiltersAdapter.getExpanded();
                            }
                            updateRegistration(3, viewModelFiltersAdapterExpanded);


                            if (viewModelFiltersAdapterExpanded != null) {
                                // read viewModel.filtersAdapter.expanded.get()
                                selectedFilterExpanded = viewModelFiltersAdapterExpanded.get();
                            }
                    }
                    if ((dirtyFlags & 0x3100L) != 0) {

                            if (viewModelFiltersAdapter != null) {
                                // read viewModel.filtersAdapter.selectedFilterCounter
                                viewModelFiltersAdapterSelectedFilterCounter = viewModelFiltersAdapter.getSelectedFilterCounter();
                            }
                            updateRegistration(8, viewModelFiltersAdapterSelectedFilterCounter);


                            if (viewModelFiltersAdapterSelectedFilterCounter != null) {
                                // read viewModel.filtersAdapter.selectedFilterCounter.get()
                                selectedFilterCount = viewModelFiltersAdapterSelectedFilterCounter.get();
                            }
                    }
            }
            // Runs only for a new model or the initial pass. Mode, adapter and layout-manager
            // factory are not observable here, so they refresh only then.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mode
                        viewModelMode = viewModel.getMode();
                        // One factory object is created lazily and kept. Later passes only swap
                        // the model it delegates to.
                        if (layoutManagerFactory == null) {
                            layoutManagerFactory = new LayoutManagerFactoryImpl();
                        }
                        // factory delegating to viewModel.createLayoutManager(context)
                        parcelsLayoutManagerFactory = layoutManagerFactory.setValue(viewModel);
                        // read viewModel.adapter
                        parcelsViewModelAdapter = viewModel.getAdapter();
                    }

                    // read viewModel.mode == ParcelsListMode.ARCHIVE
                    viewModelModeArchive = (viewModelMode) == (net.lorrotra.core.entities.ParcelsListMode.ARCHIVE);
                // Records in the local flags which side of the mode test applies, matching flags
                // 14 and 15 in the mapping.
                if((dirtyFlags & 0x3000L) != 0) {
                    if(viewModelModeArchive) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.mode == ParcelsListMode.ARCHIVE ? View.GONE : View.VISIBLE
                    archiveViewGONEViewVISIBLE = ((viewModelModeArchive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestFocusOnSearch
                        viewModelRequestFocusOnSearch = viewModel.getRequestFocusOnSearch();
                    }
                    updateRegistration(6, viewModelRequestFocusOnSearch);


                    if (viewModelRequestFocusOnSearch != null) {
                        // read viewModel.requestFocusOnSearch.get()
                        viewModelRequestFocusOnSearchGet = viewModelRequestFocusOnSearch.get();
                    }
            }
            // searchExpanded feeds the animated expand of searchWrapper further down.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchExpanded
                        viewModelSearchExpanded = viewModel.getSearchExpanded();
                    }
                    updateRegistration(9, viewModelSearchExpanded);


                    if (viewModelSearchExpanded != null) {
                        // read viewModel.searchExpanded.get()
                        viewModelSearchExpandedGet = viewModelSearchExpanded.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchInput
                        viewModelSearchInput = viewModel.getSearchInput();
                    }
                    updateRegistration(10, viewModelSearchInput);


                    if (viewModelSearchInput != null) {
                        // read viewModel.searchInput.get()
                        viewModelSearchInputGet = viewModelSearchInput.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scrollTo
                        viewModelScrollTo = viewModel.getScrollTo();
                    }
                    updateRegistration(11, viewModelScrollTo);


                    if (viewModelScrollTo != null) {
                        // read viewModel.scrollTo.get()
                        viewModelScrollToGet = viewModelScrollTo.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

            // The initial pass is the only time these listeners and the text watcher are attached,
            // since 0x2000 is set only by invalidateAll.
            this.archive.setOnClickListener(mCallback6);
            // Only the onTextChanged hook is supplied, plus the inverse listener that copies the
            // text into searchInput. So each edit triggers both processSearchInputChanged and the
            // searchInput write.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.search, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchandroidTextAttrChanged);
            this.selectedFilter.setOnClick(mCallback5);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // Example: mode ARCHIVE gives View.GONE, any other mode or a null model gives
            // View.VISIBLE.
            this.archive.setVisibility(archiveViewGONEViewVISIBLE);
            // filtersAdapter is read under 0x3108, which contains 0x3000, so it is always fresh
            // here.
            this.filters.setFiltersAdapter(viewModelFiltersAdapter);
            this.parcels.setAdapter(parcelsViewModelAdapter);
            net.lorrotra.lorrotra.internal.binding.RecyclerViewBindingAdapterKt.setLayoutManager(this.parcels, parcelsLayoutManagerFactory);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The archive label is archive_short followed by " %s". The formatted count fills that
            // placeholder and is coloured with darkThemeSecondary, and no click handler is passed
            // here.
            net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt.setHighlightedFragment(this.archive, this.archive.getResources().getString(R.string.archive_short) + " %s", archivedParcelsCountText, getColorFromResource(archive, R.color.darkThemeSecondary), (android.view.View.OnClickListener) null, false, false, false);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Example: noItemsMessage 0 gives false, which is passed to booleanToVisibility. Any
            // non-zero id gives true.
            this.mboundView5.setVisibility(net.lorrotra.lorrotra.internal.binding.ConversionsKt.booleanToVisibility(viewModelNoItemsMessageBoolean));
            net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt.setOptionalText(this.mboundView5, viewModelNoItemsMessageGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Passes the inverse listener so the RecyclerView can report the scroll back, and
            // parcelsscrollToAttrChanged then writes it into scrollTo.
            net.lorrotra.lorrotra.internal.binding.RecyclerViewBindingAdapterKt.doScrollTo(this.parcels, viewModelScrollToGet, parcelsscrollToAttrChanged);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Setting the text may fire the watcher attached above, which writes the same string
            // back into searchInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, viewModelSearchInputGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            net.lorrotra.lorrotra.internal.binding.EditTextBindingAdapterKt.doHideKeyboard(this.search, viewModelHideKeyboardOnSearchGet, searchhideKeyboardAttrChanged);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            net.lorrotra.lorrotra.internal.binding.ViewBindingAdapterKt.doRequestFocus(this.search, viewModelRequestFocusOnSearchGet, searchrequestFocusAttrChanged);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // The expanded size comes from the parcel_search_input_height dimension, and the last
            // argument is passed as false.
            net.lorrotra.lorrotra.internal.binding.ViewBindingAdapterKt.setExpandedByAnimation(this.searchWrapper, viewModelSearchExpandedGet, this.searchWrapper.getResources().getDimension(R.dimen.parcel_search_input_height), false);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // These three setters only store values in selectedFilter. The executeBindingsOn call
            // below applies them in the same pass.
            this.selectedFilter.setCount(selectedFilterCount);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.selectedFilter.setExpanded(selectedFilterExpanded);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.selectedFilter.setTitleRes(viewModelSelectedFilterTitleId);
        }
        // Runs the included layouts last, so they use the count, expanded state and title just set
        // on them.
        executeBindingsOn(selectedFilter);
        executeBindingsOn(filters);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.lorrotra.lorrotra.ui.screens.dashboard.ParcelsListViewModel viewModel = mViewModel;



        // Source ids come from the OnClickListener instances made in the constructor. Id 1 belongs
        // to the text callback, so it, like any other unknown id, does nothing here.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from a click on selectedFilter, through mCallback5.
                    viewModel.toggleFilters();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from a click on the archive view, through mCallback6.
                    viewModel.goToArchive();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.lorrotra.lorrotra.ui.screens.dashboard.ParcelsListViewModel viewModel = mViewModel;



        // callbackArg_0 != null
        callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            if (callbackArg_0JavaLangObjectNull) {

                // Sends the trimmed text, so for example "  abc " arrives as "abc". A null model
                // or null text skips the call. This runs alongside the searchInput write made by
                // the inverse listener.
                viewModel.processSearchInputChanged(callbackArg_0.toString().trim());
            }
        }
    }

    /**
     * Turns the view model into the LayoutManagerFactory that
     * RecyclerViewBindingAdapterKt.setLayoutManager expects, delegating create to the model's
     * createLayoutManager.
     */
    public static class LayoutManagerFactoryImpl implements net.lorrotra.lorrotra.internal.binding.LayoutManagerFactory {
        private net.lorrotra.lorrotra.ui.screens.dashboard.ParcelsListViewModel value;

        // returns null when there is no view model to delegate to
        public LayoutManagerFactoryImpl setValue(net.lorrotra.lorrotra.ui.screens.dashboard.ParcelsListViewModel value) {
            this.value = value;
            // Returning null for a null model passes a null factory to setLayoutManager instead of
            // one that has nothing to delegate to.
            return value == null ? null : this;
        }

        @Override
        public androidx.recyclerview.widget.RecyclerView.LayoutManager create(android.content.Context context) {
            // Uses whichever model setValue stored last, since executeBindings reuses this one
            // instance across rebinds.
            return value.createLayoutManager(context);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selectedFilter
        flag 1 (0x2L): viewModel.noItemsMessage
        flag 2 (0x4L): viewModel.hideKeyboardOnSearch
        flag 3 (0x8L): viewModel.filtersAdapter.expanded
        flag 4 (0x10L): viewModel.selectedFilter
        flag 5 (0x20L): viewModel.archivedParcelsCount
        flag 6 (0x40L): viewModel.requestFocusOnSearch
        flag 7 (0x80L): filters
        flag 8 (0x100L): viewModel.filtersAdapter.selectedFilterCounter
        flag 9 (0x200L): viewModel.searchExpanded
        flag 10 (0x400L): viewModel.searchInput
        flag 11 (0x800L): viewModel.scrollTo
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): initial bindings
        flag 14 (0x4000L): viewModel.mode != ParcelsListMode.ARCHIVE
        flag 15 (0x8000L): viewModel.mode == ParcelsListMode.ARCHIVE
    flag mapping end*/
}

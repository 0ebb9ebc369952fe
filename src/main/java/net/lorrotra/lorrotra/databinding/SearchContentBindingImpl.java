/*
 * Keeps the search screen's views in step with a Search model. Any of these events sets a bit in
 * mDirtyFlags and asks for a rebind: setting search, setting adapter, or a new value from the
 * searching or searchString state flow. executeBindings then takes and clears those bits and
 * updates only the views that depend on them. The query field works both ways: typing runs the
 * inverse listener, which writes the text into search.searchString, and clicking the clear icon
 * calls clearSearchQuery on the model. The constructor ends with invalidateAll, so the first pass
 * binds everything.
 */
package net.lorrotra.lorrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.MutableStateFlow;

import net.lorrotra.core.Search;
import net.lorrotra.lorrotra.generated.callback.OnClickListener;
import net.lorrotra.lorrotra.internal.binding.ConversionsKt;
import net.lorrotra.lorrotra.internal.binding.ViewBindingAdapterKt;
import net.lorrotra.lorrotra.ui.common.customviews.SafeImageView;

public class SearchContentBindingImpl extends SearchContentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchStringandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into search.searchString
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchString);
            // localize variables for thread safety
            // search != null
            boolean searchJavaLangObjectNull = false;
            // search
            Search search = mSearch;
            // search != null ? search.searchString : null
            MutableStateFlow<java.lang.String> searchSearchString = null;
            // search.searchString != null
            boolean searchSearchStringJavaLangObjectNull = false;

            // If search or its searchString flow is null, the typed text is dropped instead of
            // throwing.
            searchJavaLangObjectNull = (search) != (null);
            if (searchJavaLangObjectNull) {
                searchSearchString = search.getSearchString();

                searchSearchStringJavaLangObjectNull = (searchSearchString) != (null);
            }
            if (searchSearchStringJavaLangObjectNull) {
                searchSearchString.setValue(callbackArg_0);
            }
        }
    };

    /**
     * Bits: 0x1 means the searching flow changed, 0x2 means the searchString flow changed, 0x4
     * means search was set, 0x8 means adapter was set, and 0x10 means a full rebind. Starting at
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows the value to
     * 0x10.
     */
    private long mDirtyFlags = -1L;
    public SearchContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views by their binding tags; the private constructor depends
        // on their index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order: 2 is the clear icon, 4 the loading bar, 3 the results list and 1 the query
        // field. The local field count of 2 covers the searching flow (slot 0) and the
        // searchString flow (slot 1).
        super(bindingComponent, root, 2
            , (SafeImageView) bindings[2]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[3]
            , (EditText) bindings[1]
            );
        // The mapped views have their tags cleared; setRootTag then stores this binding on the
        // root view.
        this.icClearSearchString.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultsLoading.setTag(null);
        this.searchResults.setTag(null);
        this.searchString.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits rather than ORing them. 0x10 alone selects every branch of
        // executeBindings, because each mask there includes it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work to do; the state flows themselves
            // are not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the id of "search", 2 the id of "adapter"
        if (43 == variableId) {
            setSearch((Search) variable);
        }
        else if (2 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which falls inside both masks 0x15 and 0x16. Both flows are therefore re-read
     * from the new model and their registrations move to it.
     */
    public void setSearch(@Nullable Search Search) {
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Bit 0x8 selects only the 0x18 branch, so a new adapter rebinds the list without touching the
     * flows.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateStateFlowRegistration: 0 for searching, 1
        // for searchString.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchSearching((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSearchSearchString((MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchSearching(MutableStateFlow<java.lang.Boolean> SearchSearching, int fieldId) {
        // Returning true tells the base class the change matters, which leads to a rebind; any
        // other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchSearchString(MutableStateFlow<java.lang.String> SearchSearchString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock. A change that arrives while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.lorrotra.core.Search search = mSearch;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        // search.searching.value
        boolean searchSearchingValue = false;
        // !search.searching.value
        boolean searchingNot = false;
        // search.searching
        MutableStateFlow<java.lang.Boolean> searchSearching = null;
        // search.searchString
        MutableStateFlow<java.lang.String> searchSearchString = null;
        // search.searchString.value
        java.lang.String searchSearchStringValue = null;
        // the clear icon is shown unless the search string is empty
        boolean icClearSearchStringVisible = false;

        // 0x17 covers every bit except the adapter's. For example, after only setAdapter the flags
        // are 0x8, so all flow reading is skipped.
        if ((dirtyFlags & 0x17L) != 0) {
                    if ((dirtyFlags & 0x15L) != 0) {
                            if (search != null) {
                                // read search.searching
                                searchSearching = search.getSearching();
                            }
                        // This runs even when search is null, which drops the previous
                        // registration. safeUnbox then turns the missing value into false, so
                        // searchingNot becomes true.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, searchSearching);
                        searchSearchingValue = ViewDataBinding.safeUnbox(searchSearching != null ? searchSearching.getValue() : null);
                        searchingNot = !searchSearchingValue;
                    }
                    if ((dirtyFlags & 0x16L) != 0) {
                            if (search != null) {
                                // read search.searchString
                                searchSearchString = search.getSearchString();
                            }
                        // Example: a value of "abc" gives isEmpty false, so the icon is visible; a
                        // value of "" hides it.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, searchSearchString);
                            if (searchSearchString != null) {
                                // read search.searchString.value
                                searchSearchStringValue = searchSearchString.getValue();
                            }
                            if (searchSearchStringValue != null) {
                                icClearSearchStringVisible = searchSearchStringValue.isEmpty();
                            }
                            icClearSearchStringVisible = !icClearSearchStringVisible;
                    }
            }

        // Listeners are wired only in the full pass; later rebinds leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.icClearSearchString.setOnClickListener(mCallback2);
            // Only the after-change slot is filled, with the inverse listener, so every edit is
            // written back to the model.
            TextViewBindingAdapter.setTextWatcher(this.searchString, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchStringandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.icClearSearchString.setVisibility(ConversionsKt.booleanToVisibility(icClearSearchStringVisible));
            // Text typed and written back to the flow returns here when the flow emits. The text
            // is set only when bit 0x2, 0x4 or 0x10 is present.
            TextViewBindingAdapter.setText(this.searchString, searchSearchStringValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The loading bar and the results list receive opposite booleans computed from the
            // same value.
            ViewBindingAdapterKt.lazyVisibility(this.resultsLoading, searchSearchingValue);
            ViewBindingAdapterKt.lazyVisibility(this.searchResults, searchingNot);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null adapter is passed straight to the list when search-only bits are absent but
            // 0x8 or 0x10 is set.
            this.searchResults.setAdapter(adapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // search
        net.lorrotra.core.Search search = mSearch;
        // search != null
        boolean searchJavaLangObjectNull = false;

        searchJavaLangObjectNull = (search) != (null);
        if (searchJavaLangObjectNull) {
            search.clearSearchQuery();
        }
    }
}

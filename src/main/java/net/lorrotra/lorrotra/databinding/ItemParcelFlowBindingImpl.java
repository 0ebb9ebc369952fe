/*
 * Binds one entry of a parcel flow list. A ParcelFlowItem provides the texts and flags, plus a
 * State that picks the indicator image and tint and the color attr of each text; a
 * ParcelFlowCallback is told when the row is tapped. Setters store the variable, set a bit in
 * mDirtyFlags (0x1 for the item, 0x2 for the callback) and request a rebind, and invalidateAll
 * sets 0x4. executeBindings copies and clears the bits, writes the views when 0x1 or 0x4 is set,
 * and attaches the root click listener only for 0x4. The callback is read only when a click
 * arrives.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.internal.binding.ConversionsKt;
import net.lorrotra.lorrotra.internal.binding.ImageViewBindingAdapterKt;
import net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt;
import net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowCallback;
import net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowItem;

public class ItemParcelFlowBindingImpl extends ItemParcelFlowBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no bindings, so mapBindings stores them by id in slots 8
        // to 10 of the 11-slot array.
        sViewsWithIds.put(R.id.indicator_bounds, 8);
        sViewsWithIds.put(R.id.date_sized_view, 9);
        sViewsWithIds.put(R.id.bottom_offset, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Sends clicks with source id 1 to _internalCallbackOnClick and is attached in executeBindings
     * only on a full refresh.
     */
    private final View.OnClickListener rootClickListener;

    public ItemParcelFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemParcelFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor: bottomLine, bottomOffset, date,
        // dateSizedView, indicator, indicatorBounds, subTitle, time, title, topLine. Slots 1 to 7
        // hold the tagged views and slots 8 to 10 the id-only ones.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (net.lorrotra.lorrotra.ui.common.customviews.SafeImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Only views that carry bindings had tags to clear, so the id-only views are skipped.
        this.bottomLine.setTag(null);
        this.date.setTag(null);
        this.indicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subTitle.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.topLine.setTag(null);
        setRootTag(root);
        rootClickListener = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x4, so the first pass binds everything
        // and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 mask and the 0x4 mask, so one bit triggers every
                // block.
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
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type for a handled id fails at the
        // cast.
        if (39 == variableId) {
            setParcelFlowItem((net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowItem) variable);
        }
        else if (5 == variableId) {
            setCallback((net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParcelFlowItem(@Nullable net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowItem ParcelFlowItem) {
        this.mParcelFlowItem = ParcelFlowItem;
        synchronized(this) {
            // 0x1 is inside mask 0x5, so the whole item block is rebound on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // With only 0x2 set, 0x2 & 0x5 and 0x2 & 0x4 are both 0, so the pass changes no view;
            // the new callback is used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setter that runs during binding set fresh bits for
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParcelFlowItem parcelFlowItem = mParcelFlowItem;
        ParcelFlowCallback callback = mCallback;
        ParcelFlowItem.State state = null;
        String time = null;
        String subTitle = null;
        String title = null;
        String date = null;
        boolean withoutDate = false;
        boolean hasBottomLine = false;
        boolean hasTopLine = false;
        boolean subTitleEmpty = false;
        boolean dateVisible = false;
        boolean subTitleVisible = false;
        int tintAttr = 0;
        int imageId = 0;
        int dateColorAttr = 0;
        int titleColorAttr = 0;
        int timeColorAttr = 0;
        int subTitleColorAttr = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves every text null, every flag false and the state null.
                if (parcelFlowItem != null) {
                    state = parcelFlowItem.getState();
                    time = parcelFlowItem.getTime();
                    withoutDate = parcelFlowItem.getWithoutDate();
                    subTitle = parcelFlowItem.getSubTitle();
                    title = parcelFlowItem.getTitle();
                    date = parcelFlowItem.getDate();
                    hasBottomLine = parcelFlowItem.getHasBottomLine();
                    hasTopLine = parcelFlowItem.getHasTopLine();
                }

                // A null state leaves imageId and every color attr at 0.
                if (state != null) {
                    tintAttr = state.getTintAttr();
                    imageId = state.getImageId();
                    timeColorAttr = state.getTimeColorAttr();
                    subTitleColorAttr = state.getSubTitleColorAttr();
                    titleColorAttr = state.getTitleColorAttr();
                    dateColorAttr = state.getDateColorAttr();
                }
                // date and time are shown together, only for items that have a date
                dateVisible = !withoutDate;
                // A subtitle is hidden only when it is non-null and empty. For "", subTitleEmpty
                // becomes true and subTitleVisible false; for null the check is skipped and
                // subTitleVisible stays true with no text.
                if (subTitle != null) {
                    subTitleEmpty = subTitle.isEmpty();
                }
                subTitleVisible = !subTitleEmpty;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Item changes alone never reattach the listener.
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Every view is written even for null, 0 or false values, so an item set to null
            // replaces the old row content.
            this.bottomLine.setVisibility(ConversionsKt.booleanToVisibility(hasBottomLine));
            TextViewBindingAdapter.setText(this.date, date);
            this.date.setVisibility(ConversionsKt.booleanToVisibility(dateVisible));
            TextViewBindingAdapterKt.setTextColorAttr(this.date, dateColorAttr);
            this.indicator.setImageResource(imageId);
            ImageViewBindingAdapterKt.setTintAttr(this.indicator, tintAttr);
            TextViewBindingAdapter.setText(this.subTitle, subTitle);
            this.subTitle.setVisibility(ConversionsKt.booleanToVisibility(subTitleVisible));
            TextViewBindingAdapterKt.setTextColorAttr(this.subTitle, subTitleColorAttr);
            TextViewBindingAdapter.setText(this.time, time);
            // Time uses the same dateVisible flag as date, so the two share one visibility.
            this.time.setVisibility(ConversionsKt.booleanToVisibility(dateVisible));
            TextViewBindingAdapterKt.setTextColorAttr(this.time, timeColorAttr);
            TextViewBindingAdapter.setText(this.title, title);
            TextViewBindingAdapterKt.setTextColorAttr(this.title, titleColorAttr);
            this.topLine.setVisibility(ConversionsKt.booleanToVisibility(hasTopLine));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View clickedView) {
        // The item is passed on as read at click time and may be null; only a null callback stops
        // the call.
        net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowItem item = mParcelFlowItem;
        boolean callbackJavaLangObjectNull = false;
        net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowCallback callback = mCallback;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onParcelFlowItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

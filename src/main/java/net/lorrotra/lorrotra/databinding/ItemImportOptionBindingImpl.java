/*
 * Binds one import option row. An ImportOptionItem.ContentItem supplies the title, the image and a
 * style that sets the status text, the status color and the indicator's tint and visibility. A
 * Callback receives the chosen option when the row is tapped. Setters store a variable, set a bit
 * in mDirtyFlags and request a rebind; executeBindings later copies and clears those bits and
 * writes the affected views. Bit 0x1 marks the item, 0x2 the callback and 0x4 a full refresh,
 * which also attaches the row's click listener. The callback never goes into a view and is read
 * only when a click arrives.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.android.commons.values.ImageValue;
import com.evviren.compose.commons.values.TextValue;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.internal.binding.ConversionsKt;
import net.lorrotra.lorrotra.internal.binding.ImageViewBindingAdapterKt;
import net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt;
import net.lorrotra.lorrotra.ui.common.customviews.SafeImageView;
import net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options.ImportOptionItem;
import net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options.ImportOptionsAdapter;
import net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options.ShopImportModeStyle;

public class ItemImportOptionBindingImpl extends ItemImportOptionBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are pulled in with include, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with R.id.image has no binding expression, so mapBindings finds it by id and
        // stores it in slot 5 of the bindings array.
        sViewsWithIds.put(R.id.image, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final SafeImageView imageView;
    /**
     * Created once in the constructor and attached to the root only when bit 0x4 is set; it
     * forwards each click to _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener rootClickListener;

    public ItemImportOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 6-slot array, with the root in slot 0, then hands
        // that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemImportOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card from slot 5 and the views from slots 3, 4 and 2 become the parent's public view
        // fields; 0 is the count of observable local fields, and onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag after mapping frees the view tags that mapBindings used to locate the
        // views.
        this.indicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (net.lorrotra.lorrotra.ui.common.customviews.SafeImageView) bindings[1];
        this.imageView.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        rootClickListener = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with the full-refresh bit, so the first pass
        // fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared by the setters and executeBindings, so each access holds the lock
        // on this binding.
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because executeBindings tests item
                // values with mask 0x5 and the listener with 0x4, so both blocks run.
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
        // Any other id returns false to report that this layout has no such variable; a value of
        // the wrong type for a known id fails at the cast.
        if (29 == variableId) {
            setItem((net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options.ImportOptionItem.ContentItem) variable);
        }
        else if (5 == variableId) {
            setCallback((net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options.ImportOptionsAdapter.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options.ImportOptionItem.ContentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so the next pass rebinds every item-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options.ImportOptionsAdapter.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is outside both masks that executeBindings tests: with flags 0x2 alone, 0x2
            // & 0x5 and 0x2 & 0x4 are both 0, so no view changes and the new callback only matters
            // on the next click.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImportOptionItem.ContentItem item = mItem;
        ImportOptionsAdapter.Callback callback = mCallback;
        ImageValue itemImage = null;
        TextValue itemTitle = null;
        ShopImportModeStyle itemStyle = null;
        int itemIndicatorColorAttr = 0;
        int itemStatusTitle = 0;
        int itemTextColorAttr = 0;
        boolean indicatorVisible = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves the title, the image and the style null.
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemImage = item.getImage();
                    itemStyle = item.getStyle();
                }

                // With a null item or style, all three ints stay 0, and 0 differs from
                // R.attr.totalTransparent, so such a row still shows the indicator.
                if (itemStyle != null) {
                    itemTextColorAttr = itemStyle.getTextColorAttr();
                    itemIndicatorColorAttr = itemStyle.getIndicatorColorAttr();
                    itemStatusTitle = itemStyle.getTitle();
                }
                // the indicator is hidden when its color is the fully transparent one
                indicatorVisible = itemIndicatorColorAttr != R.attr.totalTransparent;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full refresh attaches the listener; item changes leave it in place.
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Every view is written even when its value is null or 0, so an item set to null
            // replaces the row's old content.
            this.indicator.setVisibility(ConversionsKt.booleanToVisibility(indicatorVisible));
            ImageViewBindingAdapterKt.setTintAttr(this.indicator, itemIndicatorColorAttr);
            ImageViewBindingAdapterKt.setImageValue(this.imageView, itemImage);
            TextViewBindingAdapterKt.setCapitalizedText(this.status, itemStatusTitle);
            TextViewBindingAdapterKt.setTextColorAttr(this.status, itemTextColorAttr);
            TextViewBindingAdapterKt.setText2(this.title, itemTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View clickedView) {
        // Reads the current item and callback at click time, so a callback set after the last bind
        // still receives the click.
        ImportOptionItem.ContentItem item = mItem;
        ImportOptionsAdapter.Callback callback = mCallback;
        // A tap with no callback or no item does nothing; otherwise the item's option, not the
        // item itself, is passed on.
        if (callback != null && item != null) {
            callback.onImportOptionSelected(item.getOption());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

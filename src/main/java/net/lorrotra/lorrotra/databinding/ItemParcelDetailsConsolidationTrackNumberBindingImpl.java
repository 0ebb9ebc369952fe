/*
 * Shows the track number of an item's consolidation in the row's text view and sends that same
 * number to the callback when the whole row is tapped. Setting the item or the callback records a
 * bit in mDirtyFlags and requests a rebind; executeBindings swaps the bits out under the lock and
 * acts only on those it needs. The text is reached through two nullable steps, item then
 * consolidation, and a null at either step yields null text. Taps go through one shared listener
 * that reads the current fields at tap time.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.core.track.numbers.OtherTrackNumbers;

public class ItemParcelDetailsConsolidationTrackNumberBindingImpl extends ItemParcelDetailsConsolidationTrackNumberBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // listeners
  private final View.OnClickListener mCallback17;

  public ItemParcelDetailsConsolidationTrackNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two tagged views, root and text, are collected into the bindings array; neither has an id,
    // since sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemParcelDetailsConsolidationTrackNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    mCallback17 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves only bit 0x4, the full-rebind bit, so the next pass sets both the text and the
        // listener.
        mDirtyFlags = 4L;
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

  // variable ids: 38 = item, 7 = callback
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (38 == variableId) {
      setItem((net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.OtherTrackNumbersItem.ConsolidationTrackNumberItem) variable);
    }
    else if (7 == variableId) {
      setCallback((net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.OtherTrackNumbersCallback) variable);
    }
    else {
      variableSet = false;
    }
    // Returns false to tell the caller this binding has no variable with that id.
    return variableSet;
  }

  @Override
  public void setItem(@Nullable net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.OtherTrackNumbersItem.ConsolidationTrackNumberItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setCallback(@Nullable net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.OtherTrackNumbersCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    // A callback change sets 0x2, which neither mask 0x5 nor mask 0x4 includes, so no view is
    // touched; taps pick up the new value directly.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.OtherTrackNumbersItem.ConsolidationTrackNumberItem item = mItem;
    OtherTrackNumbers.Consolidation itemConsolidation = null;
    java.lang.String itemConsolidationConsolidationTrackNumber = null;
    net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.OtherTrackNumbersCallback callback = mCallback;

    // Mask 0x5 covers the item bit (0x1) and the full-rebind bit (0x4). Example: an item set with
    // a null consolidation gives flags 0x1, so the text view is set to null and shows nothing.
    if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.consolidation
                    itemConsolidation = item.getConsolidation();
                }


                if (itemConsolidation != null) {
                    // read item.consolidation.consolidationTrackNumber
                    itemConsolidationConsolidationTrackNumber = itemConsolidation.getConsolidationTrackNumber();
                }
    }
    // The listener is attached only on a full rebind, because the listener object never changes
    // after construction.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(mCallback17);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemConsolidationConsolidationTrackNumber);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.OtherTrackNumbersItem.ConsolidationTrackNumberItem item = mItem;
    // item.consolidation != null
    boolean itemConsolidationJavaLangObjectNull = false;
    // callback != null
    boolean callbackJavaLangObjectNull = false;
    // callback
    net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.OtherTrackNumbersCallback callback = mCallback;



    callbackJavaLangObjectNull = (callback) != (null);
    // The locals keep a concurrent setter from changing the values between the null checks and the
    // call; a null callback, item or consolidation drops the tap.
    if (callbackJavaLangObjectNull && item != null) {

      OtherTrackNumbers.Consolidation itemConsolidation = item.getConsolidation();
      itemConsolidationJavaLangObjectNull = (itemConsolidation) != (null);
      if (itemConsolidationJavaLangObjectNull) {


        callback.onOtherTrackNumberClick(itemConsolidation.getConsolidationTrackNumber());
      }
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): callback
      flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Fills the consolidated track number row from its item and sends taps on that row back to the
 * callback. Each setter records a bit in mDirtyFlags and requests a rebind; executeBindings takes
 * and clears those bits under the lock and updates only what the set bits cover. Taps bypass the
 * bindings: the shared click listener reads mItem and mCallback at tap time, so a new callback
 * takes effect without any view update.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemParcelDetailsConsolidatedTrackNumberBindingImpl extends ItemParcelDetailsConsolidatedTrackNumberBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Made once in the constructor with source id 1, which comes back as sourceId in
   * _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback12;

  public ItemParcelDetailsConsolidatedTrackNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects one tagged view, the root text view, into the bindings array before the private
    // constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemParcelDetailsConsolidatedTrackNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.consolidatedTrackNumber.setTag(null);
    setRootTag(root);
    mCallback12 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
    // Sets the first pass up as a full bind so that the click listener gets attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 stands for a full rebind and replaces the all-ones start value, so only known
        // bits remain set.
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
      setItem((net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ConsolidatedTrackNumbersSectionItem.TrackNumberItem) variable);
    }
    else if (7 == variableId) {
      setCallback((net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.ConsolidatedTrackNumberCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ConsolidatedTrackNumbersSectionItem.TrackNumberItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Example: after the first pass, setting a new item leaves the flags at 0x1; 0x1 & 0x5 is
      // non-zero, so the text is rebound, while 0x1 & 0x4 is zero, so the listener is not set
      // again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setCallback(@Nullable net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.ConsolidatedTrackNumberCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // Callback bit 0x2 lies outside both masks in executeBindings, so a callback change alone
      // updates no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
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
    net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ConsolidatedTrackNumbersSectionItem.TrackNumberItem item = mItem;
    java.lang.String itemTrackNumber = null;
    net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.ConsolidatedTrackNumberCallback callback = mCallback;

    if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.trackNumber
                    itemTrackNumber = item.getTrackNumber();
                }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.consolidatedTrackNumber.setOnClickListener(mCallback12);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consolidatedTrackNumber, itemTrackNumber);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ConsolidatedTrackNumbersSectionItem.TrackNumberItem item = mItem;
    // callback
    net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.ConsolidatedTrackNumberCallback callback = mCallback;



    // A tap is dropped if either value is null; the fields were copied to locals first, so a
    // setter running meanwhile cannot null them between the check and the call.
    if (callback != null) {
      if (item != null) {
        callback.onConsolidatedTrackNumberClick(item.getTrackNumber());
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

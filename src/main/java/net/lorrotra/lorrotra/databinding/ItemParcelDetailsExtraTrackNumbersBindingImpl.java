/*
 * Renders an item's extra track numbers as clickable segments in a single text view and routes
 * segment clicks to the callback. The setters store a value, set a bit in mDirtyFlags and request
 * a rebind. executeBindings later snapshots and clears the flags under the lock, reads the item's
 * extras and applies them through setClickableSegments. A single OnSegmentClickListenerImpl is
 * created lazily and reused, and is re-pointed at the current callback on each rebind.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.lorrotra.core.track.numbers.OtherTrackNumbers;
import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.OtherTrackNumbersCallback;
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.OtherTrackNumbersItem;

public class ItemParcelDetailsExtraTrackNumbersBindingImpl extends ItemParcelDetailsExtraTrackNumbersBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  // variables
  @Nullable
  private OnSegmentClickListenerImpl onOtherTrackNumberClickListener;

  /**
   * Bit 0x1 marks the item, 0x2 the callback and 0x4 a full invalidation. Starting at -1 keeps
   * every bit set until the constructor's invalidateAll replaces the value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemParcelDetailsExtraTrackNumbersBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has two slots: index 0 is the root LinearLayout and index 1 is the
    // TextView that shows the segments.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemParcelDetailsExtraTrackNumbersBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to run the whole binding even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Returns false for any id other than the two handled, telling the caller the variable does not
   * belong to this layout. The ids match the ones each setter passes to notifyPropertyChanged.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (38 == variableId) {
      setItem((OtherTrackNumbersItem.ExtraTrackNumbersItem) variable);
    }
    else if (7 == variableId) {
      setCallback((OtherTrackNumbersCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable OtherTrackNumbersItem.ExtraTrackNumbersItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  public void setCallback(@Nullable OtherTrackNumbersCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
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
      // The flags are copied and cleared together under the lock, so a setter that runs during the
      // binding sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OtherTrackNumbersItem.ExtraTrackNumbersItem Item = mItem;
    java.util.List<java.lang.String> itemExtraTrackNumbers = null;
    OtherTrackNumbersCallback Callback = mCallback;
    OtherTrackNumbers.Extras itemExtras = null;
    net.lorrotra.lorrotra.internal.binding.OnSegmentClickListener CallbackOnOtherTrackNumberClickListenerExtension = null;

    // The mask 0x7 covers all three flag bits, so any set variable or a full invalidation reaches
    // the text view. For example, calling setCallback alone leaves dirtyFlags at 0x2, and 0x2 &
    // 0x7 is nonzero, so the item's numbers are re-read and reapplied as well.
    if ((dirtyFlags & 0x7L) != 0) {



      // A null item, or an item whose extras are null, leaves itemExtraTrackNumbers null, and that
      // null is what setClickableSegments receives.
      if (Item != null) {
        // read item.extras
        itemExtras = Item.getExtras();
      }
      // setValue returns the listener only for a non-null callback, so no listener is passed
      // whenever no callback is set.
      if (Callback != null) {
        // read callback::onOtherTrackNumberClick
        CallbackOnOtherTrackNumberClickListenerExtension = (((onOtherTrackNumberClickListener == null) ? (onOtherTrackNumberClickListener = new OnSegmentClickListenerImpl()) : onOtherTrackNumberClickListener).setValue(Callback));
      }
      if (itemExtras != null) {
        // read item.extras.extraTrackNumbers
        itemExtraTrackNumbers = itemExtras.getExtraTrackNumbers();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt.setClickableSegments(this.mboundView1, itemExtraTrackNumbers, CallbackOnOtherTrackNumberClickListenerExtension, R.attr.darkBlueOrSecondary);
    }
  }
  public static class OnSegmentClickListenerImpl implements net.lorrotra.lorrotra.internal.binding.OnSegmentClickListener{
    private OtherTrackNumbersCallback value;
    public OnSegmentClickListenerImpl setValue(OtherTrackNumbersCallback value) {
      this.value = value;
      // Returning null for a null callback means the binding hands on no listener at all, so a
      // click never reaches a missing callback.
      return value == null ? null : this;
    }
    @Override
    public void onSegmentClick(String extension) {
      // Forwards the clicked segment's text unchanged to the callback stored by the latest
      // setValue.
      this.value.onOtherTrackNumberClick(extension);
    }
  }
}

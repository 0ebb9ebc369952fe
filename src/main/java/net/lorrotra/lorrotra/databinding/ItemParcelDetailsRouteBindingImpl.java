/*
 * Route-row binding that copies a route item's status icon, background, title and title colour
 * into the status TextView. Clicks on a third view go to the callback. The setters store a
 * variable, set a dirty bit and request a rebind; executeBindings later takes and clears the bits
 * under the lock and touches only the views whose inputs changed. The click listener is created
 * once in the constructor and attached on the first full rebind. It reads the current item and
 * callback at click time, so replacing either needs no rebinding.
 */
package net.lorrotra.lorrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.ParcelRouteCallback;
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ParcelDetailsItem;

public class ItemParcelDetailsRouteBindingImpl extends ItemParcelDetailsRouteBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

  /**
   * There are no included layouts and no id-only views, so mapBindings finds all three views from
   * the layout alone.
   */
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
  private final android.view.View mboundView2;
  /**
   * The single listener instance, with source id 1; each click is forwarded to
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  // dirty flags: 0x1 item, 0x2 callback, 0x4 full rebind
  private long mDirtyFlags = -1L;

  public ItemParcelDetailsRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of slots mapBindings fills: index 0 is the root container, 1 the status text
    // and 2 the clickable view, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemParcelDetailsRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Once the views have been found, their binding tags are cleared.
    this.icParcelStatus.setTag(null);
    this.mapContainer.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
    // Marks a full rebind so that the first executeBindings sets every view, including the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough here, because 0x4 makes executeBindings run every
        // branch.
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
    // Returns false for an id it does not know, so callers can tell the variable is not part of
    // this layout. A value of the wrong type fails the cast.
    if (38 == variableId) {
      setItem((net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ParcelDetailsItem.RouteItem) variable);
    }
    else if (7 == variableId) {
      setCallback((net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.ParcelRouteCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ParcelDetailsItem.RouteItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses. A change made while bindings
      // run is therefore kept for the next pass instead of being lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setCallback(@Nullable ParcelRouteCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing observable is bound and there is no field change to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step; setters called afterwards set fresh bits for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ParcelDetailsItem.RouteItem item = mItem;
    ParcelRouteCallback callback = mCallback;
    int itemStatusIconBg = 0;
    int itemStatusIcon = 0;
    ua.com.selmelio.android.commons.values.TextValue itemStatusIconTitle = null;
    ua.com.selmelio.android.commons.values.ColorValue.ResId itemStatusIconTitleColor = null;

    // 0x5 covers an item change or a full rebind. A callback change alone (0x2) skips this,
    // because the callback is only read on click. If item is null, the values stay 0 and null, and
    // those defaults are still passed to the adapters below.
    if ((dirtyFlags & 0x5L) != 0) {
        if(item != null) {
          // read item.statusIcon
          itemStatusIcon = item.getStatusIcon();
          // read item.statusIconTitle
          itemStatusIconTitle = item.getStatusIconTitle();
          // read item.statusIconTitleColor
          itemStatusIconTitleColor = item.getStatusIconTitleColor();
          // read item.statusIconBg
          itemStatusIconBg = item.getStatusIconBg();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      net.lorrotra.lorrotra.internal.binding.ViewBindingAdapterKt.setBackground(this.icParcelStatus, itemStatusIconBg);
      net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt.setText(this.icParcelStatus, itemStatusIconTitle);
      net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt.setColor(this.icParcelStatus, itemStatusIconTitleColor);
      net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt.setDrawableEndRes(this.icParcelStatus, itemStatusIcon, 0, 0, 0);
    }
    // The listener never changes, so it is attached only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView2.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    ParcelDetailsItem.RouteItem item = mItem;
    ParcelRouteCallback callback = mCallback;
    // callback != null
    boolean callbackJavaLangObjectNull = false;



    // A click with no callback does nothing, and a null item is passed on unchanged. sourceId is
    // not checked because only one listener exists.
    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {


      callback.onMapItemClick(item);
    }
  }
}

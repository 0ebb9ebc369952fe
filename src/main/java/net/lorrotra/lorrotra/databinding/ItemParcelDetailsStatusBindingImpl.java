/*
 * Fills four included titled_value rows with a parcel's status text, tracking start date, days
 * waiting and estimated delivery interval. It also wires an info click on the last row to the
 * callback. Each included row has its own TitledValueBinding registered as a contained binding, so
 * invalidation, pending-binding checks and the lifecycle owner are passed down to all four.
 * executeBindings works out the display values from the item, sets them on the children, then runs
 * the children's bindings in the same pass. Static titles and the click listener are set only on a
 * full rebind.
 */
package net.lorrotra.lorrotra.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.lorrotra.core.entities.Parcel;
import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.ui.common.utils.ProjectDateTimeUtils;
import net.lorrotra.lorrotra.ui.common.utils.ResourceExtensionsKt;
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.StatusItemCallback;
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ParcelDetailsItem;
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ParcelDetailsPalette;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public class ItemParcelDetailsStatusBindingImpl extends ItemParcelDetailsStatusBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: index 0 is the root LinearLayout, and the four titled_value includes inside it
    // fill slots 1 to 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"titled_value", "titled_value", "titled_value", "titled_value"},
        new int[] {1, 2, 3, 4},
        new int[] {net.lorrotra.lorrotra.R.layout.titled_value, net.lorrotra.lorrotra.R.layout.titled_value,
        net.lorrotra.lorrotra.R.layout.titled_value, net.lorrotra.lorrotra.R.layout.titled_value});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final net.lorrotra.lorrotra.databinding.TitledValueBinding mboundView1;
  @NonNull
  private final net.lorrotra.lorrotra.databinding.TitledValueBinding mboundView2;
  @NonNull
  private final net.lorrotra.lorrotra.databinding.TitledValueBinding mboundView3;
  @NonNull
  private final net.lorrotra.lorrotra.databinding.TitledValueBinding mboundView4;
  /**
   * Forwarded to _internalCallbackOnClick with source id 1, and used as the fourth row's info
   * click.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  // dirty flags: 0x1 item, 0x2 callback, 0x4 full rebind
  private long mDirtyFlags = -1L;

  public ItemParcelDetailsStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 matches the slot count declared in sIncludes, so bindings[1] to bindings[4] hold the four
    // child bindings cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemParcelDetailsStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // Each included row is registered as a contained binding of this one. Together with
    // executeBindingsOn at the end of executeBindings, this keeps the children bound in the same
    // pass as the parent.
    this.mboundView1 = (net.lorrotra.lorrotra.databinding.TitledValueBinding) bindings[1];
    setContainedBinding(this.mboundView1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (net.lorrotra.lorrotra.databinding.TitledValueBinding) bindings[2];
    setContainedBinding(this.mboundView2);
    this.mboundView3 = (net.lorrotra.lorrotra.databinding.TitledValueBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    this.mboundView4 = (net.lorrotra.lorrotra.databinding.TitledValueBinding) bindings[4];
    setContainedBinding(this.mboundView4);
    setRootTag(root);
    // listeners
    mCallback2 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
    // Starts with a full rebind so that the titles and the listener are applied on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The children are invalidated too, so each one re-applies its values when executeBindingsOn
    // runs it.
    mboundView1.invalidateAll();
    mboundView2.invalidateAll();
    mboundView3.invalidateAll();
    mboundView4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true if this binding or any of the four rows still has work to do.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids match the ones setItem and setCallback pass to notifyPropertyChanged. Any other id
    // returns false.
    if (38 == variableId) {
      setItem((net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ParcelDetailsItem.StatusItem) variable);
    }
    else if (7 == variableId) {
      setCallback((net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.StatusItemCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ParcelDetailsItem.StatusItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setCallback(@Nullable StatusItemCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The children get the same owner as this row.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so field changes are never handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ParcelDetailsItem.StatusItem item = mItem;
    StatusItemCallback callback = mCallback;
    Spanned itemStyledStatus = null;
    Parcel itemParcel = null;
    ParcelDetailsPalette itemPalette = null;
    int valuesTextColorAttr = 0;
    int itemParcelWayDurationDays = 0;
    DateTime itemParcelStartedTrackingAt = null;
    String estimatedDeliveryInterval = null;
    int deliveryDateTitle = 0;
    String waitingDaysText = null;
    String startedTrackingAtText = null;
    DateTimeFormatter dd_MMMM_yyyy = null;

    // Runs on an item change or a full rebind. If the item or parcel is null, the palette stays
    // null, the colour attribute 0, the day count 0 and the start date null. Those defaults are
    // then passed to the helpers and setters below.
    if ((dirtyFlags & 0x5L) != 0) {
        // read ProjectDateTimeUtils.dd_MMMM_yyyy
        dd_MMMM_yyyy = ProjectDateTimeUtils.INSTANCE.getDd_MMMM_yyyy();
        if(item != null) {
          itemPalette = item.getPalette();
          itemParcel = item.getParcel();
          itemStyledStatus = item.getStyledStatus();
        }
        if(itemPalette != null) {
          valuesTextColorAttr = itemPalette.getValuesTextColorAttr();
        }
        if(itemParcel != null) {
          itemParcelWayDurationDays = itemParcel.getWayDurationDays();
          itemParcelStartedTrackingAt = itemParcel.getStartedTrackingAt();
        }
        // Both helpers receive the parcel even when it is null. The first returns a resource id
        // that later becomes the fourth row's title through setTitleRes.
        deliveryDateTitle = ResourceExtensionsKt.deliveryDateTitle(itemParcel);
        estimatedDeliveryInterval = ResourceExtensionsKt.getEstimatedDeliveryInterval(itemParcel);
        getRoot().getResources().getQuantityString(R.plurals.waiting_days_plurals, itemParcelWayDurationDays, Integer.valueOf(itemParcelWayDurationDays));
        // The day count both selects the plural form and fills the format argument; for example, 3
        // selects the form for 3 and shows 3.
        waitingDaysText = getRoot().getResources().getQuantityString(R.plurals.waiting_days_plurals, itemParcelWayDurationDays, Integer.valueOf(itemParcelWayDurationDays));
        // Formats the tracking start with the shared day-month-year formatter; if the formatter is
        // null, the text stays null.
        if(dd_MMMM_yyyy != null) {
          startedTrackingAtText = dd_MMMM_yyyy.print(itemParcelStartedTrackingAt);
        }
    }
    // These titles are fixed string resources and the listener never changes, so they are set only
    // on a full rebind. The fourth row's title comes from the parcel instead.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView1.setTitle(getRoot().getResources().getString(net.lorrotra.lorrotra.R.string.parcel_status_label));
      this.mboundView2.setTitle(getRoot().getResources().getString(net.lorrotra.lorrotra.R.string.parcel_add_label));
      this.mboundView3.setTitle(getRoot().getResources().getString(net.lorrotra.lorrotra.R.string.parcel_way_duration_label));
      this.mboundView4.setOnInfoClick(mCallback2);
    }
    // The three rows after the status row share the palette's colour attribute; the status row
    // gets the styled Spanned as it is.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView1.setValue(itemStyledStatus);
      this.mboundView2.setValue(startedTrackingAtText);
      this.mboundView2.setValueColorAttr(valuesTextColorAttr);
      this.mboundView3.setValue(waitingDaysText);
      this.mboundView3.setValueColorAttr(valuesTextColorAttr);
      this.mboundView4.setTitleRes(deliveryDateTitle);
      this.mboundView4.setValue(estimatedDeliveryInterval);
      this.mboundView4.setValueColorAttr(valuesTextColorAttr);
    }
    // Runs each child's pending bindings now, so the values just set show up in this same pass.
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView2);
    executeBindingsOn(mboundView3);
    executeBindingsOn(mboundView4);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the callback at click time. With no callback the click is ignored; otherwise the
    // clicked info view is passed on. sourceId is not checked, since only one listener exists.
    StatusItemCallback callback = mCallback;
    // callback != null
    boolean callbackJavaLangObjectNull = false;



    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {


      callback.onDeliveryDateInfoClick(callbackArg_0);
    }
  }
}

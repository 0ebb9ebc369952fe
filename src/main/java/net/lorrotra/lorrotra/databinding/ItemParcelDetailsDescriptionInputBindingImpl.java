/*
 * Wires the description input row to an included titled value input binding, handing it the view
 * model and keeping it in step with this binding. Invalidation, pending-binding checks and the
 * lifecycle owner are all forwarded to the included binding. executeBindings ends by running the
 * child's pending bindings, so both update in the same pass. The item variable is stored, but
 * nothing reads it during binding.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemParcelDetailsDescriptionInputBindingImpl extends ItemParcelDetailsDescriptionInputBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Two slots: index 0 is the root LinearLayout, which includes the titled value input layout,
    // and that layout's binding lands in index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"titled_value_input"},
            new int[] {1},
            new int[] {net.lorrotra.lorrotra.R.layout.titled_value_input});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final net.lorrotra.lorrotra.databinding.TitledValueInputBinding mboundView01;

  public ItemParcelDetailsDescriptionInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemParcelDetailsDescriptionInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView01 = (net.lorrotra.lorrotra.databinding.TitledValueInputBinding) bindings[1];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidates the child as well, so a full rebind here also fully rebinds the included input.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, because this binding runs it in
    // executeBindings.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // variable ids: 38 = item, 15 = descriptionValueInput
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (38 == variableId) {
      setItem((net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ParcelDetailsItem.DescriptionInputItem) variable);
    }
    else if (15 == variableId) {
      setDescriptionValueInput((net.lorrotra.lorrotra.ui.common.input.TitledValueInputViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ParcelDetailsItem.DescriptionInputItem Item) {
    // Sets no dirty bit and requests no rebind, since executeBindings never reads mItem.
    this.mItem = Item;
  }
  @Override
  public void setDescriptionValueInput(@Nullable net.lorrotra.lorrotra.ui.common.input.TitledValueInputViewModel DescriptionValueInput) {
    this.mDescriptionValueInput = DescriptionValueInput;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding observes with the same lifecycle as this one.
    mboundView01.setLifecycleOwner(lifecycleOwner);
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
    net.lorrotra.lorrotra.ui.common.input.TitledValueInputViewModel descriptionValueInput = mDescriptionValueInput;

    // Mask 0x6 covers the view model bit (0x2) and the full-rebind bit (0x4). Example: calling
    // setDescriptionValueInput after the first pass leaves 0x2, and 0x2 & 0x6 is non-zero, so the
    // new view model is passed on.
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView01.setViewModel(descriptionValueInput);
    }
    // Runs on every pass, even when nothing here was dirty, so the child's own pending changes are
    // applied too.
    executeBindingsOn(mboundView01);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): descriptionValueInput
      flag 2 (0x4L): null
    flag mapping end*/
}

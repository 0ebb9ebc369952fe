/*
 * Concrete binding for the ad-holder layout. It has no variables and keeps a single dirty bit,
 * which invalidateAll sets and executeBindings clears without touching any view, so its only work
 * is wiring adViewHolder to the root FrameLayout.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemParcelDetailsGoogleAdBindingImpl extends ItemParcelDetailsGoogleAdBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ItemParcelDetailsGoogleAdBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One view is collected: bindings[0] is the root FrameLayout, which becomes adViewHolder.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemParcelDetailsGoogleAdBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[0]
      );
    this.adViewHolder.setTag(null);

    setRootTag(root);
    // Leaves hasPendingBindings returning true until the first executeBindings clears the 0x1 bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so clearing the flag is the entire pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

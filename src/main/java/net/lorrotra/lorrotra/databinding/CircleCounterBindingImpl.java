/*
 * Renders a numeric badge into one TextView. The text is the decimal value, and the width depends
 * on whether the value exceeds 9. The view is visible only when goneIf is false, the value is
 * non-zero or displaysZero is set, and the value is not one or displaysOne is set. Each setter
 * stores a value, sets one input bit from 0x1 to 0x8 and requests a rebind, while invalidateAll
 * sets 0x10 alone. executeBindings snapshots and clears those bits, then adds higher bits of its
 * own to record which branches it took before it writes the view.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.lorrotra.lorrotra.internal.binding.ConversionsKt;
import net.lorrotra.lorrotra.internal.binding.ViewBindingAdapterKt;

public class CircleCounterBindingImpl extends CircleCounterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CircleCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single bound view, so mapBindings returns one slot holding the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CircleCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.itemCountOnProductImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both input masks, 0x1f and 0x14, so this bit alone refreshes the
                // text, the width and the visibility.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false. Because the setters take primitives, a null or wrongly typed
        // variable fails during the unboxing cast.
        boolean variableSet = true;
        if (23 == variableId) {
            setGoneIf((boolean) variable);
        }
        else if (13 == variableId) {
            setDisplaysOne((boolean) variable);
        }
        else if (56 == variableId) {
            setValue((int) variable);
        }
        else if (14 == variableId) {
            setDisplaysZero((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoneIf(boolean GoneIf) {
        this.mGoneIf = GoneIf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDisplaysOne(boolean DisplaysOne) {
        this.mDisplaysOne = DisplaysOne;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setValue(int Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setDisplaysZero(boolean DisplaysZero) {
        this.mDisplaysZero = DisplaysZero;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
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
        boolean goneIf = mGoneIf;
        boolean displaysOne = mDisplaysOne;
        int value = mValue;
        boolean displaysZero = mDisplaysZero;
        boolean visible = false;
        boolean notGoneIf = false;
        java.lang.String valueJavaLangString = null;
        int layoutWidth = 0;
        boolean valueNotZero = false;
        boolean valueNotOne = false;
        boolean shownForZero = false;
        boolean shownForOne = false;

        // The mask 0x1f covers every input plus the refresh bit, so any change recomputes
        // visibility. 0x40 is set only when goneIf is false, and it gates the zero check below.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read !goneIf
                notGoneIf = !goneIf;
                if (!goneIf) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // Only a change to value or a refresh (0x14) recomputes the text and the width. For
        // example, value 12 gives text "12" and width -2, while value 7 or a negative such as -3
        // gives width 14.
        if ((dirtyFlags & 0x14L) != 0) {
                valueJavaLangString = java.lang.String.valueOf(value);
                boolean valueGreaterThan9 = value > 9;
                if (valueGreaterThan9) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // wrap content for two or more digits, fixed width of 14 otherwise
                layoutWidth = valueGreaterThan9 ? -2 : 14;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read value != 0
                valueNotZero = value != 0;
                if (valueNotZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        // read !goneIf ? (value != 0 || displaysZero) : false
        if ((dirtyFlags & 0x40L) != 0) {
                shownForZero = valueNotZero ? true : displaysZero;
        }
        // Forces shownForZero to false when goneIf is true, because 0x40 was never set and the
        // zero check was skipped. 0x1000 then records that the one check must run.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (!notGoneIf) {
                        shownForZero = false;
                }
                if (shownForZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        else {
                shownForZero = false;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // read value != 1
                valueNotOne = value != 1;
                if (valueNotOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }
        // read value != 1 || displaysOne
        if ((dirtyFlags & 0x1000L) != 0) {
                shownForOne = valueNotOne ? true : displaysOne;
        }
        // Visibility is the conjunction of all three checks. Tracing value 1 with goneIf false and
        // displaysOne false: shownForZero is true and valueNotOne is false, so shownForOne takes
        // displaysOne and visible becomes false.
        if ((dirtyFlags & 0x1fL) != 0 && shownForZero) {
                visible = shownForOne;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.itemCountOnProductImage, valueJavaLangString);
            ViewBindingAdapterKt.setLayoutWidth(this.itemCountOnProductImage, layoutWidth);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The boolean is converted by booleanToVisibility, and it is always false whenever
            // goneIf is true.
            this.itemCountOnProductImage.setVisibility(ConversionsKt.booleanToVisibility(visible));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goneIf
        flag 1 (0x2L): displaysOne
        flag 2 (0x4L): value
        flag 3 (0x8L): displaysZero
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds a selectable text row: a SelectableValue supplies the text and whether the check icon is
 * visible, and a tap on the row runs its onSelected function. setProps sets bit 0x1 and
 * invalidateAll bit 0x2. executeBindings rebinds the text and icon for either bit and passes the
 * click listener to doSetIntelligentOnClick only for 0x2. Props are read again at click time, so a
 * tap acts on the value set most recently.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.compose.commons.values.TextValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt;
import net.lorrotra.lorrotra.internal.binding.ViewBindingAdapterKt;
import net.lorrotra.lorrotra.ui.common.lists.single.selection.SelectableValue;

public class ItemSelectableIcTextBindingImpl extends ItemSelectableIcTextBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view carries a binding tag, so none has to be found by id and mapBindings receives
        // null.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private final View.OnClickListener rootClickListener;

    public ItemSelectableIcTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the check icon at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectableIcTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lorrotra.lorrotra.ui.common.customviews.SafeImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icCheck.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        rootClickListener = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x2, so the first pass binds the props and
        // attaches the click handling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 and the 0x2 masks, so a full refresh runs every block.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false; a value of the wrong type fails at the cast.
        if (41 == variableId) {
            setProps((net.lorrotra.lorrotra.ui.common.lists.single.selection.SelectableValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProps(@Nullable net.lorrotra.lorrotra.ui.common.lists.single.selection.SelectableValue Props) {
        this.mProps = Props;
        synchronized(this) {
            // 0x1 & 0x3 is nonzero but 0x1 & 0x2 is 0, so a props change rebinds the text and icon
            // but leaves the click handling alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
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
        SelectableValue props = mProps;
        TextValue propsText = null;
        int icCheckVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean propsSelected = false;
                // Null props give null text and a false selection, so the icon gets
                // View.INVISIBLE.
                if (props != null) {
                    propsText = props.getText();
                    propsSelected = props.getSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(propsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the check mark keeps its space while hidden
                icCheckVisibility = propsSelected ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.icCheck.setVisibility(icCheckVisibility);
            TextViewBindingAdapterKt.setText2(this.text, propsText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener passed here is the one created in the constructor, and only a full
            // refresh passes it.
            ViewBindingAdapterKt.doSetIntelligentOnClick(this.rootLayout, rootClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View clickedView) {
        net.lorrotra.lorrotra.ui.common.lists.single.selection.SelectableValue props = mProps;
        boolean propsJavaLangObjectNull = false;

        // A tap with null props or a null onSelected does nothing; otherwise onSelected runs with
        // no arguments and its Unit result is ignored.
        propsJavaLangObjectNull = (props) != (null);
        if (propsJavaLangObjectNull) {
            Function0<Unit> onSelected = props.getOnSelected();
            if (onSelected != null) {
                onSelected.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Copies one SelectableValueWithImage onto a row of check icon, image and text, and routes row
 * clicks back to that value. A bitmask records pending work: setProps sets 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears the mask under the object lock. It refreshes the
 * three child views when either bit is set, and it reinstalls the root click handler only for 0x2.
 * A click reaches _internalCallbackOnClick, which reads the current props and invokes its
 * onSelected function if there is one.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSelectableImgTextIcBindingImpl extends ItemSelectableImgTextIcBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once with source id 1, so the same listener object stays on the root across every
     * rebind and forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelectableImgTextIcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has four bound views; mapBindings returns them in an array indexed 0 to 3,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectableImgTextIcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the check icon, 1 the image and 2 the text; index 0 is the root LinearLayout,
        // read just below.
        super(bindingComponent, root, 0
            , (net.lorrotra.lorrotra.ui.common.customviews.SafeImageView) bindings[3]
            , (net.lorrotra.lorrotra.ui.common.customviews.SafeImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icCheck.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone. The view updates test 0x3, so 0x2 still refreshes them, and it
                // is the only bit that reinstalls the click handler.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the props variable id is accepted; any other id returns false to tell the caller
        // that this layout has no such variable.
        if (41 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for this id.
            setProps((net.lorrotra.lorrotra.ui.common.lists.single.selection.SelectableValueWithImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProps(@Nullable net.lorrotra.lorrotra.ui.common.lists.single.selection.SelectableValueWithImage Props) {
        this.mProps = Props;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a setProps before the first pass
            // doesn't cancel the click-handler setup.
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
            // Copying and clearing under the lock means a setProps that arrives during the pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.lorrotra.lorrotra.ui.common.lists.single.selection.SelectableValueWithImage props = mProps;
        int propsSelectedVisibilityViewVISIBLEViewINVISIBLE = 0;
        com.evviren.compose.commons.values.TextValue propsText = null;
        boolean propsSelected = false;
        boolean propsImageGetIsNotEmpty = false;
        com.evviren.android.commons.values.ImageValue propsImage = null;

        // 0x3 covers a props change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With null props the locals keep their defaults: not selected, no text and no
                // image. The check then becomes INVISIBLE and the image takes the visibility
                // booleanToVisibility gives for false.
                if (props != null) {
                    // read props.selected
                    propsSelected = props.getSelected();
                    // read props.text
                    propsText = props.getText();
                    // read props.image
                    propsImage = props.getImage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(propsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read props.selected ? View.VISIBLE : View.INVISIBLE
                propsSelectedVisibilityViewVISIBLEViewINVISIBLE = propsSelected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;

                // Only a null image counts as absent here; any non-null ImageValue makes the flag
                // true.
                propsImageGetIsNotEmpty = (propsImage) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.icCheck.setVisibility(propsSelectedVisibilityViewVISIBLEViewINVISIBLE);
            this.image.setVisibility(net.lorrotra.lorrotra.internal.binding.ConversionsKt.booleanToVisibility(propsImageGetIsNotEmpty));
            // The image value is passed even when null, so an earlier image is handed over for
            // replacement rather than left untouched.
            net.lorrotra.lorrotra.internal.binding.ImageViewBindingAdapterKt.setImageValue(this.image, propsImage);
            net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt.setText2(this.text, propsText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only after invalidateAll. setProps doesn't need it because the listener never
            // changes and reads props when clicked.
            net.lorrotra.lorrotra.internal.binding.ViewBindingAdapterKt.doSetIntelligentOnClick(this.mboundView0, mCallback65);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // props
        net.lorrotra.lorrotra.ui.common.lists.single.selection.SelectableValueWithImage props = mProps;
        // props.onSelected
        kotlin.jvm.functions.Function0<kotlin.Unit> propsOnSelected = null;
        // props != null
        boolean propsJavaLangObjectNull = false;



        // props is read at click time, not captured at bind time, so a click after setProps uses
        // the newest value even before the next bind pass.
        propsJavaLangObjectNull = (props) != (null);
        if (propsJavaLangObjectNull) {


            propsOnSelected = props.getOnSelected();


            // A null onSelected is skipped without error; the returned Unit is ignored.
            if (propsOnSelected != null) {
                // read props.onSelected.invoke()
                kotlin.Unit propsOnSelectedInvoke = propsOnSelected.invoke();
            }
        }
    }
}

/*
 * Keeps a drawable and a track number and writes them to the single TextView called attention: the
 * drawable becomes its start compound drawable and the number its text. Each setter stores its
 * value, sets its dirty bit under the object lock and asks for a rebind. executeBindings later
 * takes and clears all bits at once and touches only the parts whose bits are set. The constructor
 * marks everything dirty, so the first pass writes both values.
 */
package net.lorrotra.lorrotra.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The track number with an image at its start. Dirty bits: 0x1 image, 0x2 trackNumber, 0x4 full
 * rebind.
 */
public class TextTrackNumberAttentionBindingImpl extends TextTrackNumberAttentionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public TextTrackNumberAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextTrackNumberAttentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the view's tag before setRootTag stores the binding on the root.
        this.attention.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 27 and 55 return false, telling the caller that the variable belongs to
        // no property of this layout.
        if (27 == variableId) {
            setImage((Drawable) variable);
        }
        else if (55 == variableId) {
            setTrackNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This is the same id that setVariable routes to this setter, so listeners on the image
        // property hear of the change.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setTrackNumber(@Nullable String TrackNumber) {
        this.mTrackNumber = TrackNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits inside the lock means a setter running during the pass
        // sets a fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable image = mImage;
        String trackNumber = mTrackNumber;

        // Example: after setImage alone the bits are 0x1; 0x1 & 0x5 is nonzero, so the drawable is
        // set, while 0x1 & 0x6 is zero, so the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.attention.setCompoundDrawablesRelativeWithIntrinsicBounds(image, null, null, null);
        }
        // The first pass after construction has bits 0x4, which matches both masks, so the image
        // and the text are written once even if neither was set and both are null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.attention, trackNumber);
        }
    }
}

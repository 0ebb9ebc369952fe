/*
 * Binds a confirmation dialog to its view model: a title with an end icon, an optional
 * description, a progress bar, a perform button whose label is hidden while loading, and cancel
 * and perform clicks. Setters and flow-change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and updates just the views whose bits
 * are set. The title, description and loadings flows are watched through observer slots 0, 1 and
 * 2, which onFieldChange maps back to bits, and clicks come in through the shared callback
 * listener routed by source id.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogConfirmActionBindingImpl extends DialogConfirmActionBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no id-only views to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept private, unlike the four views passed to the base class; its visibility follows whether
     * loadings holds a value above zero.
     */
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    /**
     * Both are built once in the constructor and attached only on a full rebind (bit 0x10); each
     * carries a source id, 1 for perform and 2 for cancel, that _internalCallbackOnClick switches
     * on.
     */
    @Nullable
    private final android.view.View.OnClickListener performClickListener;
    /**
     * Bits: 0x1 title flow emitted, 0x2 description, 0x4 loadings, 0x8 view model replaced, 0x10
     * everything. 0x20 and 0x40 are set only on the local copy inside executeBindings. Starting at
     * -1 makes the binding count as pending until the constructor's invalidateAll narrows it to
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public DialogConfirmActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, index 0 the root layout through 5 the cancel button,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogConfirmActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observer slot for each of the title, description and loadings flows.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags after mapping leaves the views untagged; setRootTag then ties the root
        // view back to this binding.
        this.cancel.setTag(null);
        this.description.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.perform.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 2);
        performClickListener = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass attaches the listeners and reads every
        // view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings,
                // so older bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags; any set bit means the views lag
            // behind the current values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 60, the same id setViewModel announces, is accepted; any other id returns false
        // so the caller knows the variable is not part of this layout.
        if (60 == variableId) {
            setViewModel((net.lorrotra.lorrotra.ui.screens.confirm.dialog.ConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.lorrotra.lorrotra.ui.screens.confirm.dialog.ConfirmationViewModel ViewModel) {
        // Bit 0x8 makes the next pass re-read icon, title, description, loadings and short name
        // from the new model, or blank them if it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateStateFlowRegistration calls in executeBindings: 0
                // title, 1 description, 2 loadings.
                return onChangeViewModelTitle((kotlinx.coroutines.flow.MutableStateFlow<com.evviren.compose.commons.values.TextValue>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((kotlinx.coroutines.flow.MutableStateFlow<com.evviren.compose.commons.values.TextValue>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadings((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(kotlinx.coroutines.flow.MutableStateFlow<com.evviren.compose.commons.values.TextValue> ViewModelTitle, int fieldId) {
        // fieldId 0 means the flow's value itself changed; returning true tells the base class a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(kotlinx.coroutines.flow.MutableStateFlow<com.evviren.compose.commons.values.TextValue> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadings(kotlinx.coroutines.flow.MutableStateFlow<Integer> ViewModelLoadings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.lorrotra.lorrotra.ui.screens.confirm.dialog.ConfirmationViewModel viewModel = mViewModel;
        int viewModelIconId = 0;
        com.evviren.compose.commons.values.TextValue viewModelTitleGetValue = null;
        com.evviren.compose.commons.values.TextValue viewModelDescriptionGetValue = null;
        boolean viewModelDescriptionNotNull = false;
        boolean viewModelLoadingsGetValueCastViewModelLoadingsIntBoolean0 = false;
        com.evviren.compose.commons.values.TextValue viewModelShortName = null;

        // Mask 0x1f covers bits 0x1 to 0x10; each inner block then checks only the bits of the
        // value it reads, e.g. 0x19 for title, view model or everything.
        if ((dirtyFlags & 0x1fL) != 0) {
            // safeUnbox turns a null icon id, or the null from a missing view model, into 0.
            if ((dirtyFlags & 0x18L) != 0) {
                // read safeUnbox(viewModel.iconId)
                viewModelIconId = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getIconId() : null);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow<com.evviren.compose.commons.values.TextValue> viewModelTitle = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Moves observer slot 0 to the current title flow, dropping any previous one;
                    // with a null model it passes null and stops watching.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
                }
            // The description value also drives the TextView's visibility through
            // booleanToVisibility, so a null description hides the view.
            if ((dirtyFlags & 0x1aL) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow<com.evviren.compose.commons.values.TextValue> viewModelDescription = null;

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }


                    // read viewModel.description.getValue() != null
                    viewModelDescriptionNotNull = viewModelDescriptionGetValue != null;
                }
            // Example: loadings holding 2 gives 2 > 0, so the progress bar shows and bit 0x40 is
            // set; holding 0 or null (safeUnbox gives 0) sets 0x20, which lets the short name be
            // read for the perform button.
            if ((dirtyFlags & 0x1cL) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelLoadings = null;
                    java.lang.Integer viewModelLoadingsGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.loadings
                        viewModelLoadings = viewModel.getLoadings();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLoadings);


                    if (viewModelLoadings != null) {
                        // read viewModel.loadings.getValue()
                        viewModelLoadingsGetValue = viewModelLoadings.getValue();
                    }


                    // read safeUnbox(viewModel.loadings.getValue()) > 0
                    viewModelLoadingsGetValueCastViewModelLoadingsIntBoolean0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingsGetValue) > 0);
                // 0x40 and 0x20 pick the branch taken by the short-name step; they live on the
                // local copy only and are never stored back into mDirtyFlags.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelLoadingsGetValueCastViewModelLoadingsIntBoolean0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                }
        }
        // 0x20 is set only when loadings was re-read and is not above zero, so the short name is
        // read only when the button should show text.
        if ((dirtyFlags & 0x20L) != 0 && viewModel != null) {
            // read viewModel.shortName
            viewModelShortName = viewModel.getShortName();
        }

        // the perform button shows no text while loading
        if ((dirtyFlags & 0x1cL) == 0 || viewModelLoadingsGetValueCastViewModelLoadingsIntBoolean0) {
            // When the loadings bits are clear the value is unused anyway, since the perform text
            // is only written under mask 0x1c below.
            viewModelShortName = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind; they read mViewModel at click time, so
            // replacing the model needs no re-attach.
            this.cancel.setOnClickListener(cancelClickListener);
            this.perform.setOnClickListener(performClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt.setText2(this.description, viewModelDescriptionGetValue);
            this.description.setVisibility(net.lorrotra.lorrotra.internal.binding.ConversionsKt.booleanToVisibility(viewModelDescriptionNotNull));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressBar.setVisibility(net.lorrotra.lorrotra.internal.binding.ConversionsKt.booleanToVisibility(viewModelLoadingsGetValueCastViewModelLoadingsIntBoolean0));
            net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt.setText2(this.perform, viewModelShortName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt.setText2(this.title, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs only for 0x18, since the icon id is a plain getter with no flow to watch; the
            // other three arguments are passed as 0.
            net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt.setDrawableEndRes(this.title, 0, viewModelIconId, 0, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case copies mViewModel into a local once so a concurrent setViewModel cannot swap
        // it between the null check and the call; with no model the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.lorrotra.lorrotra.ui.screens.confirm.dialog.ConfirmationViewModel viewModel = mViewModel;


                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.exit()
                    viewModel.exit();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.lorrotra.lorrotra.ui.screens.confirm.dialog.ConfirmationViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.confirm()
                    viewModel.confirm();
                }
                break;
            }
        }
    }
}

/*
 * Concrete binding for the courier preview dialog. The view model and the extra-fields adapter
 * come through setters. The view model's courierPreview StateFlow and its tracking and loadings
 * observables are registered as local fields 0 to 2, so their changes arrive in onFieldChange as
 * dirty bits. executeBindings reads only the values whose bits, or the full-rebind bit, are set.
 * It re-registers the observables it read, updates the matching views and then runs the included
 * description binding. Both buttons use callback objects that route clicks to
 * _internalCallbackOnClick by source id.
 */
package net.lorrotra.lorrotra.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.MutableStateFlow;

import net.lorrotra.core.courier.CourierPreview;
import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.generated.callback.OnClickListener;
import net.lorrotra.lorrotra.internal.binding.ConversionsKt;
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel;
import net.lorrotra.lorrotra.ui.screens.courier.preview.CourierPreviewViewModel;
import net.lorrotra.lorrotra.ui.screens.courier.preview.ExtraFieldsAdapter;

/**
 * Binds the courier preview dialog to CourierPreviewViewModel: the track number, the courier's
 * name and tip, the extra fields, the description, and the buttons, hidden while the parcel is
 * being tracked. Dirty bits: 0x1 courierPreview, 0x2 tracking, 0x4 loadings, 0x8 extraFieldsAdapter,
 * 0x10 viewModel, 0x20 full rebind.
 */
public class DialogCourierPreviewBindingImpl extends DialogCourierPreviewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 to 4 and 6 to 8 are tagged views, 5 is the included description.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"input_field"},
            new int[] {5},
            new int[] {R.layout.input_field});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * This is the included input_field binding, which has its own dirty state. Invalidation,
     * pending checks, the lifecycle owner and execution are all forwarded to it.
     */
    @Nullable
    private final InputFieldBinding mboundView5;
    @NonNull
    private final Button mboundView6;
    @NonNull
    private final ProgressBar mboundView7;
    @NonNull
    private final Button mboundView8;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public DialogCourierPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCourierPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields; their local ids 0 to 2 match onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        // The RecyclerView and the message TextView are superclass fields, taken from slots 4 and
        // 3 in the call above.
        this.extraFields.setTag(null);
        this.message.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (InputFieldBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the description
        // field.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own bits are clear.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the adapter and the view model can be set as variables; any other id returns false.
        if (19 == variableId) {
            setExtraFieldsAdapter((ExtraFieldsAdapter) variable);
        }
        else if (60 == variableId) {
            setViewModel((CourierPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtraFieldsAdapter(@Nullable ExtraFieldsAdapter ExtraFieldsAdapter) {
        this.mExtraFieldsAdapter = ExtraFieldsAdapter;
        synchronized(this) {
            // Sets only 0x8, which no view-model mask includes, so the next pass only re-sets the
            // RecyclerView's adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CourierPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside every view-model mask (0x30, 0x31, 0x36). A new view model
            // therefore re-reads and re-registers all three observables and refreshes every view
            // that depends on them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included description binding observes with the same
        // lifecycle as this one.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the slots used by the registration calls in executeBindings. Returning
        // true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCourierPreview((MutableStateFlow<CourierPreview>) object, fieldId);
            case 1 :
                return onChangeViewModelTracking((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoadings((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCourierPreview(MutableStateFlow<CourierPreview> ViewModelCourierPreview, int fieldId) {
        // Only a change reported with field id 0 marks the source dirty; other ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTracking(ObservableBoolean ViewModelTracking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadings(ObservableInt ViewModelLoadings, int fieldId) {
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
            // The flags are taken and cleared under the lock. A change that lands during this pass
            // sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourierPreviewViewModel viewModel = mViewModel;
        ExtraFieldsAdapter extraFieldsAdapter = mExtraFieldsAdapter;
        String viewModelTrackNumber = null;
        String courierName = null;
        String extraFieldsTip = null;
        boolean extraFieldsTipVisible = false;
        FieldViewModel viewModelDescription = null;
        boolean tracking = false;
        int loadings = 0;
        boolean progressVisible = false;
        boolean buttonsVisible = false;

        // Mask 0x37 is every bit except the adapter's. With flags of 0x8 alone, none of these
        // values is read and only the adapter branch below applies.
        if ((dirtyFlags & 0x37L) != 0) {
            // The track number and description are plain properties, so they are re-read only for
            // a new view model or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.trackNumber
                    viewModelTrackNumber = viewModel.getTrackNumber();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                MutableStateFlow<CourierPreview> viewModelCourierPreview = null;
                if (viewModel != null) {
                    // read viewModel.courierPreview
                    viewModelCourierPreview = viewModel.getCourierPreview();
                }
                // Re-registering slot 0 moves listening to the current view model's flow. A null
                // flow drops the old registration, so a replaced view model no longer triggers
                // rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCourierPreview);
                CourierPreview preview = null;
                if (viewModelCourierPreview != null) {
                    preview = viewModelCourierPreview.getValue();
                }
                if (preview != null) {
                    courierName = preview.getCourierName();
                    extraFieldsTip = preview.getExtraFieldsTip();
                }
                // A null preview leaves the tip null, and a null or empty tip hides the message
                // view.
                extraFieldsTipVisible = !TextUtils.isEmpty(extraFieldsTip);
            }
            if ((dirtyFlags & 0x36L) != 0) {
                ObservableBoolean viewModelTracking = null;
                ObservableInt viewModelLoadings = null;
                if (viewModel != null) {
                    // read viewModel.tracking, viewModel.loadings
                    viewModelTracking = viewModel.getTracking();
                    viewModelLoadings = viewModel.getLoadings();
                }
                // These use slots 1 and 2 to match onFieldChange. A later change to either
                // observable sets bit 0x2 or 0x4 and updates the progress bar and the buttons.
                updateRegistration(1, viewModelTracking);
                updateRegistration(2, viewModelLoadings);
                if (viewModelTracking != null) {
                    tracking = viewModelTracking.get();
                }
                if (viewModelLoadings != null) {
                    loadings = viewModelLoadings.get();
                }
                // The progress shows while the preview loads or the parcel is tracked; the buttons
                // only when neither runs.
                progressVisible = tracking || loadings > 0;
                // For example, tracking false with loadings 2 turns the progress on and both
                // buttons off. When loadings drops back to 0, the buttons come back and the
                // progress goes off.
                buttonsVisible = !progressVisible;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners are set only on a full rebind. They read the view model at click time,
            // so a new view model needs no new listeners.
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTrackNumber);
            // A null view model passes null to the included binding as its FieldViewModel.
            this.mboundView5.setViewModel(viewModelDescription);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, courierName);
            TextViewBindingAdapter.setText(this.message, extraFieldsTip);
            this.message.setVisibility(ConversionsKt.booleanToVisibility(extraFieldsTipVisible));
        }
        if ((dirtyFlags & 0x36L) != 0) {
            this.mboundView6.setVisibility(ConversionsKt.booleanToVisibility(buttonsVisible));
            this.mboundView7.setVisibility(ConversionsKt.booleanToVisibility(progressVisible));
            this.mboundView8.setVisibility(ConversionsKt.booleanToVisibility(buttonsVisible));
        }
        // Mask 0x28 is adapter or full rebind, so a new view model on its own leaves the
        // RecyclerView's adapter alone.
        if ((dirtyFlags & 0x28L) != 0) {
            this.extraFields.setAdapter(extraFieldsAdapter);
        }
        // Runs on every pass, so the included binding applies its own pending changes in the same
        // frame.
        executeBindingsOn(mboundView5);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time, and a click with no view model set is ignored.
        CourierPreviewViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source 1 is the button in mboundView6 and source 2 the one in mboundView8, matching the
        // callbacks attached in executeBindings. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.changeDelivery();
                break;
            }
            case 2: {
                viewModel.attemptToComplete();
                break;
            }
        }
    }
}

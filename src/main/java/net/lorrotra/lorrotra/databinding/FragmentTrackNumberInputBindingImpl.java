/*
 * Binds the track number input screen's views to a TrackNumberInputViewModel. Changes to the view
 * model, or to any of its four observed values (clipboard text, track number field, destination
 * country name and import options), each set one bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views tied to them. Two
 * included layouts, a round button and an input field with a done button, are bound as child
 * bindings, share this binding's lifecycle owner and are executed after its own views. Clicks on
 * three views share one listener type and are routed by source id to view model actions.
 */
package net.lorrotra.lorrotra.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import net.lorrotra.core._import.ImportOption;
import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.generated.callback.OnClickListener;
import net.lorrotra.lorrotra.internal.binding.ConversionsKt;
import net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt;
import net.lorrotra.lorrotra.internal.binding.ViewBindingAdapterKt;
import net.lorrotra.lorrotra.internal.binding.WindowInsetsCriteria;
import net.lorrotra.lorrotra.ui.common.TripleState;
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel;
import net.lorrotra.lorrotra.ui.screens.track.number.input.TrackNumberInputViewModel;

public class FragmentTrackNumberInputBindingImpl extends FragmentTrackNumberInputBinding implements OnClickListener.Listener {

    /**
     * Slot 0, the root, contains two included layouts whose bindings land at slots 4 and 5 of the
     * 7-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"button_circle", "input_field_and_done_button"},
            new int[] {4, 5},
            new int[] {R.layout.button_circle,
                R.layout.input_field_and_done_button});
        sViewsWithIds = new SparseIntArray();
        // The import options list has no expression of its own, so it is found only by its id and
        // stored at slot 6.
        sViewsWithIds.put(R.id.importOptions, 6);
    }
    // views
    private final ButtonCircleBinding buttonCircle;
    /**
     * Root ConstraintLayout; its only binding is the window inset padding applied on a full
     * rebind.
     */
    private final ConstraintLayout mboundView0;
    private final InputFieldAndDoneButtonBinding inputField;
    // variables
    private final View.OnClickListener mCallback17;
    /**
     * Click listeners are built once in the constructor and each forwards to
     * _internalCallbackOnClick with its own source id: mCallback15 uses 1, mCallback16 uses 2 and
     * mCallback17 uses 3.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;
    /**
     * Pending-change bits: 0x1 clipboard text, 0x2 track number field, 0x4 destination country
     * name, 0x8 import options, 0x10 view model replaced, 0x20 full rebind. The field starts at
     * -1, with all bits set, until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentTrackNumberInputBindingImpl(DataBindingComponent boundComponent, View root) {
        // mapBindings walks the inflated view tree and returns the 7 slots read by the private
        // constructor.
        this(boundComponent, root, mapBindings(boundComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTrackNumberInputBindingImpl(DataBindingComponent boundComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, ids 0 to 3, used by onFieldChange and by
        // the registrations in executeBindings.
        super(boundComponent, root, 4
            , (TextView) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.clipboard.setTag(null);
        this.labelParcelsImport.setTag(null);
        this.buttonCircle = (ButtonCircleBinding) bindings[4];
        // Registers the child so that this binding can track and execute it together with itself.
        setContainedBinding(this.buttonCircle);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputField = (InputFieldAndDoneButtonBinding) bindings[5];
        setContainedBinding(this.inputField);
        this.recipientCountry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 2);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is needed, because every mask tested in executeBindings (0x31, 0x32,
                // 0x34, 0x38 and 0x20 itself) contains it, so this one bit forces every view to
                // refresh.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so they have to be invalidated separately.
        buttonCircle.invalidateAll();
        inputField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own bits are set or if either child still has
        // bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonCircle.hasPendingBindings()) {
            return true;
        }
        if (inputField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 60, the view model variable, is accepted; any other id changes nothing and
        // returns false, telling the caller that the variable was not set here.
        if (60 == variableId) {
            setViewModel((TrackNumberInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TrackNumberInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every data mask, so a new view model causes all four observed
            // values to be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their lifecycle-aware registrations follow this
        // screen's lifecycle.
        buttonCircle.setLifecycleOwner(lifecycleOwner);
        inputField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateStateFlowRegistration in
        // executeBindings; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClipboardText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTrackNumberField((FieldViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDestinationCountryName((MutableStateFlow<TripleState<String>>) object, fieldId);
            case 3 :
                return onChangeViewModelImportOptions((StateFlow<List<ImportOption>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClipboardText(ObservableField<String> ViewModelClipboardText, int fieldId) {
        // fieldId 0 is the whole-object change id; notifications for other property ids of the
        // object are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackNumberField(FieldViewModel ViewModelTrackNumberField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDestinationCountryName(MutableStateFlow<TripleState<String>> ViewModelDestinationCountryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImportOptions(StateFlow<List<ImportOption>> ViewModelImportOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means that a change arriving while the
            // views are being updated sets fresh bits and causes another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrackNumberInputViewModel viewModel = mViewModel;
        String viewModelClipboardTextGet = null;
        boolean clipboardVisible = false;
        FieldViewModel viewModelTrackNumberField = null;
        int recipientCountryVisibility = 0;
        String recipientCountryTitle = null;
        String destinationCountryNameUnwrapped = null;
        boolean importOptionsNotEmpty = false;

        // 0x3f covers bits 0x1 through 0x20; if none of them is set, no view model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Runs when the clipboard text changed, the view model was replaced or a full rebind
            // is due. For example, dirtyFlags 0x1 gives 0x1 & 0x31 = 0x1, so only this block and
            // its matching view update run.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelClipboardText = null;
                if (viewModel != null) {
                    // read ViewModel.clipboardText
                    viewModelClipboardText = viewModel.getClipboardText();
                }
                // Registers slot 0 on the current field, or drops the registration if the field is
                // null, so later changes reach onChangeViewModelClipboardText.
                updateRegistration(0, viewModelClipboardText);

                if (viewModelClipboardText != null) {
                    // read ViewModel.clipboardText.get()
                    viewModelClipboardTextGet = viewModelClipboardText.get();
                }
                // A null view model, a null field, or null or empty text hides the clipboard
                // suggestion.
                clipboardVisible = !TextUtils.isEmpty(viewModelClipboardTextGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.trackNumberField
                    viewModelTrackNumberField = viewModel.getTrackNumberField();
                }
                updateRegistration(1, viewModelTrackNumberField);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableStateFlow<TripleState<String>> viewModelDestinationCountryName = null;
                if (viewModel != null) {
                    // read ViewModel.destinationCountryName
                    viewModelDestinationCountryName = viewModel.getDestinationCountryName();
                }
                // Watches the flow in slot 2; its emissions come back through onFieldChange with
                // fieldId 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDestinationCountryName);

                TripleState<String> viewModelDestinationCountryNameValue = null;
                if (viewModelDestinationCountryName != null) {
                    // read ViewModel.destinationCountryName.getValue()
                    viewModelDestinationCountryNameValue = viewModelDestinationCountryName.getValue();
                }

                Object unwrapped = TripleState.unwrap(viewModelDestinationCountryNameValue);
                // A Value state selects the title string recipient_country, and any other state,
                // null included, selects recipient_country_title. Only a Loading state hides the
                // view, so a null state leaves it visible.
                boolean viewModelDestinationCountryNameIsValue = viewModelDestinationCountryNameValue instanceof TripleState.Value;
                boolean viewModelDestinationCountryNameIsLoading = viewModelDestinationCountryNameValue instanceof TripleState.Loading;
                dirtyFlags |= viewModelDestinationCountryNameIsValue ? 0x80L : 0x40L;
                dirtyFlags |= viewModelDestinationCountryNameIsLoading ? 0x200L : 0x100L;
                destinationCountryNameUnwrapped = (String) unwrapped;
                recipientCountryTitle = recipientCountry.getResources().getString(viewModelDestinationCountryNameIsValue ? R.string.recipient_country : R.string.recipient_country_title);
                recipientCountryVisibility = viewModelDestinationCountryNameIsLoading ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                StateFlow<List<ImportOption>> viewModelImportOptions = null;
                if (viewModel != null) {
                    // read ViewModel.importOptions
                    viewModelImportOptions = viewModel.getImportOptions();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelImportOptions);

                List<ImportOption> viewModelImportOptionsValue = null;
                if (viewModelImportOptions != null) {
                    viewModelImportOptionsValue = viewModelImportOptions.getValue();
                }
                boolean importOptionsEmpty = false;
                // A null flow or a null list keeps importOptionsEmpty false, which makes
                // importOptionsNotEmpty true and shows the label; only a list that is present and
                // empty hides it.
                if (viewModelImportOptionsValue != null) {
                    importOptionsEmpty = viewModelImportOptionsValue.isEmpty();
                }
                importOptionsNotEmpty = !importOptionsEmpty;
            }
        }

        // Setup that runs only on a full rebind, because the click listeners, the barcode icon and
        // the inset padding do not depend on the view model.
        if ((dirtyFlags & 0x20L) != 0) {
            this.clipboard.setOnClickListener(mCallback17);
            this.buttonCircle.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_barcode));
            this.buttonCircle.setOnClick(mCallback15);
            // Pads the root for navigation bars and display cutouts on every side except the top.
            ViewBindingAdapterKt.windowInsetsAsPaddingsWithCriteria(this.mboundView0, WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.displayCutout(), WindowInsetsCriteria.ExceptTop);
            this.recipientCountry.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.clipboard, viewModelClipboardTextGet);
            this.clipboard.setVisibility(ConversionsKt.booleanToVisibility(clipboardVisible));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.labelParcelsImport.setVisibility(ConversionsKt.booleanToVisibility(importOptionsNotEmpty));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.inputField.setFieldViewModel(viewModelTrackNumberField);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.recipientCountry.setVisibility(recipientCountryVisibility);
            // Hands the title, the unwrapped country name and the accent color to
            // setHighlightedFragment, along with fixed null and false arguments.
            TextViewBindingAdapterKt.setHighlightedFragment(this.recipientCountry, recipientCountryTitle, destinationCountryNameUnwrapped, getColorFromResource(this.recipientCountry, R.color.accent), null, false, false, false);
        }
        // The children run after this binding's own views, so they see the field view model that
        // was just set.
        executeBindingsOn(buttonCircle);
        executeBindingsOn(inputField);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each listener received in the constructor: 1 is the round button, 2
        // is the recipient country view and 3 is the clipboard text. If no view model is set, a
        // click does nothing.
        switch(sourceId) {
            case 3: {
                TrackNumberInputViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.loadInfoOfCopiedTrackNumber();
                }
                break;
            }
            case 1: {
                TrackNumberInputViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.scanQrCode();
                }
                break;
            }
            case 2: {
                TrackNumberInputViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.pickCountry();
                }
                break;
            }
        }
    }
}

/*
 * Binds the titled_value_input layout to a TitledValueInputViewModel, which drives an EditText for
 * typing, a complete button and an included titled_value row that shows the entered text. The view
 * model's observable fields input, state, requestFocus and moveCursorToEnd are registered as local
 * fields 0 to 3, and the included binding as field 4. Each change sets a bit in mDirtyFlags and
 * requests a rebind, and executeBindings later reads only the parts whose bits are set and pushes
 * them to the views. Edits flow back through inverse listeners that write into the same observable
 * fields, while clicks and editor actions reach the view model through numbered callbacks. The
 * state decides which of the edit text and the titled row is visible and whether the complete
 * button appears.
 */
package net.lorrotra.lorrotra.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.lorrotra.lorrotra.BR;
import net.lorrotra.lorrotra.internal.binding.ConversionsKt;
import net.lorrotra.lorrotra.internal.binding.EditTextBindingAdapterKt;
import net.lorrotra.lorrotra.internal.binding.ViewBindingAdapterKt;
import net.lorrotra.lorrotra.ui.common.MoveCursorToEnd;
import net.lorrotra.lorrotra.ui.common.RequestFocus;
import net.lorrotra.lorrotra.ui.common.input.TitledValueInputViewModel;

public class TitledValueInputBindingImpl extends TitledValueInputBinding implements net.lorrotra.lorrotra.generated.callback.OnEditorActionListener.Listener, net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include: inside view index 0, the titled_value layout is placed at binding
     * index 3, out of 4 mapped slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"titled_value"},
            new int[] {3},
            new int[] {net.lorrotra.lorrotra.R.layout.titled_value});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Callback ids 1, 2 and 3 pick the branch in the _internalCallback methods. Id 1 starts input
     * from the titled row, 2 forwards editor actions and 3 completes input from the complete
     * button.
     */
    @NonNull
    private final android.widget.TextView.OnEditorActionListener mCallback33;
    @NonNull
    private final android.view.View.OnClickListener mCallback34;
    @NonNull
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Called by the text watcher installed in executeBindings whenever the EditText text changes.
     * It copies the text into viewModel.input, whose change then marks bit 0x1 and schedules a
     * rebind. Nothing is written when the view model or its input field is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.input
            String titledValueInputViewModelInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // titledValueInputViewModel
            net.lorrotra.lorrotra.ui.common.input.TitledValueInputViewModel titledValueInputViewModel = mViewModel;
            // titledValueInputViewModel != null
            boolean titledValueInputViewModelJavaLangObjectNull = false;
            // titledValueInputViewModel.input
            androidx.databinding.ObservableField<java.lang.String> titledValueInputViewModelInput = null;

            titledValueInputViewModelJavaLangObjectNull = (titledValueInputViewModel) != (null);
            if (titledValueInputViewModelJavaLangObjectNull) {

                titledValueInputViewModelInput = titledValueInputViewModel.getInput();

                if (titledValueInputViewModelInput != null) {
                    titledValueInputViewModelInput.set(titledValueInputViewModelInputValue);
                }
            }
        }
    };
    /**
     * Passed to doMoveCursorToNext in executeBindings. It stores the value notifyCursorMovedToNext
     * reads from the EditText into viewModel.moveCursorToEnd, and skips the write when the view
     * model or that field is null.
     */
    private InverseBindingListener mboundView1moveCursorToEndAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the cursor move back to viewModel.moveCursorToEnd
            net.lorrotra.lorrotra.ui.common.MoveCursorToEnd titledValueInputViewModelMoveCursorToEndValue = net.lorrotra.lorrotra.internal.binding.EditTextBindingAdapterKt.notifyCursorMovedToNext(mboundView1);
            // titledValueInputViewModel != null
            boolean titledValueInputViewModelMoveCursorToEndJavaLangObjectNull = false;
            // titledValueInputViewModel
            net.lorrotra.lorrotra.ui.common.input.TitledValueInputViewModel titledValueInputViewModel = mViewModel;
            // titledValueInputViewModel.moveCursorToEnd
            androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.MoveCursorToEnd> titledValueInputViewModelMoveCursorToEnd = null;

            titledValueInputViewModelMoveCursorToEndJavaLangObjectNull = (titledValueInputViewModel) != (null);
            if (titledValueInputViewModelMoveCursorToEndJavaLangObjectNull) {

                titledValueInputViewModelMoveCursorToEnd = titledValueInputViewModel.getMoveCursorToEnd();

                if (titledValueInputViewModelMoveCursorToEnd != null) {
                    titledValueInputViewModelMoveCursorToEnd.set(titledValueInputViewModelMoveCursorToEndValue);
                }
            }
        }
    };
    /**
     * Same pattern for focus, through the listener given to doRequestFocus: the value from
     * notifyFocusRequested goes into viewModel.requestFocus only when both the view model and that
     * field exist.
     */
    private InverseBindingListener mboundView1requestFocusAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the focus request back to viewModel.requestFocus
            net.lorrotra.lorrotra.ui.common.RequestFocus titledValueInputViewModelRequestFocusValue = net.lorrotra.lorrotra.internal.binding.ViewBindingAdapterKt.notifyFocusRequested(mboundView1);
            // titledValueInputViewModel != null
            boolean titledValueInputViewModelJavaLangObjectNull = false;
            // titledValueInputViewModel.requestFocus != null
            boolean titledValueInputViewModelRequestFocusJavaLangObjectNull = false;
            // titledValueInputViewModel
            net.lorrotra.lorrotra.ui.common.input.TitledValueInputViewModel titledValueInputViewModel = mViewModel;
            // titledValueInputViewModel.requestFocus
            androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.RequestFocus> titledValueInputViewModelRequestFocus = null;

            titledValueInputViewModelJavaLangObjectNull = (titledValueInputViewModel) != (null);
            if (titledValueInputViewModelJavaLangObjectNull) {

                titledValueInputViewModelRequestFocus = titledValueInputViewModel.getRequestFocus();
                titledValueInputViewModelRequestFocusJavaLangObjectNull = (titledValueInputViewModelRequestFocus) != (null);
                if (titledValueInputViewModelRequestFocusJavaLangObjectNull) {
                    titledValueInputViewModelRequestFocus.set(titledValueInputViewModelRequestFocusValue);
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 input, 0x2 state, 0x4 requestFocus, 0x8 moveCursorToEnd, 0x10 the included
     * binding, 0x40 a new view model, 0x80 a full invalidate. Bits 0x100 to 0x2000 are set only on
     * the local copy inside executeBindings. The field starts with every bit set until the
     * constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public TitledValueInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-slot array: 0 the ConstraintLayout
        // root, 1 the EditText, 2 the complete image and 3 the included titled_value binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitledValueInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (net.lorrotra.lorrotra.ui.common.customviews.SafeImageView) bindings[2]
            , (androidx.databinding.ViewDataBinding) bindings[3]
            );
        this.complete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one so its rebinding is driven from here;
        // executeBindingsOn at the end of executeBindings runs it.
        setContainedBinding(this.titledValue);
        setRootTag(root);
        mCallback33 = new net.lorrotra.lorrotra.generated.callback.OnEditorActionListener(this, 2);
        mCallback34 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 3);
        mCallback32 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
        // Must come last: it sets bit 0x80 so the first executeBindings also wires the listeners,
        // and it requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough. Every mask in executeBindings except 0x2200 includes it,
                // and 0x2200 is fed by bits that the state block sets.
                mDirtyFlags = 0x80L;
        }
        titledValue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titledValue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 maps to titleId and 60 to viewModel. Any other id returns false, so the caller knows
        // the variable was not applied.
        if (51 == variableId) {
            setTitleId((int) variable);
        }
        else if (60 == variableId) {
            setViewModel((net.lorrotra.lorrotra.ui.common.input.TitledValueInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleId(int TitleId) {
        this.mTitleId = TitleId;
    }
    public void setViewModel(@Nullable net.lorrotra.lorrotra.ui.common.input.TitledValueInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask in executeBindings, so a new view model causes
            // all its fields to be re-read and moves the observer registrations to its
            // observables. The listener wiring under 0x80 is not redone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        titledValue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 input, 1 state, 2 requestFocus,
        // 3 moveCursorToEnd, 4 the included binding. A true result marks this binding dirty and
        // leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.input.TitledValueInputViewModel.State>) object, fieldId);
            case 2 :
                return onChangeViewModelRequestFocus((androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.RequestFocus>) object, fieldId);
            case 3 :
                return onChangeViewModelMoveCursorToEnd((androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.MoveCursorToEnd>) object, fieldId);
            case 4 :
                return onChangeTitledValue((androidx.databinding.ViewDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInput(androidx.databinding.ObservableField<java.lang.String> ViewModelInput, int fieldId) {
        // Only BR._all is handled, which is what ObservableField reports on set; other property
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.input.TitledValueInputViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestFocus(androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.RequestFocus> ViewModelRequestFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoveCursorToEnd(androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.MoveCursorToEnd> ViewModelMoveCursorToEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitledValue(androidx.databinding.ViewDataBinding TitledValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x10, so a change in the included binding
                    // only leaves this binding pending. The nested binding still runs through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits and trigger another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitledValueInputViewModel viewModel = mViewModel;
        boolean completeVisible = false;
        int viewModelHint = 0;
        int viewModelTitle = 0;
        ObservableField<String> viewModelInput = null;
        String viewModelInputValue = null;
        boolean viewModelStateValueVisible = false;
        boolean viewModelStateInputVisible = false;
        // titledValue visibility
        int titledValueVisibility = 0;
        RequestFocus viewModelRequestFocusValue = null;
        MoveCursorToEnd viewModelMoveCursorToEndValue = null;
        boolean viewModelInputValueNotBlank = false;
        // titledValue value
        String titledValueValue = null;
        // 0xcf covers the input, state, requestFocus and moveCursorToEnd bits plus 0x40 and 0x80;
        // when none of them is set, no view-model field is read.
        if ((dirtyFlags & 0xcfL) != 0) {
            // Hint and title come from plain getters, not observables, so they are re-read only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.input
                    viewModelInput = viewModel.getInput();
                }
                // Registering slot 0 to the current input field replaces any earlier observer,
                // including one from a previous view model; a null field leaves the slot
                // unobserved.
                updateRegistration(0, viewModelInput);

                if (viewModelInput != null) {
                    // read viewModel.input.value
                    viewModelInputValue = viewModelInput.get();
                }
            }
            // Mask 0xc3 includes the input bit, so a text change also re-reads the state and
            // reaches the complete-button logic below.
            if ((dirtyFlags & 0xc3L) != 0) {
                ObservableField<TitledValueInputViewModel.State> viewModelState = null;
                TitledValueInputViewModel.State viewModelStateValue = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                updateRegistration(1, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.value
                    viewModelStateValue = viewModelState.get();
                }
                viewModelStateValueVisible = viewModelStateValue == TitledValueInputViewModel.State.VALUE;
                viewModelStateInputVisible = viewModelStateValue == TitledValueInputViewModel.State.INPUT;
                // These bits exist only on the local dirtyFlags and record which branch each flag
                // took: 0x200/0x100 for INPUT true/false, 0x2000/0x1000 and 0x800/0x400 for VALUE
                // true/false. Only 0x200 and 0x2000 are read later.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelStateValueVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xc3L) != 0) {
                    if (viewModelStateValueVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc3L) != 0) {
                    if (viewModelStateInputVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the titled row is shown only in the
                    // VALUE state; a null state or view model gives GONE.
                    titledValueVisibility = viewModelStateValueVisible ? 0 : 8;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<RequestFocus> viewModelRequestFocus = null;
                if (viewModel != null) {
                    // read viewModel.requestFocus
                    viewModelRequestFocus = viewModel.getRequestFocus();
                }
                updateRegistration(2, viewModelRequestFocus);

                if (viewModelRequestFocus != null) {
                    // read viewModel.requestFocus.value
                    viewModelRequestFocusValue = viewModelRequestFocus.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<MoveCursorToEnd> viewModelMoveCursorToEnd = null;
                if (viewModel != null) {
                    // read viewModel.moveCursorToEnd
                    viewModelMoveCursorToEnd = viewModel.getMoveCursorToEnd();
                }
                updateRegistration(3, viewModelMoveCursorToEnd);

                if (viewModelMoveCursorToEnd != null) {
                    // read viewModel.moveCursorToEnd.value
                    viewModelMoveCursorToEndValue = viewModelMoveCursorToEnd.get();
                }
            }
        }
        // Bit 0x200 (state INPUT) or 0x2000 (state VALUE) means the input text is needed even when
        // the input bit itself was clean. For example, a state change alone (0x2) to VALUE skips
        // the 0xc1 block and sets 0x2000, so the text is read here and the titled row can show it.
        if ((dirtyFlags & 0x2200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.input
                    viewModelInput = viewModel.getInput();
                }
            updateRegistration(0, viewModelInput);

            if (viewModelInput != null) {
                // read viewModel.input.value
                viewModelInputValue = viewModelInput.get();
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // getTrimmedLength ignores leading and trailing whitespace and control characters.
                // "  " gives 0, so the complete button stays hidden, while " ab " gives 2.
                viewModelInputValueNotBlank = TextUtils.getTrimmedLength(viewModelInputValue) > 0;
            }
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            // the complete button is shown only while editing non-blank input
            if (viewModelStateInputVisible) {
                completeVisible = viewModelInputValueNotBlank;
            }
            // In any state other than VALUE, the titled row receives null as its value.
            if (viewModelStateValueVisible) {
                titledValueValue = viewModelInputValue;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only under 0x80, after invalidateAll, so listeners and the transparent
            // background are set once rather than on every rebind. The text watcher forwards every
            // edit to mboundView1androidTextAttrChanged.
            this.complete.setOnClickListener(mCallback34);
            this.mboundView1.setOnEditorActionListener(mCallback33);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            ((TitledValueBinding) this.titledValue).setOnClick(mCallback32);
            ((TitledValueBinding) this.titledValue).setBackgroundRes(net.lorrotra.lorrotra.R.color.transparent);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            // Tested under 0xc3, so the button and the row's value follow both state changes and
            // text changes.
            this.complete.setVisibility(ConversionsKt.booleanToVisibility(completeVisible));
            ((TitledValueBinding) this.titledValue).setValue(titledValueValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView1.setHint(viewModelHint);
            ((TitledValueBinding) this.titledValue).setTitleRes(viewModelTitle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a user edit that comes back through viewModel.input does not re-set the EditText.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelInputValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Visibility changes only with state changes (0xc2), never with text edits.
            this.mboundView1.setVisibility(ConversionsKt.booleanToVisibility(viewModelStateInputVisible));
            ((TitledValueBinding) this.titledValue).setVisibility(titledValueVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            EditTextBindingAdapterKt.doMoveCursorToNext(this.mboundView1, viewModelMoveCursorToEndValue, mboundView1moveCursorToEndAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapterKt.doRequestFocus(this.mboundView1, viewModelRequestFocusValue, mboundView1requestFocusAttrChanged);
        }
        // Runs the included binding after the setters above, so the values pushed to it in this
        // pass take effect now.
        executeBindingsOn(titledValue);
    }
    // Listener Stub Implementations

    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // viewModel
        net.lorrotra.lorrotra.ui.common.input.TitledValueInputViewModel viewModel = mViewModel;
        // viewModel.processEditorAction(callbackArg_1)
        boolean viewModelProcessEditorActionCallbackArg_1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Only one editor callback exists (id 2), so sourceId is not checked. The view model's
        // answer becomes the listener result; false, which is also returned when there is no view
        // model, leaves the action to the EditText's default handling.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelProcessEditorActionCallbackArg_1 = viewModel.processEditorAction(callbackArg_1);
            return viewModelProcessEditorActionCallbackArg_1;
        }
        return false;
    }
    /**
     * sourceId 1 comes from the titled row's click and starts input, and 3 comes from the complete
     * button and completes it. Any other id does nothing, and neither does a click when there is
     * no view model.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                net.lorrotra.lorrotra.ui.common.input.TitledValueInputViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.startInput();
                }
                break;
            }
            case 3: {
                // viewModel
                net.lorrotra.lorrotra.ui.common.input.TitledValueInputViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.completeInput();
                }
                break;
            }
        }
    }
}

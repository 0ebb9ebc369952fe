/*
 * Binds one EditText in both directions to a FieldViewModel and to two booleans that hide or
 * disable it. Setters and observable callbacks only OR bits into mDirtyFlags and schedule a
 * rebind. executeBindings later takes and clears those bits, re-reads only the view-model values
 * whose bits are set, and applies them to the view. In the other direction, four inverse listeners
 * copy text, keyboard, cursor and focus state from the view back into the view model's observable
 * fields. Four callback objects forward focus, click, editor-action and text-change events to
 * whichever view model is current when the event fires. Local field slots 0 to 5 in onFieldChange
 * match the same-numbered bits in the flag map.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the four callback Listener interfaces so that the callback objects built in the
 * constructor can call back into the _internalCallback methods at the end of this class.
 */
public class InputFieldBindingImpl extends InputFieldBinding implements net.lorrotra.lorrotra.generated.callback.OnTextChanged.Listener, net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener, net.lorrotra.lorrotra.generated.callback.OnEditorActionListener.Listener, net.lorrotra.lorrotra.generated.callback.OnFocusChangeListener.Listener  {

    /**
     * Both tables are null, so mapBindings collects only the one bound view, the EditText at
     * bindings[0].
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the text watcher attached on a full rebind whenever the user edits the
        // text. The current text is stored in viewModel.input, and that field's observer can then
        // mark bit 0x2 for the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.input.get()
            //         is viewModel.input.set(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            net.lorrotra.lorrotra.ui.common.input.FieldViewModel viewModel = mViewModel;
            // With no view model, or a view model whose input field is null, the edit is not
            // stored anywhere.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelInput = viewModel.getInput();
                if (viewModelInput != null) {
                    viewModelInput.set(textString);
                }
            }
        }
    };
    /**
     * Given to doHideKeyboard in executeBindings. When invoked, it stores the value from
     * notifyKeyboardHidden in viewModel.hideKeyboard, which is the reverse of the bit 0x1 path.
     */
    private androidx.databinding.InverseBindingListener editTexthideKeyboardAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hideKeyboard.get()
            //         is viewModel.hideKeyboard.set(keyboardHidden)
            net.lorrotra.lorrotra.ui.common.HideKeyboard keyboardHidden = net.lorrotra.lorrotra.internal.binding.EditTextBindingAdapterKt.notifyKeyboardHidden(editText);
            // localize variables for thread safety
            net.lorrotra.lorrotra.ui.common.input.FieldViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.HideKeyboard> viewModelHideKeyboard = viewModel.getHideKeyboard();
                if (viewModelHideKeyboard != null) {
                    viewModelHideKeyboard.set(keyboardHidden);
                }
            }
        }
    };
    /**
     * Given to doMoveCursorToNext. When invoked, it writes the value from notifyCursorMovedToNext
     * back into viewModel.moveCursorToEnd, the field behind bit 0x8.
     */
    private androidx.databinding.InverseBindingListener editTextmoveCursorToEndAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.moveCursorToEnd.get()
            //         is viewModel.moveCursorToEnd.set(cursorMoved)
            net.lorrotra.lorrotra.ui.common.MoveCursorToEnd cursorMoved = net.lorrotra.lorrotra.internal.binding.EditTextBindingAdapterKt.notifyCursorMovedToNext(editText);
            // localize variables for thread safety
            net.lorrotra.lorrotra.ui.common.input.FieldViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.MoveCursorToEnd> viewModelMoveCursorToEnd = viewModel.getMoveCursorToEnd();
                if (viewModelMoveCursorToEnd != null) {
                    viewModelMoveCursorToEnd.set(cursorMoved);
                }
            }
        }
    };
    /**
     * Given to doRequestFocus. When invoked, it writes the value from notifyFocusRequested back
     * into viewModel.requestFocus, the field behind bit 0x4.
     */
    private androidx.databinding.InverseBindingListener editTextrequestFocusAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestFocus.get()
            //         is viewModel.requestFocus.set(focusRequested)
            net.lorrotra.lorrotra.ui.common.RequestFocus focusRequested = net.lorrotra.lorrotra.internal.binding.ViewBindingAdapterKt.notifyFocusRequested(editText);
            // localize variables for thread safety
            net.lorrotra.lorrotra.ui.common.input.FieldViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.RequestFocus> viewModelRequestFocus = viewModel.getRequestFocus();
                if (viewModelRequestFocus != null) {
                    viewModelRequestFocus.set(focusRequested);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.hideKeyboard
        flag 1 (0x2L): viewModel.input
        flag 2 (0x4L): viewModel.requestFocus
        flag 3 (0x8L): viewModel.moveCursorToEnd
        flag 4 (0x10L): viewModel.hasFocus
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): hiddenIf
        flag 7 (0x80L): disabled
        flag 8 (0x100L): viewModel.clickable
        flag 9 (0x200L): viewModel.focusable
        flag 10 (0x400L): full rebind
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * Each wrapper holds this binding and a source id (3, 1, 4 or 2). The wrappers are created
     * once and attached only on a full rebind. Each _internalCallback method ignores the id
     * because each listener type has a single source.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback45;
    private final android.view.View.OnClickListener mCallback43;
    private final android.widget.TextView.OnEditorActionListener mCallback46;
    private final android.view.View.OnFocusChangeListener mCallback44;

    /**
     * Passes 1 as the view count to mapBindings, so the bindings array holds only the root
     * EditText.
     */
    public InputFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InputFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots. It matches the cases 0 to 5 in onFieldChange
        // and the slots passed to updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[0]
            );
        // Clears the tag that was used to find the view while mapping, so the view's tag is free
        // afterwards.
        this.editText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new net.lorrotra.lorrotra.generated.callback.OnTextChanged(this, 3);
        mCallback43 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
        mCallback46 = new net.lorrotra.lorrotra.generated.callback.OnEditorActionListener(this, 4);
        mCallback44 = new net.lorrotra.lorrotra.generated.callback.OnFocusChangeListener(this, 2);
        // Replaces the initial all-ones mDirtyFlags with the full-rebind bit alone, so the first
        // executeBindings runs every branch and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here: every mask tested in executeBindings contains
                // 0x400, so any other bit would be redundant.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any set bit, including the -1 that mDirtyFlags holds before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Routes a variable id to its typed setter. A false result tells the caller that this
            // layout has no variable with that id.
            if (25 == variableId) {
                setHiddenIf((boolean) variable);
            }
            else if (12 == variableId) {
                setDisabled((boolean) variable);
            }
            else if (60 == variableId) {
                setViewModel((net.lorrotra.lorrotra.ui.common.input.FieldViewModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

    /**
     * Marks only bit 0x40. In executeBindings that bit drives only the visibility branch (mask
     * 0x440).
     */
    @Override
    public void setHiddenIf(boolean HiddenIf) {
            this.mHiddenIf = HiddenIf;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Marks only bit 0x80, which reaches only setEnabled (mask 0x480).
     */
    @Override
    public void setDisabled(boolean Disabled) {
            this.mDisabled = Disabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.lorrotra.lorrotra.ui.common.input.FieldViewModel ViewModel) {
        // Slot 5 now observes the new view model, so its own notifications arrive in
        // onChangeViewModel. Bit 0x20 appears in every view-model mask in executeBindings, so a
        // swap re-reads every view-model value.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observed slot to its handler. A true result means a dirty bit was set and the
        // base class should schedule a rebind; false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHideKeyboard((androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.HideKeyboard>) object, fieldId);
            case 1 :
                return onChangeViewModelInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRequestFocus((androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.RequestFocus>) object, fieldId);
            case 3 :
                return onChangeViewModelMoveCursorToEnd((androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.MoveCursorToEnd>) object, fieldId);
            case 4 :
                return onChangeViewModelHasFocus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((net.lorrotra.lorrotra.ui.common.input.FieldViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHideKeyboard(androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.HideKeyboard> ViewModelHideKeyboard, int fieldId) {
        // A notification with field id 0 is the observable field reporting that its whole value
        // changed. Any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInput(androidx.databinding.ObservableField<java.lang.String> ViewModelInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestFocus(androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.RequestFocus> ViewModelRequestFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoveCursorToEnd(androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.MoveCursorToEnd> ViewModelMoveCursorToEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the ObservableBoolean in slot 4: id 0 marks bit 0x10, which drives only
     * setCursorVisible.
     */
    private boolean onChangeViewModelHasFocus(androidx.databinding.ObservableBoolean ViewModelHasFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 marks the whole view model (0x20). Ids 7 and 21 mark only the clickable (0x100) or
     * focusable (0x200) bit. For example, a notification with id 21 sets 0x200, so only the 0x620
     * branch re-reads focusable and calls setFocusable.
     */
    private boolean onChangeViewModel(net.lorrotra.lorrotra.ui.common.input.FieldViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock. A change that arrives while bindings
            // run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets applied when the view model or one of its fields is null.
        // For example, a null view model yields null text, focusable false, gravity 0, text size 0
        // and a null mask.
        float viewModelTextSize = 0f;
        java.lang.String viewModelInputGet = null;
        boolean disabledInverse = false;
        java.lang.String viewModelMask = null;
        android.text.InputFilter[] viewModelFilters = null;
        int viewModelGravity = 0;
        int viewModelMaxLines = 0;
        int viewModelMinLines = 0;
        int viewModelBackground = 0;
        androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.HideKeyboard> viewModelHideKeyboard = null;
        net.lorrotra.lorrotra.ui.common.HideKeyboard viewModelHideKeyboardGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
        boolean viewModelClickable = false;
        boolean hiddenIfInverse = false;
        boolean viewModelFocusable = false;
        androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.RequestFocus> viewModelRequestFocus = null;
        net.lorrotra.lorrotra.ui.common.RequestFocus viewModelRequestFocusGet = null;
        androidx.databinding.ObservableBoolean viewModelHasFocus = null;
        boolean viewModelHasFocusGet = false;
        int viewModelInputType = 0;
        net.lorrotra.lorrotra.ui.common.MoveCursorToEnd viewModelMoveCursorToEndGet = null;
        int viewModelImeOptions = 0;
        net.lorrotra.lorrotra.ui.common.input.FieldViewModel.HintHolder viewModelHint = null;
        androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.common.MoveCursorToEnd> viewModelMoveCursorToEnd = null;
        int viewModelMaxLength = 0;

        // Each bound field is read once, so every step of this pass sees the same values even if a
        // setter runs concurrently.
        boolean HiddenIf = mHiddenIf;
        boolean Disabled = mDisabled;
        net.lorrotra.lorrotra.ui.common.input.FieldViewModel viewModel = mViewModel;

        // Computed only when hiddenIf changed (0x40) or on a full rebind (0x400).
        if ((dirtyFlags & 0x440L) != 0) {
                hiddenIfInverse = !HiddenIf;
        }
        if ((dirtyFlags & 0x480L) != 0) {
                disabledInverse = !Disabled;
        }

        // 0x73f is every view-model bit (0x1 to 0x20, 0x100, 0x200) plus the full-rebind bit. A
        // change to only hiddenIf or disabled therefore skips all view-model reads.
        if ((dirtyFlags & 0x73fL) != 0) {

                // Runs when the hideKeyboard field notified (0x1), the view model was replaced
                // (0x20), or on a full rebind (0x400).
                if ((dirtyFlags & 0x421L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hideKeyboard
                            viewModelHideKeyboard = viewModel.getHideKeyboard();
                        }
                        // Registration is refreshed even when the field is null, so slot 0 follows
                        // the current view model's field rather than one from a replaced model.
                        updateRegistration(0, viewModelHideKeyboard);

                        if (viewModelHideKeyboard != null) {
                            // read viewModel.hideKeyboard.get()
                            viewModelHideKeyboardGet = viewModelHideKeyboard.get();
                        }
                }
                if ((dirtyFlags & 0x422L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.input
                            viewModelInput = viewModel.getInput();
                        }
                        updateRegistration(1, viewModelInput);

                        if (viewModelInput != null) {
                            // read viewModel.input.get()
                            viewModelInputGet = viewModelInput.get();
                        }
                }
                if ((dirtyFlags & 0x424L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.requestFocus
                            viewModelRequestFocus = viewModel.getRequestFocus();
                        }
                        updateRegistration(2, viewModelRequestFocus);

                        if (viewModelRequestFocus != null) {
                            // read viewModel.requestFocus.get()
                            viewModelRequestFocusGet = viewModelRequestFocus.get();
                        }
                }
                // Focusable is a plain read with no slot of its own. It refreshes only on a
                // view-model swap or a view-model notification with id 21 (bit 0x200).
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.focusable
                            viewModelFocusable = viewModel.getFocusable();
                        }
                }
                if ((dirtyFlags & 0x428L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.moveCursorToEnd
                            viewModelMoveCursorToEnd = viewModel.getMoveCursorToEnd();
                        }
                        updateRegistration(3, viewModelMoveCursorToEnd);

                        if (viewModelMoveCursorToEnd != null) {
                            // read viewModel.moveCursorToEnd.get()
                            viewModelMoveCursorToEndGet = viewModelMoveCursorToEnd.get();
                        }
                }
                // Reads the ObservableBoolean and re-registers it in slot 4, so later focus-state
                // changes set bit 0x10.
                if ((dirtyFlags & 0x430L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasFocus
                            viewModelHasFocus = viewModel.getHasFocus();
                        }
                        updateRegistration(4, viewModelHasFocus);

                        if (viewModelHasFocus != null) {
                            // read viewModel.hasFocus.get()
                            viewModelHasFocusGet = viewModelHasFocus.get();
                        }
                }
                if ((dirtyFlags & 0x520L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickable
                            viewModelClickable = viewModel.getClickable();
                        }
                }
                // These properties have no bits of their own. They are re-read only when the view
                // model is replaced, notifies with id 0, or on a full rebind. A change to, say,
                // maxLines alone is not picked up until one of those happens.
                if ((dirtyFlags & 0x420L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gravity
                        viewModelGravity = viewModel.getGravity();
                        // read viewModel.textSize
                        viewModelTextSize = viewModel.getTextSize();
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                        // read viewModel.mask
                        viewModelMask = viewModel.getMask();
                        // read viewModel.inputType
                        viewModelInputType = viewModel.getInputType();
                        // read viewModel.maxLines
                        viewModelMaxLines = viewModel.getMaxLines();
                        // read viewModel.filters
                        viewModelFilters = viewModel.getFilters();
                        // read viewModel.hintHolder
                        viewModelHint = viewModel.getHintHolder();
                        // read viewModel.maxLength
                        viewModelMaxLength = viewModel.getMaxLength();
                        // read viewModel.imeOptions
                        viewModelImeOptions = viewModel.getImeOptions();
                        // read viewModel.minLines
                        viewModelMinLines = viewModel.getMinLines();
                    }
                }
        }

        // Disabled is inverted: setDisabled(true) sets bit 0x80, disabledInverse becomes false,
        // and setEnabled(false) follows.
        if ((dirtyFlags & 0x480L) != 0) {

            this.editText.setEnabled(disabledInverse);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Both focus modes take the same value, so the field is focusable either by touch or
            // by keyboard, or by neither.
            this.editText.setFocusable(viewModelFocusable);
            this.editText.setFocusableInTouchMode(viewModelFocusable);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.editText.setGravity(viewModelGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(editText, viewModelMaxLength);
            this.editText.setBackgroundResource(viewModelBackground);
            net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt.doSetFilters(editText, viewModelFilters);
            net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt.setHintByHolder(editText, viewModelHint);
            this.editText.setMaxLines(viewModelMaxLines);
            this.editText.setMinLines(viewModelMinLines);
            net.lorrotra.lorrotra.internal.binding.TextViewBindingAdapterKt.setTextSizePt(editText, viewModelTextSize);
            // The mask is set up with a null listener, so mask handling reports nothing back to
            // the view model.
            net.lorrotra.lorrotra.internal.binding.EditTextBindingAdapterKt.setupMask(editText, viewModelMask, (androidx.databinding.InverseBindingListener)null);

            // Input type and IME options are applied only when the build SDK level is at least 3.
            if (getBuildSdkInt() >= 3) {

                    this.editText.setInputType(viewModelInputType);
                    this.editText.setImeOptions(viewModelImeOptions);
            }
        }
        // Listeners are attached only on a full rebind. They need no re-attaching when the view
        // model changes, because each callback reads mViewModel at the moment the event fires.
        if ((dirtyFlags & 0x400L) != 0) {

            this.editText.setOnFocusChangeListener(mCallback44);
            this.editText.setOnEditorActionListener(mCallback46);
            // One watcher serves two roles: mCallback45 gets every text change, and the inverse
            // listener copies the text into viewModel.input.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback45, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            // Writes viewModel.input to the view. This is null when there is no view model or no
            // input field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelInputGet);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // Visibility is derived from the negated hiddenIf, so hiddenIf true passes false to
            // booleanToVisibility.
            this.editText.setVisibility(net.lorrotra.lorrotra.internal.binding.ConversionsKt.booleanToVisibility(hiddenIfInverse));
        }
        if ((dirtyFlags & 0x430L) != 0) {

            // The cursor is shown only while viewModel.hasFocus is true. With no view model or no
            // such field it stays hidden.
            this.editText.setCursorVisible(viewModelHasFocusGet);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // The inverse listener is passed along so that doHideKeyboard can report the keyboard
            // state back to viewModel.hideKeyboard.
            net.lorrotra.lorrotra.internal.binding.EditTextBindingAdapterKt.doHideKeyboard(editText, viewModelHideKeyboardGet, (androidx.databinding.InverseBindingListener)editTexthideKeyboardAttrChanged);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            net.lorrotra.lorrotra.internal.binding.EditTextBindingAdapterKt.doMoveCursorToNext(editText, viewModelMoveCursorToEndGet, (androidx.databinding.InverseBindingListener)editTextmoveCursorToEndAttrChanged);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // The click callback and the viewModel.clickable value are applied together. Both
            // refresh on bit 0x100, a view-model swap or a full rebind.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.editText, mCallback43, viewModelClickable);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            net.lorrotra.lorrotra.internal.binding.ViewBindingAdapterKt.doRequestFocus(editText, viewModelRequestFocusGet, (androidx.databinding.InverseBindingListener)editTextrequestFocusAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence text, int start, int before, int count) {
        // localize variables for thread safety
        net.lorrotra.lorrotra.ui.common.input.FieldViewModel viewModel = mViewModel;
        // The text, range and count arguments are ignored; the view model is only told that a
        // change happened.
        if (viewModel != null) {
            viewModel.onTextChanged();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        net.lorrotra.lorrotra.ui.common.input.FieldViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // read viewModel.onClick
            kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = viewModel.getOnClick();

            // A view model whose onClick is null makes a click do nothing.
            if (viewModelOnClick != null) {
                viewModelOnClick.invoke();
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView view, int actionId, android.view.KeyEvent event) {
        // localize variables for thread safety
        net.lorrotra.lorrotra.ui.common.input.FieldViewModel viewModel = mViewModel;
        // The view model's result decides whether the action counts as handled. With no view model
        // this returns false, leaving the action unhandled.
        if (viewModel != null) {
            return viewModel.onEditorAction(actionId);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View view, boolean hasFocus) {
        // localize variables for thread safety
        net.lorrotra.lorrotra.ui.common.input.FieldViewModel viewModel = mViewModel;
        // Gaining focus calls onFocused and losing it calls onFocusLost. Both are skipped when no
        // view model is set.
        if (hasFocus) {
                if (viewModel != null) {
                    viewModel.onFocused();
                }
        }
        else {
                if (viewModel != null) {
                    viewModel.onFocusLost();
                }
        }
    }
}

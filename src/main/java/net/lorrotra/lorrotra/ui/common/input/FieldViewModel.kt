/*
 * Keeps the state of one form text field for two-way data binding, plus the checks run on it. The
 * layout binds to input, and value wraps input for code. One-shot commands such as hiding the
 * keyboard, taking focus or moving the cursor reach the view when a fresh marker object is set on
 * an observable field. Layout settings are fixed at construction, while clickable and focusable
 * notify the binding when they change.
 */
package net.lorrotra.lorrotra.ui.common.input

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import net.lorrotra.lorrotra.BR
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.HideKeyboard
import net.lorrotra.lorrotra.ui.common.MoveCursorToEnd
import net.lorrotra.lorrotra.ui.common.RequestFocus

val digits = "0123456789"
val latin = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"

/**
 * One text field of a data-binding form (layout input_field): its text in both directions, its
 * look and its checks. A required field must not be empty; a field that allows no whitespace drops
 * it while typing and fails the check when it has some.
 */
class FieldViewModel(
    val hintHolder: HintHolder? = null,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val optionality: Optionality = Optionality.Required,
    maxInputLength: Int? = null,
    private val isWhitespacesAllowed: Boolean = true,
    val separatorBottomPadding: Float = 0f,
    val imeOptions: Int = EditorInfo.IME_ACTION_NEXT,
    singleLine: Boolean = true,
    val mask: String? = null,
    /**
     * Called when the keyboard's action key is pressed; true lets the keyboard hide.
     */
    private val onIsValuePassLocalValidation: (String) -> Boolean = { true },
    val textSize: Float = 0f,
    private val minLength: Int = 0,
) : BaseObservable(), Validable, WithAssociatedValue {

    // A null here reads as an empty string through value.
    val input = ObservableField("")
    // ObservableField.set notifies only when the new object differs by reference, so each command
    // sets a new instance and fires even when repeated.
    val hideKeyboard = ObservableField<HideKeyboard>()
    val requestFocus = ObservableField<RequestFocus>()
    val moveCursorToEnd = ObservableField<MoveCursorToEnd>()
    val hasFocus = ObservableBoolean()

    val maxLength: Int = maxInputLength ?: Int.MAX_VALUE
    val maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE
    val minLines: Int = 1
    val gravity: Int = Gravity.START or Gravity.CENTER_VERTICAL
    val background: Int = 0
    // An InputFilter returns null to keep the typed text as is. This one returns a whitespace-free
    // copy only when something was removed. Example: pasting "a b" (start 0, end 3) yields "ab",
    // whose length 2 is not 3, so "ab" is inserted; typing "ab" yields null.
    val filters: Array<InputFilter> =
        if (isWhitespacesAllowed) emptyArray() else arrayOf(InputFilter { source, start, end, _, _, _ ->
            source.subSequence(start, end).filterNot { it.isWhitespace() }
                .takeIf { it.length != end - start }
        })

    var onClick: (() -> Unit)? = null

    @get:Bindable
    var clickable: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.clickable)
        }

    @get:Bindable
    var focusable: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.focusable)
        }

    // Setting the value also asks the view to put the cursor after the new text.
    var value: String
        get() = input.get().orEmpty()
        set(value) {
            input.set(value)
            moveCursorToEnd.set(MoveCursorToEnd())
        }

    override val associatedValue: String get() = value

    fun hideKeyboard() {
        hideKeyboard.set(HideKeyboard())
    }

    fun requestFocus() {
        requestFocus.set(RequestFocus())
    }

    fun onTextChanged() {}

    fun onFocused() {
        hasFocus.set(true)
    }

    fun onFocusLost() {
        hasFocus.set(false)
    }

    // Other actions return false, so the view handles them as usual. The configured action is
    // always consumed, and the keyboard hides only if the callback accepts the current value.
    fun onEditorAction(actionId: Int): Boolean {
        if (actionId != imeOptions) return false
        if (onIsValuePassLocalValidation(value)) hideKeyboard()
        return true
    }

    /**
     * 0 when the value passes, else the string resource of what is wrong.
     */
    override fun validate(): Int = when {
        // The checks run in this order, so an empty Optional field passes even with a minLength.
        // Example: with minLength 3 and Optional, "" gives 0 and "ab" gives error_too_short.
        // Banned whitespace is reported before length.
        value.isEmpty() -> if (optionality == Optionality.Required) R.string.error_empty_field else 0
        !isWhitespacesAllowed && value.any { it.isWhitespace() } -> R.string.error_whitespaces
        value.length < minLength -> R.string.error_too_short
        else -> 0
    }

    enum class Optionality { Required, Optional }

    sealed class HintHolder {
        abstract fun hint(context: Context): CharSequence

        class ByResourceId(@StringRes val stringRes: Int) : HintHolder() {
            override fun hint(context: Context): CharSequence = context.getString(stringRes)
        }

        class Directly(val text: CharSequence) : HintHolder() {
            override fun hint(context: Context): CharSequence = text
        }
    }
}

/*
 * A one-character edit field whose touch flags, focus and soft keyboard follow its state.
 * Assigning state runs processStateChanged, which copies the State's flags onto the view and then
 * clears or requests focus. Gaining focus empties the text, a DEL key-up fires onDigitRemoved, and
 * a text change that alters length fires onDigitEntered. isLastDigit is read during the change to
 * Filled, so it must be set before then.
 */
package ua.com.selmelio.codeinputview.digit

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import kotlin.properties.Delegates

@SuppressLint("ViewConstructor")
class DigitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): AppCompatEditText(context, attrs) {

    var isLastDigit: Boolean = false

    /**
     * Observable delegates call back on every assignment, so setting the current state again still
     * reruns processStateChanged.
     */
    var state by Delegates.observable(
        State.Empty as State,
        { _, _, _ ->  processStateChanged() })

    private fun processStateChanged(){
        when(state){
            State.Filled -> {
                clearFocus()
                // For the last digit the touch flags keep their previous values and only the
                // keyboard closes.
                if(isLastDigit) hideKeyboard()
                else setTouchParamsBy(state)
            }
            State.OnFocus -> {
                setTouchParamsBy(state)
                requestFocus()
                // Give the focus change time to settle before showing the keyboard
                postDelayed({ showKeyboard() }, 200L)
            }
            State.Empty -> {
                clearFocus()
                setTouchParamsBy(state)
            }
        }
    }

    private fun setTouchParamsBy(state: State){
        with(state){
            this@DigitView.isClickable = isClickable
            this@DigitView.isFocusableInTouchMode = isFocusableInTouchMode
            this@DigitView.isFocusable = isFocusable
        }
    }

    var onDigitEntered: () -> Unit = {}

    var onDigitRemoved: () -> Unit = {}

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if(focused)
            // Emptying the field on focus lets the next typed character replace the old digit.
            // Clearing one character also counts as a length change in onTextChanged.
            text?.clear()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            onDigitRemoved()
            return true
        }
        // Only DEL is consumed here and triggers a callback; other key-ups reach super.
        return super.onKeyUp(keyCode, event)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (text == null) return
        // Only a length change counts: going from 0 to 1 characters fires, but replacing one
        // character with another does not.
        if(lengthBefore != lengthAfter) onDigitEntered()
    }

    /**
     * Looked up from the context on each access rather than cached.
     */
    private val inputMethodManager: InputMethodManager
        get() {
            return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }

    private fun hideKeyboard(){
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    }

    private fun showKeyboard(){
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
    }
}

/*
 * Keeps its state in observable fields the layout binds to: startInput switches to input mode and
 * sends focus and cursor requests, while completeInput trims, stores and reports the text.
 */
package net.lorrotra.lorrotra.ui.common.input

import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import net.lorrotra.lorrotra.ui.common.MoveCursorToEnd
import net.lorrotra.lorrotra.ui.common.RequestFocus

/**
 * A titled value that turns into an input when tapped (layout titled_value_input): the value row
 * shows the text in state VALUE, the input shows it in state INPUT, and completing the input hands
 * the trimmed text to onComplete and shows the value again.
 */
class TitledValueInputViewModel(
    @StringRes val title: Int,
    @StringRes val hint: Int,
    initialValue: String = "",
    private val onComplete: (String) -> Unit = {},
) {
    enum class State { VALUE, INPUT }

    val input = ObservableField(initialValue)
    val state = ObservableField(State.VALUE)
    val requestFocus = ObservableField<RequestFocus>()
    val moveCursorToEnd = ObservableField<MoveCursorToEnd>()

    fun startInput() {
        state.set(State.INPUT)
        // A fresh object each time: ObservableField notifies only when the new value differs, and
        // these classes compare by identity, so every call reaches the binding.
        requestFocus.set(RequestFocus())
        moveCursorToEnd.set(MoveCursorToEnd())
    }

    fun completeInput() {
        // Example: '  Box 7 ' becomes 'Box 7', and a null field becomes an empty string.
        val value = input.get().orEmpty().trim()
        // Writes the trimmed text back, so the value row shows what onComplete received.
        input.set(value)
        state.set(State.VALUE)
        // Called after the state is back to VALUE, so the callback already sees the value row
        // selected.
        onComplete(value)
    }

    /**
     * The keyboard's done key completes the input; other actions are left to the keyboard.
     */
    fun processEditorAction(actionId: Int): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        completeInput()
        return true
    }
}

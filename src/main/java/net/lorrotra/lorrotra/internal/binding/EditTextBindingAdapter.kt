/*
 * Binding adapters that act on an EditText: two one-shot requests and an input mask. For
 * hideKeyboard and moveCursorToEnd, the adapter acts only on a non-null request and then fires the
 * InverseBindingListener. Data binding answers by reading the inverse adapter, which always
 * returns null, back into the bound property, so the request is cleared and a later rebind does
 * not repeat it.
 */
package net.lorrotra.lorrotra.internal.binding

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.HideKeyboard
import net.lorrotra.lorrotra.ui.common.MoveCursorToEnd

/**
 * Hides the keyboard once per request, then reports the request done.
 */
@BindingAdapter("hideKeyboard", "hideKeyboardAttrChanged")
fun doHideKeyboard(view: EditText, request: HideKeyboard?, listener: InverseBindingListener?) {
    if (request != null) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
        listener?.onChange()
    }
}

@InverseBindingAdapter(attribute = "hideKeyboard")
fun notifyKeyboardHidden(view: EditText): HideKeyboard? = null

/**
 * Puts the cursor after the text once per request, then reports the request done.
 */
@BindingAdapter("moveCursorToEnd", "moveCursorToEndAttrChanged")
fun doMoveCursorToNext(view: EditText, request: MoveCursorToEnd?, listener: InverseBindingListener?) {
    if (request != null) {
        view.setSelection(view.text.length)
        listener?.onChange()
    }
}

@InverseBindingAdapter(attribute = "moveCursorToEnd")
fun notifyCursorMovedToNext(view: EditText): MoveCursorToEnd? = null

/**
 * With a mask, each '#' of it takes one digit typed and the other characters of the mask are put in
 * by themselves; what does not fit the mask is dropped.
 */
@BindingAdapter("mask", "maskAttrChanged", requireAll = false)
fun setupMask(view: EditText, mask: String?, listener: InverseBindingListener?) {
    (view.getTag(R.id.mask_watcher) as? TextWatcher)?.let(view::removeTextChangedListener)
    // The previous watcher is removed above, before this check, so a null mask leaves the field
    // with no mask at all.
    if (mask == null) return
    val watcher = object : TextWatcher {
        // s.replace below calls afterTextChanged again from inside itself; this flag makes that
        // nested call return at once.
        private var formatting = false
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            if (formatting) return
            // Only digits count as input, and they fill the mask in order; a literal is added only
            // while a digit remains. With mask "(###) ###" and text "12a34" the steps are "(", 1,
            // 2, 3, ")", " ", 4, and then the next '#' finds no digit, giving "(123) 4". Digits
            // beyond the last '#' are dropped.
            val digits = s.filter { it.isDigit() }.iterator()
            val formatted = StringBuilder()
            for (m in mask) {
                if (!digits.hasNext()) break
                formatted.append(if (m == '#') digits.next() else m)
            }
            if (formatted.toString() != s.toString()) {
                formatting = true
                s.replace(0, s.length, formatted)
                formatting = false
            }
            // Runs once per edit, after the nested call has returned early, so the bound value is
            // read from the final text.
            listener?.onChange()
        }
    }
    view.setTag(R.id.mask_watcher, watcher)
    view.addTextChangedListener(watcher)
}

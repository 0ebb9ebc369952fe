/*
 * Wires CodeInputView's code into two-way data binding through a setter that skips equal values, a
 * getter, and an adapter that merges a user callback with the binding's change notifier.
 */
package ua.com.selmelio.codeinputview.internal.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import ua.com.selmelio.codeinputview.CodeInputView
import ua.com.selmelio.codeinputview.OnCodeInputListener

@BindingAdapter("code")
fun CodeInputView.doSetCode(value: String?) {
    // Null maps to the empty string, and an unchanged value is not reassigned.
    val code = value ?: ""
    if (this.code == code) return
    this.code = code
}


@InverseBindingAdapter(attribute = "code", event = "onCodeInputAttrChange")
fun CodeInputView.doGetCode(): String {
    return code
}

@BindingAdapter(value = ["onCodeInput", "onCodeInputAttrChange"], requireAll = false)
fun CodeInputView.setListeners(
    onCodeInputChange: OnCodeInputListener?,
    onCodeInputAttrChange: InverseBindingListener?,
) {

    // With neither handler bound the listener is set to null. Otherwise each handler that is
    // present runs on every input, the user callback first.
    inputListener = (
        if (onCodeInputChange == null && onCodeInputAttrChange == null) null else
            OnCodeInputListener { code, isFullCode ->
                onCodeInputChange?.onCodeChanged(code, isFullCode)
                onCodeInputAttrChange?.onChange()
            }
    )
}

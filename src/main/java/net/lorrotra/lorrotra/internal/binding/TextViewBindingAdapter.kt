package net.lorrotra.lorrotra.internal.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.evviren.compose.commons.values.TextValue

/**
 * A null value clears the text.
 */
@BindingAdapter("text")
@JvmName("setText2")
fun setText(view: TextView, value: TextValue?) {
    view.text = value?.charSequenceValue(view.context)
}

/**
 * Each side takes a drawable resource id, 0 for none; start and end follow the layout direction.
 */
@BindingAdapter(value = ["drawableStartRes", "drawableEndRes", "drawableTopRes", "drawableBottomRes"], requireAll = false)
fun setDrawableEndRes(view: TextView, start: Int, end: Int, top: Int, bottom: Int) {
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

/**
 * Shows the text with its first letter in upper case.
 */
@BindingAdapter("capitalizedText")
fun setCapitalizedText(view: TextView, text: String?) {
    view.text = text?.replaceFirstChar { it.uppercase() }
}

/**
 * Colours the text with the colour the theme gives [attr]; 0 keeps the colour.
 */
@BindingAdapter("textColorAttr")
fun setTextColorAttr(view: TextView, @androidx.annotation.AttrRes attr: Int) {
    if (attr != 0) view.setTextColor(view.context.themeColor(attr))
}

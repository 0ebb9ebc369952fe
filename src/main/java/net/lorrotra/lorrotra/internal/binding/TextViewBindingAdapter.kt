/*
 * Binding adapters that set a TextView's text, styling and input behaviour from layout attributes.
 * The attribute names text and capitalizedText each have two adapters that differ only in the
 * bound value's type, and data binding picks one by the type of the layout expression. Colours
 * named by theme attributes go through themeColor from the ImageView adapters, and the highlighted
 * and segmented texts are built from spans.
 */
package net.lorrotra.lorrotra.internal.binding

import android.widget.TextView
import android.graphics.Typeface
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import androidx.databinding.BindingAdapter
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel
import com.evviren.compose.commons.values.TextValue
import ua.com.selmelio.android.commons.values.toString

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
    // With requireAll false, a side the layout leaves out arrives as 0 and gets no drawable, while
    // the other sides are still set.
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

/**
 * Shows the text with its first letter in upper case.
 */
@BindingAdapter("capitalizedText")
fun setCapitalizedText(view: TextView, text: String?) {
    // Only the first character changes, e.g. "parcel" becomes "Parcel"; an empty string stays
    // empty and null clears the text.
    view.text = text?.replaceFirstChar { it.uppercase() }
}

/**
 * Shows [text] with [fragment] in it in [color]: in place of its "%s", or after it. A null fragment
 * shows the text alone; a click listener makes the whole text clickable.
 */
@BindingAdapter(
    value = ["highlightedText", "highlightedFragment", "highlightedColor", "onHighlightedClick", "highlightedBold",
        "highlightedUnderlined", "highlightedItalic"],
    requireAll = false,
)
fun setHighlightedFragment(
    view: TextView,
    text: String?,
    fragment: String?,
    color: Int,
    onClick: View.OnClickListener?,
    bold: Boolean,
    underlined: Boolean,
    italic: Boolean,
) {
    if (text == null || fragment == null) {
        // Without a fragment the placeholder is removed and the ends are trimmed, e.g. "Sent by
        // %s" shows "Sent by"; no spans or click listener are set on this path.
        view.text = text?.replace("%s", "")?.trim()
        return
    }
    // With "Track %s now" and "box" this gives "Track box now"; with "Total" and "5", which has no
    // placeholder, it gives "Total 5".
    val full = if ("%s" in text) text.replace("%s", fragment) else "$text $fragment"
    // The spans cover the last place the fragment occurs, e.g. 6 to 7 for "5" in "Total 5".
    val start = full.lastIndexOf(fragment)
    val end = start + fragment.length
    val spannable = SpannableString(full)
    spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Bold and italic together give BOLD or ITALIC, which equals Typeface.BOLD_ITALIC; with
    // neither, the style is 0 and no StyleSpan is added.
    val style = (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0)
    if (style != 0) spannable.setSpan(StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (underlined) spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    view.text = spannable
    // A null listener leaves whatever click listener the view already has.
    onClick?.let(view::setOnClickListener)
}

/**
 * Sets the filters beside the length limit the view already has.
 */
@BindingAdapter("filters")
fun doSetFilters(view: TextView, filters: Array<InputFilter>?) {
    // Of the view's current filters only LengthFilter ones, such as the one a maxLength attribute
    // adds, are kept; every other filter, including those from an earlier bind, is replaced. For
    // example, [LengthFilter(10), A] bound with [B] becomes [LengthFilter(10), B], and a null
    // array leaves just the length limit.
    view.filters = (view.filters.filterIsInstance<InputFilter.LengthFilter>() + filters.orEmpty()).toTypedArray()
}

@BindingAdapter("hintHolder")
fun setHintByHolder(view: TextView, hintHolder: FieldViewModel.HintHolder?) {
    hintHolder?.let { view.hint = it.hint(view.context) }
}

/**
 * A size of 0 keeps the size of the layout.
 */
@BindingAdapter("textSizePt")
fun setTextSizePt(view: TextView, size: Float) {
    // Negative sizes are ignored too; the unit is typographic points, 1/72 inch.
    if (size > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_PT, size)
}

/**
 * The text of a string resource with its first letter in upper case; 0 clears the text.
 */
@BindingAdapter("capitalizedText")
fun setCapitalizedText(view: TextView, @androidx.annotation.StringRes textId: Int) {
    setCapitalizedText(view, if (textId == 0) null else view.context.getString(textId))
}

/**
 * Colours the text with the colour the theme gives [attr]; 0 keeps the colour.
 */
@BindingAdapter("textColorAttr")
fun setTextColorAttr(view: TextView, @androidx.annotation.AttrRes attr: Int) {
    if (attr != 0) view.setTextColor(view.context.themeColor(attr))
}

/**
 * The text of an android-commons TextValue (a string resource or a char sequence); null clears it.
 */
@BindingAdapter("text")
fun setText(view: TextView, value: ua.com.selmelio.android.commons.values.TextValue?) {
    view.text = value?.let { view.context.toString(it) }
}

/**
 * Colours the text with a colour resource; null keeps the colour.
 */
@BindingAdapter("color")
fun setColor(view: TextView, value: ua.com.selmelio.android.commons.values.ColorValue.ResId?) {
    if (value != null) view.setTextColor(view.context.getColor(value.resId))
}

/**
 * Tints the compound drawables with the colour the theme gives [attr]; 0 removes the tint.
 */
@BindingAdapter("imageTintAttr")
fun setImageTintAttr(view: TextView, @androidx.annotation.AttrRes attr: Int) {
    androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(
        view, if (attr == 0) null else android.content.res.ColorStateList.valueOf(view.context.themeColor(attr))
    )
}

/**
 * Shows the segments separated by commas, each one tappable and coloured with the colour the theme gives
 * [colorAttr]; a tap hands the segment to the listener. Null segments clear the text.
 */
@BindingAdapter("clickableSegments", "onSegmentClick", "segmentsColorAttr")
fun setClickableSegments(
    view: TextView,
    segments: List<String>?,
    listener: OnSegmentClickListener?,
    @androidx.annotation.AttrRes colorAttr: Int,
) {
    val color = view.context.themeColor(colorAttr)
    view.text = android.text.SpannableStringBuilder().apply {
        // For ["a", "b"] the text is "a, b", with clickable spans over 0 to 1 and 3 to 4; the
        // separators are not clickable, and null or empty segments give empty text.
        segments.orEmpty().forEachIndexed { index, segment ->
            if (index > 0) append(", ")
            val start = length
            append(segment)
            setSpan(object : android.text.style.ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onSegmentClick(segment)
                }

                // Overriding updateDrawState replaces the default link look, so each span uses
                // this colour and underline instead of the view's link colour.
                override fun updateDrawState(ds: android.text.TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = true
                }
            }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    // LinkMovementMethod is what delivers taps to ClickableSpans; without it the segments would
    // not react.
    view.movementMethod = android.text.method.LinkMovementMethod.getInstance()
}

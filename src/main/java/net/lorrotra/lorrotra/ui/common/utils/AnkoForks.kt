/*
 * Builds spanned text and alert dialogs with small helpers. buildSpanned and append create styled
 * text, and the alert overloads fill an AndroidAlertBuilder from plain text or from string
 * resources. The button helpers add OK, Cancel, Yes and No buttons with the platform's own labels.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.StringRes

// from Anko
fun buildSpanned(f: SpannableStringBuilder.() -> Unit): Spanned = SpannableStringBuilder().apply { f() }

inline fun SpannableStringBuilder.append(text: CharSequence, span: Any) {
    val length = text.length
    append(text)
    // The span covers only the text just appended: if the builder holds "ab" and "cde" is
    // appended, the span runs from 2 to 5. With inclusive-exclusive, text inserted at the span's
    // start joins it, but text inserted at its end does not.
    setSpan(span, this.length - length, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun Context.alert(message: CharSequence, title: CharSequence? = null,
                  init: (AlertBuilder<DialogInterface>.() -> Unit)? = null): AlertBuilder<AlertDialog> {
    val builder = AndroidAlertBuilder(this)
    // A null title is left unset. init runs after title and message, so it can change them, and
    // the builder is returned without being shown.
    if (title != null) builder.title = title
    builder.message = message
    if (init != null) init(builder)
    return builder
}

fun Context.alert(@StringRes messageResource: Int, @StringRes titleResource: Int? = null,
                  init: (AlertBuilder<DialogInterface>.() -> Unit)? = null): AlertBuilder<DialogInterface> {
    val builder = AndroidAlertBuilder(this)
    // Works like the text overload above, but sets resource ids instead, with the same order of
    // steps and the same null title rule.
    if (titleResource != null) builder.titleResource = titleResource
    builder.messageResource = messageResource
    if (init != null) init(builder)
    return builder
}

fun AlertBuilder<*>.okButton(handler: (DialogInterface) -> Unit) {
    // Uses the platform's android.R.string labels, so the button text follows the device language.
    positiveButton(android.R.string.ok, handler)
}

fun AlertBuilder<*>.cancelButton(handler: (DialogInterface) -> Unit) {
    negativeButton(android.R.string.cancel, handler)
}

fun AlertBuilder<*>.yesButton(handler: (DialogInterface) -> Unit) {
    positiveButton(android.R.string.yes, handler)
}

fun AlertBuilder<*>.noButton(handler: (DialogInterface) -> Unit) {
    negativeButton(android.R.string.no, handler)
}

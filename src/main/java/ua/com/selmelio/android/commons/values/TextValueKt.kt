/*
 * Bridges TextValue to plain text: it wraps a String, and resolves either case to a CharSequence,
 * looking up resource ids through the Context.
 */
@file:JvmName("TextValueKt")

package ua.com.selmelio.android.commons.values

import android.content.Context

fun String.toTextValue(): TextValue = TextValue.CharSequenceWrapper(this)

/**
 * This overload takes an argument, so it sits beside Any.toString() rather than replacing it.
 */
fun Context.toString(textValue: TextValue): CharSequence = when (textValue) {
    is TextValue.ResId -> getString(textValue.resId)
    is TextValue.CharSequenceWrapper -> textValue.value
}

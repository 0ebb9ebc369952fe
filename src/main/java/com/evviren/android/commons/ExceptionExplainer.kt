/*
 * Single-method contract turning any Throwable into a displayable TextValue, resolved later
 * against a Context.
 */
package com.evviren.android.commons

import com.evviren.android.commons.values.TextValue

fun interface ExceptionExplainer {
    fun readableMessage(e: Throwable): TextValue
}

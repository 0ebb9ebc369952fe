/*
 * Explains exceptions by wrapping their message as plain text, with a fixed literal when the
 * message is null.
 */
package com.evviren.android.commons

import com.evviren.android.commons.values.TextValue

object ExceptionExplainerMock : ExceptionExplainer {
    override fun readableMessage(e: Throwable): TextValue {
        return TextValue.string(e.message ?: "Unknown error")
    }
}

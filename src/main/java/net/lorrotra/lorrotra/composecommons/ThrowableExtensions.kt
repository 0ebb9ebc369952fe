/*
 * Turns a Throwable into user-facing text, either a resource or its own message, with a composable
 * variant resolving it to a String.
 */
package net.lorrotra.lorrotra.composecommons

import androidx.compose.runtime.Composable
import com.evviren.compose.commons.values.TextValue
import com.evviren.compose.commons.values.stringValue
import java.io.IOException
import kotlinx.coroutines.TimeoutCancellationException

fun Throwable.readableMessageAsTextValue(): TextValue =
    when (this) {
        is IOException, is TimeoutCancellationException -> TextValue.resId(R.string.error_connect)
        else -> {
            if (message.isNullOrBlank()) {
                TextValue.resId(R.string.error_unknown)
            } else {
                TextValue.string(message!!)
            }
        }
    }

@Composable
fun Throwable.readableMessage(): String = readableMessageAsTextValue().stringValue()

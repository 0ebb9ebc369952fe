/*
 * Builds a coroutine block that, when run, sets the given focus state to true.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal fun ImeFlagSetterEffect(focused: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    focused.value = true
}

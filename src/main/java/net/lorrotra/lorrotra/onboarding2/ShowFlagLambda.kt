/*
 * Builds a coroutine block that raises the given flag; a flag already true stays true.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

fun showFlag(flag: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    flag.value = true
}

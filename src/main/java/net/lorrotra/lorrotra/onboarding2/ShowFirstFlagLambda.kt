package net.lorrotra.lorrotra.onboarding2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Raises the first of the two flags that is still down.
fun showNextFlag(
    first: MutableState<Boolean>,
    second: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    if (!first.value) {
        // At most one flag changes per run; once both are raised, a run changes nothing.
        first.value = true
    } else if (!second.value) {
        second.value = true
    }
}

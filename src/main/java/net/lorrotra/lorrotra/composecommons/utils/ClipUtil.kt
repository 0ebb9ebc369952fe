/*
 * While composed, asks ClipUtil to pass primary clip text changes to the callback under the
 * current lifecycle, and cancels that observation on dispose.
 */
package net.lorrotra.lorrotra.composecommons.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import net.lorrotra.lorrotra.presentation.commons.ClipUtil

@Composable
fun TextOfPrimaryClipChangedObserver(
    onTextOfPrimaryClipChanged: (String) -> Unit
) {

    val owner = LocalLifecycleOwner.current
    val ctx = LocalContext.current

    // These keys restart observation, cancelling the old one, whenever the lifecycle owner or
    // context changes.
    DisposableEffect(owner, ctx) {

        val cancelable = ClipUtil(
            ctx,
            owner.lifecycle
        ).observeTextOfPrimaryClipChanged {
            onTextOfPrimaryClipChanged(it)
        }

        onDispose {
            cancelable.cancel()
        }
    }
}

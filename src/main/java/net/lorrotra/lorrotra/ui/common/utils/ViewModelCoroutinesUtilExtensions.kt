/*
 * Lets callers pass a data-binding observable to ViewModelCoroutinesUtil.execute instead of show
 * and hide callbacks. One overload drives an ObservableBoolean flag and the other an ObservableInt
 * counter. Both pass scope, dispatcher, action and onSuccess through unchanged.
 */
package net.lorrotra.lorrotra.ui.common.utils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.evviren.android.commons.ViewModelCoroutinesUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO and onSuccess defaults to a no-op, so a caller can
 * pass only the scope, the action and the progress flag.
 */
fun <T> ViewModelCoroutinesUtil.execute(
    coroutineScope: CoroutineScope,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    action: suspend () -> T,
    onSuccess: (T) -> Unit = {},
    progress: ObservableBoolean
) {
    execute(
        scope = coroutineScope,
        dispatcher = dispatcher,
        action = action,
        onSuccess = onSuccess,
        showProgress = { progress.set(true) },
        hideProgress = { progress.set(false) },
    )
}

// The counter allows several actions to share one progress indicator.
fun <T> ViewModelCoroutinesUtil.execute(
    coroutineScope: CoroutineScope,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    action: suspend () -> T,
    onSuccess: (T) -> Unit = {},
    progress: ObservableInt
) {
    // showProgress calls inc and hideProgress calls dec, so the counter returns to its starting
    // value only if every show is matched by one hide.
    execute(
        scope = coroutineScope,
        dispatcher = dispatcher,
        action = action,
        onSuccess = onSuccess,
        showProgress = { progress.inc() },
        hideProgress = { progress.dec() },
    )
}

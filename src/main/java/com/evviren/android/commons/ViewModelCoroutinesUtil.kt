/*
 * Launches suspend work for view models on a chosen dispatcher, showing progress around it and
 * sending failures to an error alert. Two overloads turn either a progress dialog helper or a
 * MutableStateFlow counter into show and hide callbacks, then hand off to the general overload.
 * That overload runs everything in one coroutine on the caller's scope: show progress, run the
 * action, hide progress, then call onSuccess or report the error.
 */
package com.evviren.android.commons

import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class ViewModelCoroutinesUtil @Inject constructor(
    private val navigation: Navigation,
    private val lazyProgressDialogUtilProvider: Provider<LazyProgressDialogUtil>
) {
    fun <T> execute(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        action: suspend () -> T,
        onSuccess: (T) -> Unit
    ) {
        // The helper is fetched once per call, so the show and hide lambdas act on the same
        // instance.
        val progressDialogUtil = lazyProgressDialogUtilProvider.get()
        execute(
            scope = scope,
            dispatcher = dispatcher,
            action = action,
            onSuccess = onSuccess,
            showProgress = { progressDialogUtil.show(scope) },
            hideProgress = { progressDialogUtil.hide() }
        )
    }

    fun <T> execute(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        action: suspend () -> T,
        onSuccess: (T) -> Unit,
        loadings: MutableStateFlow<Int>
    ) {
        execute(
            scope = scope,
            dispatcher = dispatcher,
            action = action,
            onSuccess = onSuccess,
            showProgress = { loadings.value += 1 },
            hideProgress = { loadings.value -= 1 }
        )
    }

    fun <T> execute(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        action: suspend () -> T,
        onSuccess: (T) -> Unit,
        showProgress: suspend () -> Unit,
        hideProgress: suspend () -> Unit
    ) {
        // runCatching keeps failures inside the Result, so hideProgress still runs after an error.
        // onSuccess runs on the scope's own dispatcher, not on the one passed in.
        scope.launch {
            showProgress()
            val result = tryToPerform(dispatcher, action)
            hideProgress()
            result
                .onSuccess(onSuccess)
                .exceptionOrNull()?.let { showErrorAlertIfNeeded(it) }
        }
    }

    // Runs the action on the given dispatcher, wrapping any failure in the returned Result.
    private suspend fun <T> tryToPerform(
        dispatcher: CoroutineDispatcher,
        action: suspend () -> T
    ) = kotlin
        .runCatching { withContext(dispatcher) { action.invoke() } }

    // Cancellation is not an error worth showing to the user.
    internal fun showErrorAlertIfNeeded(e: Throwable) {
        // Coroutine cancellation exceptions extend this class, so a cancelled job ends without
        // opening an alert.
        if (e !is CancellationException) {
            navigation.goToErrorAlert(e)
        }
    }

    interface Navigation {
        fun goToErrorAlert(e: Throwable)
    }
}

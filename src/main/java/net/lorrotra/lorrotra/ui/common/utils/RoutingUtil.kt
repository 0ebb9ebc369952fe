/*
 * Runs a suspend action in a caller's coroutine scope while a progress indicator is shown, then
 * hands the result to onSuccess or routes the error to an alert through AppRouter. The first
 * overload does the work, and the two overloads below only supply their own show and hide hooks.
 */
package net.lorrotra.lorrotra.ui.common.utils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lorrotra.lorrotra.internal.impls.AppRouter

@Singleton
class RoutingUtil @Inject constructor(
    private val router: AppRouter,
    private val progressFlow: ProgressFlow
) {
    fun <T> ensureProgressAndErrorAlert(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        action: suspend () -> T?,
        onSuccess: (T?) -> Unit,
        showProgress: suspend () -> Unit = { progressFlow.show(coroutineScope) },
        hideProgress: suspend () -> Unit = { progressFlow.hide() }
    ) {
        coroutineScope.launch {
            showProgress()

            // hideProgress runs for both outcomes and before onSuccess or the alert, because
            // runCatching has already turned any throw into a Result.
            tryToPerform(dispatcher, action)
                .also { hideProgress() }.apply {
                    // getOrThrow cannot throw here since it only runs when isSuccess; a null value
                    // still reaches onSuccess.
                    onSuccess.takeIf { isSuccess }?.invoke(getOrThrow())
                    exceptionOrNull()
                        ?.also(::showErrorAlert)
                }
        }
    }

    private suspend fun <T> tryToPerform(
        dispatcher: CoroutineDispatcher,
        action: suspend () -> T?
    ) = runCatching { withContext(dispatcher) { action() } }

    /**
     * runCatching also catches cancellation of the scope, so it is filtered out here to keep a
     * cancelled call from opening an alert.
     */
    private fun showErrorAlert(e: Throwable) { if (e !is CancellationException) router.navigateToErrorAlert(e) }

    fun <T> ensureProgressAndErrorAlert(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        action: suspend () -> T?,
        onSuccess: (T?) -> Unit = {},
        progress: ObservableBoolean
    ) = ensureProgressAndErrorAlert(
        coroutineScope,
        dispatcher,
        action,
        onSuccess,
        showProgress = { progress.set(true) },
        hideProgress = { progress.set(false) }
    )

    fun <T> ensureProgressAndErrorAlert(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        action: suspend () -> T?,
        onSuccess: (T?) -> Unit = {},
        progress: ObservableInt
    ) = ensureProgressAndErrorAlert(
        coroutineScope,
        dispatcher,
        action,
        onSuccess,
        showProgress = progress::inc,
        hideProgress = progress::dec
    )
}

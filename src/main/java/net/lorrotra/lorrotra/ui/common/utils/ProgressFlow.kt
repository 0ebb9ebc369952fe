/*
 * Opens the progress screen only when work runs past 300 ms, and keeps it open for at least 1200
 * ms. show starts the timing coroutine, and hide sets Hiding, then yields until that coroutine
 * resets the state to Idle.
 */
package net.lorrotra.lorrotra.ui.common.utils

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens

@Singleton
class ProgressFlow @Inject constructor(
    private val router: AppRouter,
) {
    enum class State {
        Idle,
        Shown,
        Hiding
    }

    private var state = State.Idle

    fun show(scope: CoroutineScope) {
        state = State.Shown
        scope.launch{
            // Short operations finish before the progress screen is ever opened
            delay(300)
            // hide was called during the delay, so no screen was opened and there is nothing to
            // exit.
            if (state == State.Hiding) {
                state = State.Idle
                return@launch
            }

            showProgressForMinTime()
            awaitForHiding()

            // Closes the progress screen that showProgressForMinTime opened.
            router.exit()
            state = State.Idle
        }
    }

    private suspend fun showProgressForMinTime() {
        router.navigateTo(Screens.progress())
        delay(1200)
    }

    private suspend fun awaitForHiding() {
        while(state != State.Hiding) {
            yield()
        }
    }

    suspend fun hide() {
        state = State.Hiding
        while (state != State.Idle) {
            yield()
        }
    }

}

/*
 * Delays the progress dialog with a coroutine: show launches a job that waits DELAY_MS before
 * opening it, and hide cancels that job. The shown flag records whether the dialog really opened.
 */
package com.evviren.android.commons

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the progress dialog only when the work takes longer than [DELAY_MS], so quick work does
 * not flash a dialog.
 */
class LazyProgressDialogUtil @Inject constructor(
    private val navigation: Navigation
) {
    private var pendingShow: Job? = null
    private var shown = false

    fun show(scope: CoroutineScope) {
        // Calling show twice restarts the 500 ms wait instead of queueing a second dialog.
        pendingShow?.cancel()
        pendingShow = scope.launch {
            delay(DELAY_MS)
            shown = true
            navigation.goToProgressDialog()
        }
    }

    /**
     * Cancels a pending show; leaves the dialog only if it was shown.
     */
    fun hide() {
        pendingShow?.cancel()
        pendingShow = null
        // For example, hide after 200 ms cancels the job inside delay while shown is still false,
        // so exitFromProgressDialog is not called.
        if (shown) {
            shown = false
            navigation.exitFromProgressDialog()
        }
    }

    interface Navigation {
        fun goToProgressDialog()
        fun exitFromProgressDialog()
    }

    companion object {
        const val DELAY_MS = 500L
    }
}

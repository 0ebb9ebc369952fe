/*
 * Handles one app open by bumping the in-memory open counter synchronously. It then starts parcel
 * update requests and a foreground shop ping as two separate IO coroutines in the caller's scope,
 * so neither task waits for the other.
 */
package net.lorrotra.core.app.open

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.lorrotra.core.AppRunningIn
import net.lorrotra.core._import.ping.TryToPingShopsUseCase
import net.lorrotra.core.parcel.udates.RequestParcelUpdatesWhenAppOpensUseCase

@Singleton
class RunAppOpenActionsUseCase @Inject constructor(
    private val requestParcelUpdatesWhenAppOpens: RequestParcelUpdatesWhenAppOpensUseCase,
    private val tryToPingShopsWhenAppOpens: TryToPingShopsUseCase,
    private val appOpenEventsCounter: AppOpenEventsCounter,
) {

    fun execute(scope: CoroutineScope) {
        // The open is counted before anything is launched, so observers see the new count even if
        // the launched jobs never run.
        appOpenEventsCounter.notifyAppOpen()

        scope.launch(Dispatchers.IO) {
            requestParcelUpdatesWhenAppOpens.execute()
        }
        scope.launch(Dispatchers.IO) {
            tryToPingShopsWhenAppOpens.execute(AppRunningIn.Foreground)
        }
    }
}

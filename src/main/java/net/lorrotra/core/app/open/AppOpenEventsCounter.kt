/*
 * Counts app openings in memory, starting from zero, and exposes the running count as a flow that
 * observers can collect.
 */
package net.lorrotra.core.app.open

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class AppOpenEventsCounter @Inject constructor() {

    private val numberOfOpenings = MutableStateFlow(0)

    fun notifyAppOpen() {
        numberOfOpenings.value += 1
    }

    fun numberOfOpenings(): Flow<Int> = numberOfOpenings
}

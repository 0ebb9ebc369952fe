/*
 * Singleton hub that relays Configs from senders to observers.
 */
package net.lorrotra.core.configs

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class ConfigsBuffer @Inject constructor() {

    /**
     * Replay of one hands the most recent Configs to each new collector.
     */
    private val value = MutableSharedFlow<Configs>(1)

    fun send(configs: Configs) {
        value.tryEmit(configs)
    }

    fun observe(): Flow<Configs> = value
}

/*
 * Keeps the latest AdConfigs: send pushes a value without suspending, observe hands it to
 * collectors.
 */
package net.lorrotra.core.configs

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import net.lorrotra.core.configs.ad.AdConfigs

@Singleton
class AdConfigsBuffer @Inject constructor() {

    /**
     * replay = 1 lets late collectors still receive the last configs.
     */
    private val value = MutableSharedFlow<AdConfigs>(replay = 1)

    fun send(configs: AdConfigs) {
        value.tryEmit(configs)
    }

    fun observe(): Flow<AdConfigs> = value
}

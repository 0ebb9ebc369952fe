/*
 * Exposes the ad configs held in the shared buffer as a flow, passing through whatever the buffer
 * emits.
 */
package net.lorrotra.core.configs.ad

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import net.lorrotra.core.configs.AdConfigsBuffer

@Singleton
class GetAdConfigsUseCase @Inject constructor(private val buffer: AdConfigsBuffer) {

    fun execute(): Flow<AdConfigs> = buffer.observe()
}

/*
 * Fetches ad configs from the network facade and pushes them into AdConfigsBuffer for observers.
 */
package net.lorrotra.core.configs

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.gateways.NetworkFacade

@Singleton
class LoadConfigsUseCase @Inject constructor(
    private val buffer: AdConfigsBuffer,
    private val networkFacade: NetworkFacade,
) {
    suspend fun execute() {
        // If the fetch throws, nothing is sent and the buffer keeps its previous value.
        buffer.send(networkFacade.adConfigs())
    }
}

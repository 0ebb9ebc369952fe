/*
 * Streams support requests: the stored list first, then the entries of each Configs sent to the
 * buffer, sorted by position.
 */
package net.lorrotra.core.configs.support.request

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import net.lorrotra.core.configs.ConfigsBuffer
import net.lorrotra.core.gateways.LocalStorage

@Singleton
class GetSupportRequestsUseCase @Inject constructor(
    private val buffer: ConfigsBuffer,
    private val storage: LocalStorage,
) {

    /**
     * The stored list is emitted as returned, without the sort; a replayed Configs follows right
     * after.
     */
    fun execute(): Flow<List<SupportRequest>> = buffer.observe()
        .map { it.supportRequests.sortedBy { it.position } }
        .onStart { emit(storage.getSupportRequests()) }
}

/*
 * Contract for storing shop connection statuses: reads are observed as flows, while writes and
 * bulk resets suspend.
 */
package net.lorrotra.core._import.connection.status

import kotlinx.coroutines.flow.Flow

interface ShopConnectionStatusStorage {

    fun all(): Flow<ShopConnectionStatusCollection>

    fun get(shopId: Long): Flow<ShopConnectionStatus>

    suspend fun put(shopId: Long, status: ShopConnectionStatus)

    suspend fun markAllShopsAsNotConnected()
}

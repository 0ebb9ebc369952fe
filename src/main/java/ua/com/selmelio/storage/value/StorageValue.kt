/*
 * Contract for one persisted value: a Flow of its current state plus a suspending setter.
 */
package ua.com.selmelio.storage.value

import kotlinx.coroutines.flow.Flow

interface StorageValue<T> {

    fun observe(): Flow<T>

    suspend fun set(value: T)
}

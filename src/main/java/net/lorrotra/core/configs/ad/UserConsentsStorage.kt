/*
 * Exposes whether native ads are available as a Boolean Flow, so updates can be observed.
 */
package net.lorrotra.core.configs.ad

import kotlinx.coroutines.flow.Flow

interface UserConsentsStorage {
    fun isNativeAdAvailable(): Flow<Boolean>
}

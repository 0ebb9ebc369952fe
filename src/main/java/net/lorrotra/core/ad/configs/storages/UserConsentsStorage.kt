/*
 * Exposes a Boolean flow reporting whether native ads are available.
 */
package net.lorrotra.core.ad.configs.storages

import kotlinx.coroutines.flow.Flow

interface UserConsentsStorage {
    val isNativeAdAvailable: Flow<Boolean>
}

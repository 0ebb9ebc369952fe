/*
 * Whether a native ad is available comes straight from the Flow of UserMessagingPlatformUtil; this
 * singleton adds no state or logic.
 */
package net.lorrotra.lorrotra.internal.impls

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import net.lorrotra.core.configs.ad.UserConsentsStorage
import ua.com.selmelio.UserMessagingPlatformUtil

@Singleton
class UserConsentsStorageImpl @Inject constructor(
    private val userMessagingPlatformUtil: UserMessagingPlatformUtil
) : UserConsentsStorage {
    override fun isNativeAdAvailable(): Flow<Boolean> {
        return userMessagingPlatformUtil.isNativeAdAvailable()
    }
}

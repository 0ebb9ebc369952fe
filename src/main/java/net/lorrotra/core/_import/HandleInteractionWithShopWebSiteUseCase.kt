/*
 * Marks a shop's connection as active whenever its website is interacted with.
 */
package net.lorrotra.core._import

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core._import.connection.status.ShopConnectionStatus
import net.lorrotra.core._import.connection.status.ShopConnectionStatusStorage

import org.joda.time.DateTime

@Singleton
class HandleInteractionWithShopWebSiteUseCase @Inject constructor(
    private val storage: ShopConnectionStatusStorage
) {
    /**
     * Builds an Active status stamped with the current moment and stores it under the given shop
     * id.
     */
    suspend fun execute(shopId: Long) {
        // Joda's DateTime.now() uses the JVM default time zone.
        val status = ShopConnectionStatus.Active(DateTime.now())
        storage.put(shopId, status)
    }
}

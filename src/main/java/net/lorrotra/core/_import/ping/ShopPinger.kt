/*
 * Sends one ping to a URL for a shop, using the given user agent.
 */
package net.lorrotra.core._import.ping

interface ShopPinger {
    suspend fun ping(shopId: Long, userAgent: String, url: String)
}

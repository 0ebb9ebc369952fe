/*
 * For each shop and URL from the URL lookup, pings the shop with its id and user agent, then runs
 * the shop website interaction for that shop. Null or blank URLs are skipped. A failure in either
 * step is logged and only ends work for that shop, so the loop goes on.
 */
package net.lorrotra.core._import.ping

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.AppRunningIn
import net.lorrotra.core.ErrorLoggingUtil
import net.lorrotra.core._import.HandleInteractionWithShopWebSiteUseCase
import net.lorrotra.core._import.Shop

@Singleton
class TryToPingShopsUseCase @Inject constructor(
    private val shopPinger: ShopPinger,
    private val getShopUrlsToPing: GetShopUrlsToPingUseCase,
    private val handleInteractionWithShopWebSite: HandleInteractionWithShopWebSiteUseCase,
    private val errorLoggingUtil: ErrorLoggingUtil
) {
    suspend fun execute(appRunningIn: AppRunningIn) {
        val shopUrls = getShopUrlsToPing.execute(appRunningIn)
        shopUrls.forEach { (shop, url) ->
            if (url == null || url.isBlank()) {
                return@forEach
            }
            try {
                shopPinger.ping(shop.id, shop.userAgent, url)
            } catch (t: Throwable) {
                errorLoggingUtil.log(t)
                // The website interaction runs only after a ping that did not throw.
                return@forEach
            }

            try {
                handleInteractionWithShopWebSite.execute(shop.id)
            } catch (t: Throwable) {
                errorLoggingUtil.log(t)
            }
        }
    }
}

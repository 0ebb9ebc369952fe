/*
 * Models a shop as an import source and decides which imported orders it may update. Shops sharing
 * a group id share one group key, while others are keyed by their own id. Orders pass filter only
 * when their track number fully matches the shop's regex. Auto-import prefers the direct orders
 * URL, and ping URLs are looked up by app context and order presence.
 */
package net.lorrotra.core._import

import java.io.Serializable
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.lorrotra.core.AppRunningIn
import net.lorrotra.core._import.order.ImportedOrderInfo

data class Shop(
    override val id: Long,
    override val title: String,
    override val logoUrl: String,
    override val defaultSortValue: Long,
    val groupId: Long?,
    val domain: String,
    val primary: Boolean,
    val parserUrl: String,
    val userAgent: String,
    val autoImportEnabled: Boolean,
    val updatableTrackNumbersRegex: Regex?,
    val pingToKeepLoggedIn: PingToKeepLoggedIn?,
    val ordersPageUrls: OrdersPageUrls,
) : ImportSource, Serializable {
    override val key: ImportOptionKey.Shop =
        if (groupId != null) {
            ImportOptionKey.ShopGroup(groupId)
        } else {
            ImportOptionKey.ShopWithNoGroup(id)
        }

    fun filter(orders: Collection<ImportedOrderInfo>): Set<ImportedOrderInfo> =
        orders.filter { matches(it.trackNumber) }.toSet()

    fun matches(trackNumber: String): Boolean {
        // A null regex matches nothing, so filter returns an empty set for such a shop.
        return updatableTrackNumbersRegex?.matches(trackNumber) == true
    }

    data class OrdersPageUrls(
        val main: String,
        val fallback: String?,
        val direct: String?,
    ): Serializable {
        /**
         * A blank direct URL such as " " counts as absent, so main is used.
         */
        val autoImport = if (direct.isNullOrBlank()) {
            main
        } else {
            direct
        }
    }

    data class PingToKeepLoggedIn(
        private val intervalHours: Int,
        private val urls: Map<Key, String>,
    ) : Serializable {
        val interval: Duration get() = intervalHours.toDuration(DurationUnit.HOURS)

        fun url(
            appRunningIn: AppRunningIn,
            presenceOfImportedOrders: Boolean
        ): String? {
            // Returns null when no URL is configured for that pair.
            return urls[Key(appRunningIn, presenceOfImportedOrders)]
        }

        data class Key(
            val appRunningIn: AppRunningIn,
            val presenceOfImportedOrders: Boolean,
        ) : Serializable
    }
}

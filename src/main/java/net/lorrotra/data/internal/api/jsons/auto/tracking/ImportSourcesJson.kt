/*
 * Gson reads the server's import sources, the shops and an optional Gmail entry, into nested JSON
 * classes. The companion's mapper flattens them into one list of ImportSource. Each shop goes
 * through shopMapper, which compiles its track number regex, keys its keep-logged-in ping URLs by
 * app state and order flag, and wraps its order page URLs. Gmail is mapped inline to a
 * GmailImportSource.
 */
package net.lorrotra.data.internal.api.jsons.auto.tracking

import com.google.gson.annotations.SerializedName
import net.lorrotra.core.AppRunningIn
import net.lorrotra.core._import.GmailImportSource
import net.lorrotra.core._import.ImportSource
import net.lorrotra.core._import.Shop
import net.lorrotra.data.internal.Mapper

/**
 * The shops whose orders can be imported, and the Gmail source.
 */
internal class ImportSourcesJson(
    @SerializedName("result") val result: Boolean,
    @SerializedName("shops") val shops: List<ShopJson>?,
    @SerializedName("gmail") val gmail: GmailJson?,
) {
    /**
     * groupId, trackNumbersRegex and ping may be absent. The other fields are copied to Shop, some
     * under new names, such as sort to defaultSortValue.
     */
    class ShopJson(
        @SerializedName("id") val id: Long,
        @SerializedName("title") val title: String,
        @SerializedName("logo") val logo: String,
        @SerializedName("sort") val sort: Long,
        @SerializedName("groupId") val groupId: Long?,
        @SerializedName("domain") val domain: String,
        @SerializedName("primary") val primary: Boolean,
        @SerializedName("parserUrl") val parserUrl: String,
        @SerializedName("userAgent") val userAgent: String,
        @SerializedName("autoImport") val autoImport: Boolean,
        @SerializedName("trackNumbersRegex") val trackNumbersRegex: String?,
        @SerializedName("ordersPage") val ordersPage: OrdersPageJson,
        @SerializedName("ping") val ping: PingJson?,
    )

    class OrdersPageJson(
        @SerializedName("main") val main: String,
        @SerializedName("fallback") val fallback: String?,
        @SerializedName("direct") val direct: String?,
    )

    class PingJson(
        @SerializedName("intervalHours") val intervalHours: Int,
        @SerializedName("urls") val urls: List<PingUrlJson>,
    )

    /**
     * Each entry is one URL for one pairing of background and withOrders; the mapper turns that
     * pair into the map key.
     */
    class PingUrlJson(
        @SerializedName("background") val background: Boolean,
        @SerializedName("withOrders") val withOrders: Boolean,
        @SerializedName("url") val url: String,
    )

    class GmailJson(
        @SerializedName("id") val id: Long,
        @SerializedName("title") val title: String,
        @SerializedName("logo") val logo: String,
        @SerializedName("sort") val sort: Long,
        @SerializedName("searchString") val searchString: String,
    )

    companion object {
        // An invalid trackNumbersRegex pattern makes toRegex throw PatternSyntaxException, which
        // fails the mapping.
        private val shopMapper: Mapper<ShopJson, Shop> = Mapper.build {
            Shop(
                id = id,
                title = title,
                logoUrl = logo,
                defaultSortValue = sort,
                groupId = groupId,
                domain = domain,
                primary = primary,
                parserUrl = parserUrl,
                userAgent = userAgent,
                autoImportEnabled = autoImport,
                updatableTrackNumbersRegex = trackNumbersRegex?.toRegex(),
                pingToKeepLoggedIn = ping?.let { ping ->
                    Shop.PingToKeepLoggedIn(
                        intervalHours = ping.intervalHours,
                        urls = ping.urls.associate {
                            // Keys come from two booleans, so the map holds at most four URLs. If
                            // two entries share both background and withOrders, associate keeps
                            // the later URL.
                            val appRunningIn = if (it.background) AppRunningIn.Background else AppRunningIn.Foreground
                            Shop.PingToKeepLoggedIn.Key(appRunningIn, it.withOrders) to it.url
                        },
                    )
                },
                ordersPageUrls = Shop.OrdersPageUrls(ordersPage.main, ordersPage.fallback, ordersPage.direct),
            )
        }

        /**
         * The shops first, then Gmail.
         */
        val mapper: Mapper<ImportSourcesJson, List<ImportSource>> = Mapper.build {
            // Two shops plus a present gmail give three sources, with Gmail last; a missing gmail
            // gives only the shops. The result flag is not read here.
            shopMapper.transformList(shops) + listOfNotNull(
                gmail?.let { GmailImportSource(it.id, it.title, it.logo, it.sort, it.searchString) }
            )
        }
    }
}

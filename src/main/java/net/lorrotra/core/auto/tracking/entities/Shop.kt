/*
 * Describes a shop as an import source and derives keys from it. GroupKey and SortingValueKey both
 * use groupId when it is set and fall back to the shop id otherwise, so shops in one group share a
 * key. SortingValues maps keys restored from strings to sort values and falls back to each shop's
 * default.
 */
package net.lorrotra.core.auto.tracking.entities

import java.io.Serializable

data class Shop(
    override val id: Long,
    override val title: String,
    override val logoUrl: String,
    val defaultSortingValue: Int,
    val groupId: Long?,
    val domain: String,
    val primary: Boolean,
    val ordersPageUrl: String,
    val directOrdersPageUrl: String?,
    val parserUrl: String,
    val userAgent: String,
    val autoImport: Boolean,
    val updatableTrackNumbersRegex: Regex?
) : ImportSource, Serializable {
    fun groupKey(): GroupKey = GroupKey.of(this)

    /**
     * False when no regex is set; Regex.matches needs the whole track number to fit, so \d+
     * matches "123" but not "123A".
     */
    fun matches(trackNumber: String): Boolean =
        updatableTrackNumbersRegex?.matches(trackNumber) ?: false

    /**
     * Keeps only orders whose track number passes matches(), so a null regex yields an empty set.
     */
    fun filter(orders: Set<ImportedOrderInfo>): Set<ImportedOrderInfo> =
        orders.filter { matches(it.trackNumber) }.toSet()

    sealed class GroupKey {

        data class SingleShopId(val shopId: Long) : GroupKey()

        data class GroupId(val groupId: Long) : GroupKey()

        companion object {
            /**
             * Shops with groupId 7 all map to GroupId(7); a shop with no group maps to
             * SingleShopId of its own id.
             */
            fun of(shop: Shop): GroupKey {
                return shop.groupId?.let { GroupId(it) }
                    ?: SingleShopId(shop.id)
            }
        }
    }

    @JvmInline
    value class SortingValueKey private constructor(val backingString: String) {

        companion object {
            fun of(shop: Shop): SortingValueKey {
                return SortingValueKey(stringKey(shop))
            }

            /**
             * Wraps a stored string unchecked, so it only finds values saved under an identical
             * stringKey output.
             */
            fun from(backingString: String): SortingValueKey {
                return SortingValueKey(backingString)
            }

            /**
             * The two prefixes differ, so a group key and a single-shop key never collide even
             * when groupId equals a shop id.
             */
            private fun stringKey(shop: Shop): String {
                return shop.groupId?.let { "group_id=$it" } ?: "single_shop_id: ${shop.id}"
            }
        }
    }

    class SortingValues(private val values: Map<SortingValueKey, Int>) {

        fun sortingValue(shop: Shop): Int {
            // A missing key falls back to the shop's defaultSortingValue.
            return values[SortingValueKey.of(shop)] ?: shop.defaultSortingValue
        }

        companion object {
            /**
             * Rebuilds typed keys from their string form, so an entry "group_id=3" to 10 applies
             * to every shop with groupId 3.
             */
            fun from(backingMap: Map<String, Int>): SortingValues {
                val values = buildMap {
                    backingMap.entries.forEach { (key, value) ->
                        put(SortingValueKey.from(key), value)
                    }
                }
                return SortingValues(values)
            }
        }
    }

}

/*
 * Defines the product rows of the details list and a factory that turns products into rows. The
 * factory draws ids from a shared ListIdsProvider.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item

import net.lorrotra.core.entities.Parcel
import net.lorrotra.lorrotra.kotlincommons.ListIdsProvider

sealed class ProductsSectionItem : ParcelDetailsItem() {

    class ListFactory(listIdsProvider: ListIdsProvider) {

        private val itemGroup = listIdsProvider.createGroup<String>()
        private val bottomOffsetGroup = listIdsProvider.singletonGroup()

        fun create(products: List<Parcel.Product>): List<ParcelDetailsItem> {
            val list = mutableListOf<ParcelDetailsItem>()
            if (products.isNotEmpty()) {
                // Each product row's list id is derived from its url. The bottom offset row
                // follows the products, and an empty product list yields no rows and no offset.
                list.addAll(products.map { ProductItem(itemGroup.toListId(it.url), it) })
                list.add(BottomOffsetItem(bottomOffsetGroup.singletonListId))
            }
            return list
        }

    }

    data class BottomOffsetItem(override val listId: Long) : ConsolidatedTrackNumbersSectionItem()

    data class ProductItem(override val listId: Long, val product: Parcel.Product) : ProductsSectionItem()

}

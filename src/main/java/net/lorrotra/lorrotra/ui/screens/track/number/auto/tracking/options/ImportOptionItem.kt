/*
 * Turns a list of import options into the rows of an import options list. A ListFactory maps each
 * ImportOption to a ContentItem holding its title, logo URL and auto-import style, then appends
 * one AddShopButton row. Every row carries a listId taken from a ListIdsProvider owned by the
 * factory, with a separate group for each kind of option. The adapter uses that listId both for
 * diffing and as its stable item id.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options

import com.evviren.android.commons.values.ImageValue
import com.evviren.compose.commons.values.TextValue
import net.lorrotra.core._import.GmailImportSource
import net.lorrotra.core._import.ImportOption
import net.lorrotra.core._import.ShopCollection
import net.lorrotra.core._import.ShopGroup
import net.lorrotra.core._import.SingleShop
import net.lorrotra.lorrotra.kotlincommons.ListIdsProvider

/**
 * Two row kinds that share listId as their row identity.
 */
sealed class ImportOptionItem {

    abstract val listId: Long

    data class AddShopButton(
        override val listId: Long,
    ) : ImportOptionItem()

    data class ContentItem(
        override val listId: Long,
        val image: ImageValue,
        val title: TextValue,
        val option: ImportOption,
        val style: ShopImportModeStyle,
    ) : ImportOptionItem()

    class ListFactory {
        /**
         * The provider and its groups live as long as the factory, so every create call on one
         * factory draws ids from the same groups.
         */
        private val listIdsProvider = ListIdsProvider()

        private val addShopGroup = listIdsProvider.singletonGroup()
        private val gmailGroup = listIdsProvider.singletonGroup()
        private val shopGroupGroup = listIdsProvider.createGroup<Long>()
        private val lonelyShopsGroup = listIdsProvider.createGroup<Long>()

        /**
         * Returns an empty list when there are no options, so the add-shop button never shows
         * alone. Otherwise it returns the options in input order followed by one AddShopButton, so
         * two options give three rows.
         */
        fun create(options: List<ImportOption>): List<ImportOptionItem> {
            if (options.isEmpty()) return emptyList()

            return mutableListOf<ImportOptionItem>().also {
                it.addAll(options.map(::toContentItem))
                it.add(
                    AddShopButton(
                        listId = addShopGroup.singletonListId,
                    )
                )
            }
        }

        /**
         * Only ShopCollection options carry an auto-import state. Any other option, or a
         * ShopCollection whose state is null, passes null to from and gets the blank style.
         */
        private fun toContentItem(importOption: ImportOption): ImportOptionItem.ContentItem {
            return ContentItem(
                listId = listId(importOption),
                title = TextValue.string(title(importOption)),
                image = ImageValue.Url(url = image(importOption)),
                option = importOption,
                style = ShopImportModeStyle.from((importOption as? ShopCollection)?.autoImportState)
            )
        }

        /**
         * A ShopGroup is keyed by its groupId rather than by its selected shop, and a SingleShop
         * by its shop id, each in its own group. These when blocks have no else branch, so a new
         * ImportOption subtype needs a branch here and in title and image.
         */
        private fun listId(importOption: ImportOption) =
            when (importOption) {
                is GmailImportSource -> gmailGroup.singletonListId
                is SingleShop -> lonelyShopsGroup.toListId(importOption.shop.id)
                is ShopGroup -> shopGroupGroup.toListId(importOption.groupId)
            }

        /**
         * A ShopGroup shows the title and logo of its selected shop.
         */
        private fun title(importOption: ImportOption) =
            when (importOption) {
                is ShopGroup -> importOption.selected.title
                is SingleShop -> importOption.shop.title
                is GmailImportSource -> importOption.title
            }

        private fun image(importOption: ImportOption) =
            when (importOption) {
                is ShopGroup -> importOption.selected.logoUrl
                is SingleShop -> importOption.shop.logoUrl
                is GmailImportSource -> importOption.logoUrl
            }
    }
}

/*
 * Turns auto-tracking options into rows for the options list: one content row per option, then one
 * add-shop button row. ListFactory picks each option's list id, title, logo URL and status style
 * by its kind, and draws every listId from groups of a single ListIdsProvider that the factory
 * owns.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options

import net.lorrotra.core.auto.tracking.entities.AutoTrackingOption
import net.lorrotra.core.auto.tracking.entities.GmailImportSource
import net.lorrotra.core.auto.tracking.entities.ShopCollection
import net.lorrotra.core.auto.tracking.entities.ShopGroup
import net.lorrotra.core.auto.tracking.entities.SingleShop
import net.lorrotra.lorrotra.kotlincommons.ListIdsProvider
import ua.com.selmelio.android.commons.values.ImageValue
import ua.com.selmelio.android.commons.values.TextValue

sealed class AutoTrackingOptionItem {
	/**
	 * The adapter passes this to SimpleItemCallback and also returns it as the stable item id.
	 */
	abstract val listId: Long
	
	data class ContentItem(
		override val listId: Long,
		val image: ImageValue,
		val title: TextValue,
		val option: AutoTrackingOption,
		val style: AutoTrackingStatusStyle
	) : AutoTrackingOptionItem()
	
	data class AddShopButton(override val listId: Long) : AutoTrackingOptionItem()
	
	/**
	 * The groups are created once per factory, so repeated create calls on the same instance map
	 * ids through the same groups.
	 */
	class ListFactory {
		private val listIdsProvider = ListIdsProvider()
		private val addShopGroup = listIdsProvider.singletonGroup()
		private val gmailGroup = listIdsProvider.singletonGroup()
		
		private val shopGroupGroup = listIdsProvider.createGroup<Long>()
		private val lonelyShopsGroup = listIdsProvider.createGroup<Long>()
		
		/**
		 * An empty input gives an empty list with no button. Otherwise two options give three
		 * items, with AddShopButton last.
		 */
		fun create(options: List<AutoTrackingOption>): List<AutoTrackingOptionItem> = when {
			options.isEmpty() -> emptyList()
			else              -> options.map { toContentItem(it) } + AddShopButton(addShopGroup.singletonListId)
		}
		
		/**
		 * Only a ShopCollection has a status here. Any other option passes null and gets the
		 * null-status style.
		 */
		private fun toContentItem(option: AutoTrackingOption): ContentItem = ContentItem(
			listId = listId(option),
			title = TextValue.CharSequenceWrapper(title(option)),
			image = ImageValue.Url(image(option)),
			option = option,
			style = AutoTrackingStatusStyle.from((option as? ShopCollection)?.autoTrackingStatus)
		)
		
		/**
		 * Gmail gets one fixed id, a group is keyed by its groupId and a single shop by its shop
		 * id, each in a separate group.
		 */
		private fun listId(
			option: AutoTrackingOption
		): Long = when (option) {
			is GmailImportSource -> gmailGroup.singletonListId
			is ShopGroup         -> shopGroupGroup.toListId(option.groupId)
			is SingleShop        -> lonelyShopsGroup.toListId(option.shop.id)
		}
		
		private fun title(
			option: AutoTrackingOption
		): String = when (option) {
			is GmailImportSource -> option.title
			is ShopGroup         -> option.primary.title
			is SingleShop        -> option.shop.title
		}
		
		private fun image(
			option: AutoTrackingOption
		): String = when (option) {
			is GmailImportSource -> option.logoUrl
			is ShopGroup         -> option.primary.logoUrl
			is SingleShop        -> option.shop.logoUrl
		}
	}
}

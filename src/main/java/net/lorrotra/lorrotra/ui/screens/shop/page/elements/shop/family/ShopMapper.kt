/*
 * Maps core Shop objects to ShopProps by copying id and title and keeping the Shop itself as
 * payload, one element at a time for lists.
 */
package net.lorrotra.lorrotra.ui.screens.shop.page.elements.shop.family

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core._import.Shop

@Singleton
class ShopMapper @Inject constructor() {

	fun transform(shops: List<Shop>): List<ShopProps> =
		shops.map { transform(it) }

	fun transform(shop: Shop): ShopProps =
		ShopProps(
			id = shop.id,
			title = shop.title,
			payload = shop
		)
}

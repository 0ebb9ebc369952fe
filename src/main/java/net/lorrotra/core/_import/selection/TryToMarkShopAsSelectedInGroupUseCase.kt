/*
 * Makes a shop the selected one of its group in storage.
 */
package net.lorrotra.core._import.selection

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core._import.Shop

@Singleton
class TryToMarkShopAsSelectedInGroupUseCase @Inject constructor(
    private val shopSelectionStorage: ShopSelectionStorage,
) {

    suspend fun execute(shop: Shop) {
        // A null groupId skips the call and leaves storage untouched.
        shop.groupId?.let { shopSelectionStorage.changeSelection(it, shop.id) }
    }
}

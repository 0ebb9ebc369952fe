/*
 * Rebuilds the domain import option key from a stored key and type pair: the type picks the
 * variant and the key becomes the group or shop id, and any other type throws
 * IllegalStateException.
 */
package net.lorrotra.data.internal.db.daos.import_.option

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core._import.ImportOptionKey

import ua.com.selmelio.mapper.Mapper

@Singleton
class ImportOptionKeyMapper @Inject constructor() :
    Mapper<ImportOptionKeyProjection, ImportOptionKey>() {

    // Stored types: 1 = shop group, 2 = shop without group, 3 = Gmail
    override fun ImportOptionKeyProjection.toTargetType(): ImportOptionKey = when (type) {
        // The key is ignored here, so the Gmail key is not checked.
        ImportOptionParamsEntity.Type.GMAIL -> ImportOptionKey.Gmail

        ImportOptionParamsEntity.Type.SHOP_GROUP -> ImportOptionKey.ShopGroup(
            groupId = key
        )

        ImportOptionParamsEntity.Type.SHOP_WITH_NO_GROUP -> ImportOptionKey.ShopWithNoGroup(
            shopId = key
        )

        else -> error("Unknown type: $type")
    }
}

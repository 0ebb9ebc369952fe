/*
 * Converts a domain import option key into the key and type pair stored for import option params,
 * the inverse of ImportOptionKeyMapper. Shop group and shop keys carry their own ids, while Gmail
 * has none, so it always gets key 1.
 */
package net.lorrotra.data.internal.db.daos.import_.option

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core._import.ImportOptionKey

import ua.com.selmelio.mapper.Mapper

/**
 * Holds no state, so one shared instance can serve every injection.
 */
@Singleton
class ImportOptionKeyInverseMapper @Inject constructor() :
    Mapper<ImportOptionKey, ImportOptionKeyProjection>() {

    // Stored types: 1 = shop group, 2 = shop without group, 3 = Gmail
    override fun ImportOptionKey.toTargetType(): ImportOptionKeyProjection = when (this) {
        is ImportOptionKey.Gmail -> ImportOptionKeyProjection(
            key = 1L,
            type = ImportOptionParamsEntity.Type.GMAIL
        )

        is ImportOptionKey.ShopGroup -> ImportOptionKeyProjection(
            key = groupId,
            type = ImportOptionParamsEntity.Type.SHOP_GROUP
        )

        is ImportOptionKey.ShopWithNoGroup -> ImportOptionKeyProjection(
            key = shopId,
            type = ImportOptionParamsEntity.Type.SHOP_WITH_NO_GROUP
        )
    }
}

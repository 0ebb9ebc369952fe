/*
 * Converts a stored connection row into the domain ShopConnectionStatus. ACTIVE becomes Active,
 * which carries the timestamp parsed by SafeDateTimeParser's nullable parser. ERROR becomes the
 * Error object, and its timestamp is ignored.
 */
package net.lorrotra.data.internal.db.daos.import_.connection

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.SafeDateTimeParser
import net.lorrotra.core._import.connection.status.ShopConnectionStatus
import ua.com.selmelio.mapper.Mapper

@Singleton
class ShopConnectionStatusMapper @Inject constructor(
    private val dateTimeParser: SafeDateTimeParser,
) : Mapper<ShopConnectionEntity, ShopConnectionStatus>() {

    override fun ShopConnectionEntity.toTargetType(): ShopConnectionStatus =
        when (status) {
            ShopConnectionEntity.Status.ACTIVE -> {
                ShopConnectionStatus.Active(
                    lastInteractionWithWebsite = dateTimeParser.tryToParseNullableDateTime(
                        lastInteractionWithWebsiteIso,
                    ),
                )
            }

            ShopConnectionEntity.Status.ERROR -> {
                ShopConnectionStatus.Error
            }

            else -> {
                // Any other stored integer, for example 3, throws IllegalStateException instead of
                // being mapped.
                error("Unknown authState: $status")
            }
        }
}

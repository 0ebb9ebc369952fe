package net.lorrotra.data.internal.db.views.consolidation

import androidx.room.Embedded
import net.lorrotra.data.internal.db.daos.consolidation.info.ConsolidationInfoEntity

/**
 * Room fills the embedded entity from unprefixed result columns, so query column names must match
 * the entity's.
 */
class AcknowledgedConsolidationInfoView(
    @Embedded val consolidationInfo: ConsolidationInfoEntity
)

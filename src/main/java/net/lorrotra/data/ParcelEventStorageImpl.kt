/*
 * Stores parcel events through a DAO, mapping between ParcelEvent and ParcelEventEntity with the
 * entity's mapper pair. Deletes by parcel id hand the id collection to SplittingQueriesUtil, which
 * runs the DAO delete with it.
 */
package net.lorrotra.data

import net.lorrotra.core.parcel.event.ParcelEvent
import net.lorrotra.core.parcel.event.ParcelEventStorage
import net.lorrotra.data.internal.db.SplittingQueriesUtil
import net.lorrotra.data.internal.db.daos.parcel.event.ParcelEventDao
import net.lorrotra.data.internal.db.daos.parcel.event.ParcelEventEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ParcelEventStorageImpl @Inject constructor(
    private val dao: ParcelEventDao
) : ParcelEventStorage {

    override suspend fun all(): List<ParcelEvent> =
        ParcelEventEntity.mapper.transformList(dao.all())

    override suspend fun put(event: ParcelEvent) {
        // Wrapped in a one-element list so both put overloads share the same batch insert.
        dao.insert(listOf(ParcelEventEntity.inverseMapper.transform(event)))
    }

    override suspend fun put(events: List<ParcelEvent>) {
        dao.insert(ParcelEventEntity.inverseMapper.transformList(events))
    }

    override suspend fun delete(status: ParcelEvent.Status, parcelIds: Collection<Long>) {
        // Status is passed as its ordinal, so reordering the enum changes which rows match.
        SplittingQueriesUtil.withoutResult(parcelIds) { dao.delete(status.ordinal, it) }
    }

    override suspend fun delete(parcelIds: Collection<Long>) {
        SplittingQueriesUtil.withoutResult(parcelIds, dao::delete)
    }
}

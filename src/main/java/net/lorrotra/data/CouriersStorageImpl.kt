/*
 * Reads couriers with their extra fields through the DAO and maps the relation rows to domain
 * Courier objects. Writes replace all stored data: rewrite deletes everything, then inserts
 * couriers, then each courier's extra fields under the courier's new id, then each field's
 * selectable values under the field's new id. Parents are inserted first because their generated
 * ids become the children's keys.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.lorrotra.core.courier.Courier
import net.lorrotra.core.courier.CouriersStorage
import net.lorrotra.core.courier.ExtraField
import net.lorrotra.data.internal.db.SplittingQueriesUtil
import net.lorrotra.data.internal.db.daos.courier.CourierDao
import net.lorrotra.data.internal.db.daos.courier.entities.CourierEntity
import net.lorrotra.data.internal.db.daos.courier.entities.ExtraFieldEntity
import net.lorrotra.data.internal.db.daos.courier.entities.ExtraFieldValueEntity
import net.lorrotra.data.internal.db.daos.courier.relations.CourierWithExtraFieldsAndValues

@Singleton
class CouriersStorageImpl @Inject constructor(
    private val dao: CourierDao
) : CouriersStorage {

    // The id set is queried in chunks to stay within the database's parameter limit.
    override suspend fun byIds(courierIds: Set<Long>): List<Courier> = CourierWithExtraFieldsAndValues.courierMapper.transformList(
        SplittingQueriesUtil.withResult(courierIds, dao::byIds))

    /**
     * The Flow re-maps every list the DAO emits, so collectors receive an updated courier list
     * whenever the DAO emits again.
     */
    override suspend fun parcelCouriers(parcelId: Long): Flow<List<Courier>> = dao
        .parcelCouriers(parcelId)
        .map(CourierWithExtraFieldsAndValues.courierMapper::transformList)

    override suspend fun find(searchString: String): List<Courier> = CourierWithExtraFieldsAndValues.courierMapper.transformList(
        dao.search(searchString)
    )

    override suspend fun rewrite(couriers: List<Courier>) {
        // Deleting first leaves the stored set equal to the given list; an empty list leaves no
        // couriers.
        dao.deleteCouriersAndRelations()
        insertCouriers(couriers)
    }

    private suspend fun insertCouriers(couriers: List<Courier>) {
        val courierEntities = CourierEntity.InverseMapperImpl.transformList(couriers)
        // ids[index] is taken as the id of couriers[index], so this depends on the DAO returning
        // ids in input order.
        val ids = dao.insertCouriers(courierEntities)
        couriers.forEachIndexed { index, courier ->
            val extraFields = courier.extraFields?.items
            // Couriers whose extra fields are null or empty get no field rows.
            if (!extraFields.isNullOrEmpty()) {
                val courierId = ids[index]
                insertExtraFields(courierId, extraFields)
            }
        }
    }

    private suspend fun insertExtraFields(courierId: Long, extraFields: List<ExtraField>) {
        val mapper = ExtraFieldEntity.inverseMapper(courierId)
        val entities = mapper.transformList(extraFields)
        val ids = dao.insertExtraFields(entities)
        extraFields.forEachIndexed { index, extraField ->
            val values = (extraField.valueType as? ExtraField.ValueType.SingleSelection)?.possibleValues
            if (!values.isNullOrEmpty()) {
                val fieldId = ids[index]
                insertExtraFieldValues(fieldId, values)
            }
        }
    }

    private suspend fun insertExtraFieldValues(extraFieldId: Long, extraFieldValues: List<ExtraField.ValueType.SingleSelection.Value>) {
        val mapper = ExtraFieldValueEntity.inverseMapper(extraFieldId)
        val extraFieldValueEntities = mapper.transformList(extraFieldValues)
        dao.insertExtraFieldValues(extraFieldValueEntities)
    }
}

/*
 * Room DAO for couriers, their extra fields and those fields' values. Every read returns
 * CourierWithExtraFieldsAndValues, so Room loads the related rows in extra queries, and
 * @Transaction keeps that snapshot consistent. Writes use REPLACE, and deleteCouriersAndRelations
 * clears all three tables in one transaction.
 */
package net.lorrotra.data.internal.db.daos.courier

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import net.lorrotra.data.internal.db.daos.courier.entities.CourierEntity
import net.lorrotra.data.internal.db.daos.courier.entities.ExtraFieldEntity
import net.lorrotra.data.internal.db.daos.courier.entities.ExtraFieldValueEntity
import net.lorrotra.data.internal.db.daos.courier.relations.CourierWithExtraFieldsAndValues

@Dao
interface CourierDao {

    /**
     * Room expands ids into one bound parameter per element.
     */
    @Transaction
    @Query("SELECT * FROM ${CourierEntity.Table.NAME} WHERE ${CourierEntity.Table.Columns.ID} IN (:ids)")
    suspend fun byIds(ids: Collection<Long>): List<CourierWithExtraFieldsAndValues>

    /**
     * Substring match on name or keywords; an empty search becomes '%%' and matches every courier.
     */
    @Transaction
    @Query(
        "SELECT * FROM ${CourierEntity.Table.NAME} WHERE name LIKE '%' || :search || '%' OR keywords LIKE '%' || :search || '%'"
    )
    suspend fun search(search: String): List<CourierWithExtraFieldsAndValues>

    /**
     * REPLACE deletes any row with the same courier_id before inserting; the returned row ids
     * follow input order.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCouriers(courier: List<CourierEntity>): List<Long>

    /**
     * Because of the unique (courier_id, value_key) index, REPLACE also drops an older field with
     * the same courier and key.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExtraFields(extraFields: List<ExtraFieldEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExtraFieldValues(extraFieldValues: List<ExtraFieldValueEntity>)

    /**
     * DISTINCT collapses repeated parcel_courier links to the same courier into one result.
     */
    @Transaction
    @Query(
        "SELECT DISTINCT ${CourierEntity.Table.NAME}.* FROM ${CourierEntity.Table.NAME} INNER JOIN parcel_courier ON ${CourierEntity.Table.NAME}.`${CourierEntity.Table.Columns.ID}` = parcel_courier.`${CourierEntity.Table.Columns.ID}` WHERE parcel_courier.parcel_id = :parcelId"
    )
    /**
     * The Flow queries again and emits each time the queried tables change.
     */
    fun parcelCouriers(parcelId: Long): Flow<List<CourierWithExtraFieldsAndValues>>

    @Query(
        "SELECT courier_id FROM parcel_courier WHERE parcel_id = :parcelId"
    )
    fun parcelCouriersIds(parcelId: Long): Flow<List<Long>>

    @Query("DELETE FROM ${CourierEntity.Table.NAME}")
    suspend fun deleteAllCouriers()

    @Query("DELETE FROM extra_field")
    suspend fun deleteAllExtraFields()

    @Query("DELETE FROM ${ExtraFieldValueEntity.Table.NAME}")
    suspend fun deleteAllExtraFieldValues()

    /**
     * The three deletes commit together, or none of them do if one throws.
     */
    @Transaction
    suspend fun deleteCouriersAndRelations() {
        deleteAllCouriers()
        deleteAllExtraFields()
        deleteAllExtraFieldValues()
    }
}

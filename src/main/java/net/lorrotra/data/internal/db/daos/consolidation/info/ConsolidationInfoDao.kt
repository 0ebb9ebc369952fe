/*
 * Reads and writes consolidation records through Room: rows in consolidation_info link a parcel to
 * a track number, and the acknowledged and added views and the product view are queried to find
 * track numbers, parcel ids and products. Suspend methods run once, while Flow methods re-emit
 * whenever the tables they read change. Only deleteAndInsert combines statements, replacing a set
 * of parcels' rows in one transaction. Conflicting inserts are dropped, so an existing row is kept
 * rather than overwritten.
 */
package net.lorrotra.data.internal.db.daos.consolidation.info

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import net.lorrotra.data.internal.db.daos.products.ProductEntity
import net.lorrotra.data.internal.db.views.consolidation.AddedAcknowledgedConsolidationInfoView

@Dao
interface ConsolidationInfoDao {

    /**
     * Rows that clash with a unique key already stored are skipped silently, not replaced, and no
     * error is raised.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(items: Collection<ConsolidationInfoEntity>)

    /**
     * Deleting first means rows still stored for those parcels cannot make the new items be
     * ignored as conflicts. The transaction keeps readers from seeing the parcels with no rows
     * between the two steps. Items for parcels not listed in parcelIds are still inserted.
     */
    @Transaction
    suspend fun deleteAndInsert(items: List<ConsolidationInfoEntity>, parcelIds: Collection<Long>) {
        delete(parcelIds)
        insertOrIgnore(items)
    }

    /**
     * The LEFT JOIN plus IS NULL keeps acknowledged track numbers that match no parcel row, and
     * GROUP BY removes repeats.
     */
    @Query(
        value = """
            SELECT `acknowledged_consolidation_info`.`track_number`
              FROM `acknowledged_consolidation_info`
         LEFT JOIN `parcel`
                ON `parcel`.`track_number`=`acknowledged_consolidation_info`.`track_number`
             WHERE `parcel_id` IS NULL
          GROUP BY `acknowledged_consolidation_info`.`track_number`
        """,
    )
    suspend fun consolidationTrackNumbersWithoutParcels(): List<String>

    /**
     * Gives the track numbers of every parcel whose consolidation_parcel_id is the given parcel.
     */
    @Query(
        value = """
            SELECT `track_number`
              FROM `parcel_with_consolidation`
             WHERE `consolidation_parcel_id` = :parcelId
        """,
    )
    suspend fun trackNumbersConsolidatedInto(parcelId: Long): List<String>

    @Query(
        value = """
            SELECT *
              FROM `added_acknowledged_consolidation_info`
             WHERE `added_acknowledged_consolidation_info`.`fk_parcel_id` = :parcelId
        """,
    )
    /**
     * Emits null when the parcel has no added consolidation, and only one row when several match.
     */
    fun addedConsolidationOf(parcelId: Long): Flow<AddedAcknowledgedConsolidationInfoView?>

    /**
     * The product join with product_id IS NULL keeps only consolidated parcels that have no
     * products.
     */
    @Query(
        value = """
            SELECT `track_number`
              FROM `parcel_with_consolidation`
         LEFT JOIN `product`
                ON `product`.`fk_parcel_id`=`parcel_with_consolidation`.`parcel_id`
             WHERE `consolidation_parcel_id` = :parcelId
               AND `product`.`product_id` IS NULL
        """,
    )
    fun trackNumbersWithoutProductsConsolidatedInto(parcelId: Long): Flow<List<String>>

    @Query(
        value = """
            SELECT `track_number`
              FROM `added_acknowledged_consolidation_info`
             WHERE `added_acknowledged_consolidation_info`.`fk_parcel_id` = :parcelId
        """,
    )
    /**
     * Emits null both when no row matches and when the column is NULL.
     */
    fun trackNumberOfAddedConsolidationOf(parcelId: Long): Flow<String?>

    @Query(
        value = """
            SELECT `track_number`
              FROM `consolidation_info`
             WHERE `fk_parcel_id` = :parcelId
        """,
    )
    /**
     * Reads the base table, so the parcel need not be acknowledged or added.
     */
    fun trackNumberOfPotentialConsolidationOf(parcelId: Long): Flow<String?>

    /**
     * Maps consolidation parcels back to the parcels consolidated into any of them.
     */
    @Query(
        value = """
            SELECT `fk_parcel_id`
              FROM `added_acknowledged_consolidation_info`
             WHERE `consolidation_parcel_id`
                IN (:parcelIds)
        """,
    )
    suspend fun idsOfParcelsConsolidatedInto(parcelIds: Collection<Long>): List<Long>

    /**
     * Duplicates are kept, and NULL values come through as null elements.
     */
    @Query(value = "SELECT `consolidation_parcel_id` FROM `added_acknowledged_consolidation_info`")
    fun consolidationParcelIds(): Flow<List<Long?>>

    /**
     * Matches products attached directly to the parcel and those whose main_parcel_id is the
     * parcel.
     */
    @Query(
        value = """
            SELECT *
              FROM `product_with_main_parcel_id`
             WHERE `product_with_main_parcel_id`.`main_parcel_id` == :parcelId
                OR `product_with_main_parcel_id`.`fk_parcel_id` == :parcelId
        """,
    )
    fun productsOfConsolidation(parcelId: Long): Flow<List<ProductEntity>>

    @Query(
        value = """
            DELETE
              FROM `consolidation_info`
             WHERE `fk_parcel_id` IN (:parcelIds)
        """,
    )
    /**
     * Removes every consolidation_info row belonging to any listed parcel.
     */
    suspend fun delete(parcelIds: Collection<Long>)
}

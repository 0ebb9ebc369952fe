/*
 * Maps a Room table row of per-parcel local settings (archived flag, optional description, updated
 * flag) to the core Parcel.LocalParams and back. Rows are keyed by parcel id. Reading turns a null
 * description into an empty string, while writing stores it as given. forNewParcels builds the
 * default rows for newly added parcels.
 */
package net.lorrotra.data.internal.db.daos.parcel.local.params

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import net.lorrotra.core.entities.Parcel
import net.lorrotra.data.internal.Mapper
import net.lorrotra.data.internal.Mapper.Companion.build

@Entity(
    ParcelLocalParamsEntity.TABLE_NAME,
)
internal data class ParcelLocalParamsEntity(
    @PrimaryKey @ColumnInfo(ParcelLocalParamsEntity.PRIMARY_KEY_NAME)
    val parcelId: Long,
    val archived: Boolean,
    val description: String?,
    val updated: Boolean,
) {
    companion object {
        /**
         * Because null becomes "", a null description read and then written back through
         * inverseMapper is stored as "", not null.
         */
        val mapper: Mapper<ParcelLocalParamsEntity, Parcel.LocalParams> = build {
            Parcel.LocalParams(
                parcelId = this.parcelId,
                description = this.description ?: "",
                archived = this.archived,
                updated = this.updated,
            )
        }

        /**
         * Builds one row per id, not archived, with no description and updated set to true; a
         * repeated id gives rows sharing the same primary key.
         */
        fun forNewParcels(
            parcelIds: Collection<Long>,
        ): List<ParcelLocalParamsEntity> = parcelIds.map { id ->
            ParcelLocalParamsEntity(
                parcelId = id,
                archived = false,
                description = null,
                updated = true,
            )
        }

        val inverseMapper: Mapper<Parcel.LocalParams, ParcelLocalParamsEntity> = build {
            ParcelLocalParamsEntity(
                parcelId = this.parcelId,
                archived = archived,
                description = description,
                updated = updated,
            )
        }

        const val PRIMARY_KEY_NAME = "parcel_id"
        const val TABLE_NAME = "parcel_local_params"
    }
}

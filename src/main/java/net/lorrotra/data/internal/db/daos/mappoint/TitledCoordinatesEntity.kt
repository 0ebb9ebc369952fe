/*
 * Room entity for one titled point on a parcel's route, stored in routes and tied to a parcel row
 * by parcel_id. The companion maps rows to core TitledCoordinates and back, and flattens parcel
 * details into rows for insertion.
 */
package net.lorrotra.data.internal.db.daos.mappoint

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import net.lorrotra.core.entities.Coordinates
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.core.entities.TitledCoordinates
import net.lorrotra.data.internal.Mapper
import net.lorrotra.data.internal.db.daos.parcel.ParcelEntity

/**
 * Deleting a parcel cascades to its route points, while changing a referenced parcel id is
 * rejected. The index on parcel_id serves these checks and the DAO's deletes by parcel.
 */
@Entity(
    tableName = TitledCoordinatesEntity.TABLE_NAME,
    foreignKeys = [
        ForeignKey(
            entity = ParcelEntity::class,
            parentColumns = [TitledCoordinatesEntity.PRIMARY_KEY_NAME],
            childColumns = [TitledCoordinatesEntity.FOREIGN_KEY_NAME],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.RESTRICT,
        ),
    ],
    indices = [Index(TitledCoordinatesEntity.FOREIGN_KEY_NAME)]
)
/**
 * id stays null for new points so that autoGenerate assigns the key on insert.
 */
internal data class TitledCoordinatesEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = PRIMARY_KEY_NAME)
    val id: Long? = null,
    val title: String,
    val latitude: Double,
    val longitude: Double,
    @ColumnInfo(name = FOREIGN_KEY_NAME)
    val parcelId: Long,
) {
    companion object {
        const val FOREIGN_KEY_NAME = "parcel_id"
        const val PRIMARY_KEY_NAME = "id"
        const val TABLE_NAME = "routes"

        /**
         * Drops id and parcelId, keeping only the title and coordinates.
         */
        internal val mapper = Mapper.build<TitledCoordinatesEntity, TitledCoordinates> {
            TitledCoordinates(
                title = title,
                coordinates = Coordinates(
                    latitude = latitude,
                    longitude = longitude
                )
            )
        }

        /**
         * Points built here carry no id, so each insert creates new rows rather than matching old
         * ones.
         */
        internal fun inverseMapper(parcelId: Long): Mapper<TitledCoordinates, TitledCoordinatesEntity> {
            return Mapper.build {
                TitledCoordinatesEntity(
                    title = title,
                    latitude = coordinates.latitude,
                    longitude = coordinates.longitude,
                    parcelId = parcelId
                )
            }
        }

        /**
         * Concatenates every parcel's route into one list, each point tagged with its own parcel's
         * id.
         */
        fun from(items: Collection<ParcelDetail>) = items.flatMap { item ->
            inverseMapper(item.parcelId).transformList(item.route)
        }
    }
}

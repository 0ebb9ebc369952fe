/*
 * Stores one tracked parcel as a row of the Room table "parcel" and converts between that row and
 * the domain Parcel. On writes, inverseMapper turns a Parcel into this entity: the shipping zone
 * becomes its enum ordinal, the info map becomes a Gson JSON string, and waitingForLastStatus is
 * set to false. On reads, mapper reverses those steps and fills defaults for nullable columns. The
 * two TypeConverters classes let Room read and write the info map and the Parcel.Status column.
 */
package net.lorrotra.data.internal.db.daos.parcel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.lorrotra.core.commons.ShippingZone
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.data.internal.Mapper

@Entity(tableName = ParcelEntity.TABLE_NAME)
@TypeConverters(ParcelEntity.Companion.InfoConverter::class, ParcelEntity.Converters::class)

internal data class ParcelEntity(
    @PrimaryKey
    @ColumnInfo(name = ID)
    val parcelId: Long,
    val mainCourierId: Long,
    val status: Parcel.Status,
    val directionType: Int,
    val trackNumber: String,
    val origin: String,
    val destination: String,
    val destinationCountryCode: String?,
    val lastStatus: String,
    val lastStatusDateIso: String?,
    val newly: Boolean,
    val infoJson: String,
    val barcodeType: String?,
    val createdAtIso: String,
    val updatedAtIso: String,
    val startedTrackingAtIso: String,
    val estimatedDeliveryFromIso: String?,
    val estimatedDeliveryIncludesTime: Boolean,
    val estimatedDeliveryToIso: String?,
    val checkpointsHash: String?,
    val shareLink: String?,
    val shopOrderNumber: String?,
    val waitingForLastStatus: Boolean
) {
    companion object {
        const val TABLE_NAME = "parcel"

        const val ID = "parcel_id"

        const val NO_STATUS_ID = -2L

        object InfoConverter {
            /**
             * The anonymous TypeToken subclass keeps the generic Map<String, String> type at
             * runtime, so Gson knows both the key and value types for serialising and parsing.
             */
            private val type = object : TypeToken<Map<String, String>>() {}.type

            @TypeConverter
            fun toJson(info: Map<String, String>): String = Gson().toJson(info, type)

            @TypeConverter
            fun fromJson(json: String): Map<String, String> = Gson().fromJson(json, type)
        }

        /**
         * Restores the zone by indexing ShippingZone.entries with the stored ordinal, so the
         * enum's declaration order must stay the same as when rows were written; an index outside
         * the entries throws. The name is not stored in this table and always comes back null. A
         * null country code becomes "" and a null last-status date falls back to updatedAtIso.
         */
        internal val mapper: Mapper<ParcelEntity, Parcel> = Mapper.build {
            Parcel(id = this.parcelId,
                mainCourierId = this.mainCourierId,
                status = this.status,
                shippingZone = ShippingZone.entries[this.directionType],
                name = null,
                trackNumber = this.trackNumber,
                origin = this.origin,
                destination = this.destination,
                destinationCountryCode = this.destinationCountryCode ?: "",
                lastStatus = this.lastStatus,
                lastStatusDateIso = this.lastStatusDateIso ?: this.updatedAtIso,
                //falls back to the update date when the last status date is missing
                newly = this.newly,
                info = InfoConverter.fromJson(this.infoJson),
                barcodeType = this.barcodeType,
                createdAtIso = this.createdAtIso,
                updatedAtIso = this.updatedAtIso,
                startedTrackingAtIso = this.startedTrackingAtIso,
                estimatedDeliveryFromIso = this.estimatedDeliveryFromIso,
                estimatedDeliveryToIso = this.estimatedDeliveryToIso,
                estimatedDeliveryIncludesTime = this.estimatedDeliveryIncludesTime,
                checkpointsHash = this.checkpointsHash,
                shareLink = this.shareLink,
                shopOrderNumber = this.shopOrderNumber)
        }
        /**
         * Copies fields directly, so a row read with a null country code or last-status date is
         * written back with "" or the update date instead of null. For example, (null,
         * "2020-01-01T00:00Z") reads as ("", "2020-01-01T00:00Z") and is stored that way again.
         */
        val inverseMapper: Mapper<Parcel, ParcelEntity> = Mapper.build {
            ParcelEntity(
                parcelId = this.id,
                mainCourierId = this.mainCourierId,
                status = this.status,
                directionType = this.shippingZone.ordinal,
                trackNumber = this.trackNumber,
                origin = this.origin,
                destination = this.destination,
                destinationCountryCode = this.destinationCountryCode,
                lastStatus = this.lastStatus,
                lastStatusDateIso = this.lastStatusDateIso,
                newly = this.newly,
                infoJson = InfoConverter.toJson(this.info),
                barcodeType = this.barcodeType,
                createdAtIso = this.createdAtIso,
                updatedAtIso = this.updatedAtIso,
                startedTrackingAtIso = this.startedTrackingAtIso,
                estimatedDeliveryFromIso = this.estimatedDeliveryFromIso,
                estimatedDeliveryIncludesTime = this.estimatedDeliveryIncludesTime,
                estimatedDeliveryToIso = this.estimatedDeliveryToIso,
                checkpointsHash = this.checkpointsHash,
                shareLink = this.shareLink,
                shopOrderNumber = this.shopOrderNumber,
                waitingForLastStatus = false
            )
        }

        /**
         * Keeps only the parcel of each detail; any other data in a ParcelDetail is not stored by
         * this call.
         */
        fun from(items: Collection<ParcelDetail>) = inverseMapper.transformList(items.map { it.parcel })
    }

    /**
     * Status ids as Long values, the same form Converters uses to store Parcel.Status in the
     * status column.
     */
    object Statuses {
        const val AVAILABLE_FOR_PICK_UP = 2L
        const val EXCEPTION = 4L
        const val DELIVERED = 1L
    }

    /**
     * Sort keys held as string values.
     */
    object SortBy {
        const val STARTED_TRACKING_AT_DATE = "STARTED_TRACKING_AT_DATE"
        const val LAST_STATUS_DATE = "LAST_STATUS_DATE"
        const val TITLE = "TITLE"
    }

    /**
     * Room stores Parcel.Status as its backendId and reads it back through Parcel.Status.byId, so
     * these two conversions must stay inverses of each other.
     */
    class Converters {
        @TypeConverter
        fun toStatus(number: Long) = Parcel.Status.byId(number)

        @TypeConverter
        fun toLong(status: Parcel.Status) = status.backendId
    }
}

/*
 * Gson fills ParcelJson with a parcel from the server, and the companion's mappers turn it into
 * core entities in layers. parcelMapper builds the flat Parcel. mapper wraps that Parcel in a
 * ParcelDetail with its checkpoints, products, route points, courier ids, extra track numbers and
 * consolidation info. withDescriptionMapper then adds the note. Missing checkpoint, route and
 * extra track number lists become empty lists. A missing couriersIds becomes a list holding only
 * the main courier, so courierId 12 gives [12].
 */
package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName
import net.lorrotra.core.commons.ShippingZone
import net.lorrotra.core.consolidation.entities.ConsolidationInfo
import net.lorrotra.core.entities.Coordinates
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.core.entities.ParcelDetailWithDescription
import net.lorrotra.core.entities.TitledCoordinates
import net.lorrotra.data.internal.Mapper
import org.joda.time.DateTime

/**
 * A parcel as the server sends it, with its checkpoints (newest first), products, route, extra
 * track numbers and the consolidation it went into.
 */
internal class ParcelJson(
    @SerializedName("id") val id: Long,
    @SerializedName("trackNumber") val trackNumber: String,
    @SerializedName("courierId") val courierId: Long,
    @SerializedName("couriersIds") val couriersIds: List<Long>?,
    @SerializedName("status") val status: Long,
    @SerializedName("directionType") val directionType: Int,
    @SerializedName("origin") val origin: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("destinationCountry") val destinationCountry: String?,
    @SerializedName("lastStatus") val lastStatus: String,
    @SerializedName("lastStatusDate") val lastStatusDate: String?,
    @SerializedName("newly") val newly: Boolean,
    @SerializedName("info") val info: Map<String, String>?,
    @SerializedName("barcodeType") val barcodeType: String?,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("startedTrackingAt") val startedTrackingAt: String,
    @SerializedName("estimatedDeliveryFrom") val estimatedDeliveryFrom: String?,
    @SerializedName("estimatedDeliveryTo") val estimatedDeliveryTo: String?,
    @SerializedName("estimatedDeliveryIncludesTime") val estimatedDeliveryIncludesTime: Boolean,
    @SerializedName("hash") val hash: String?,
    @SerializedName("shareLink") val shareLink: String?,
    @SerializedName("shopOrderNumber") val shopOrderNumber: String?,
    @SerializedName("note") val note: String?,
    @SerializedName("archived") val archived: Boolean,
    @SerializedName("checkpoints") val checkpoints: List<CheckpointJson>?,
    @SerializedName("products") val products: List<ProductJson>?,
    @SerializedName("route") val route: List<RoutePointJson>?,
    @SerializedName("extraTrackNumbers") val extraTrackNumbers: List<String>?,
    @SerializedName("consolidation") val consolidation: ConsolidationJson?,
) {
    // The date text is kept as is in dateIso, and withoutDate is carried alongside it rather than
    // replacing it, so every checkpoint still holds a date string.
    class CheckpointJson(
        @SerializedName("id") val id: Long,
        @SerializedName("title") val title: String,
        @SerializedName("location") val location: String,
        @SerializedName("latitude") val latitude: Double?,
        @SerializedName("longitude") val longitude: Double?,
        @SerializedName("date") val date: String,
        @SerializedName("withoutDate") val withoutDate: Boolean,
    )

    // Unlike checkpoints, route points always carry both coordinates, so each one maps straight to
    // a TitledCoordinates.
    class RoutePointJson(
        @SerializedName("title") val title: String,
        @SerializedName("latitude") val latitude: Double,
        @SerializedName("longitude") val longitude: Double,
    )

    // trackNumber names the consolidation, not this parcel, and date is parsed with Joda's
    // DateTime.parse when the parcel is mapped.
    class ConsolidationJson(
        @SerializedName("trackNumber") val trackNumber: String,
        @SerializedName("date") val date: String,
    )

    companion object {
        /**
         * directionType is used as an index into ShippingZone.entries, so 0 picks the first zone
         * and a value past the last entry throws IndexOutOfBoundsException. A null
         * destinationCountry becomes an empty code and a null info becomes an empty map. The
         * server's parcel carries no name, so name is always null here.
         */
        private val parcelMapper: Mapper<ParcelJson, Parcel> = Mapper.build {
            Parcel(
                id = id,
                mainCourierId = courierId,
                status = Parcel.Status.byId(status),
                shippingZone = ShippingZone.entries[directionType],
                name = null,
                trackNumber = trackNumber,
                origin = origin,
                destination = destination,
                destinationCountryCode = destinationCountry.orEmpty(),
                lastStatus = lastStatus,
                // No event yet: the update date stands in, as for stored parcels.
                lastStatusDateIso = lastStatusDate ?: updatedAt,
                newly = newly,
                info = info.orEmpty(),
                barcodeType = barcodeType,
                createdAtIso = createdAt,
                updatedAtIso = updatedAt,
                startedTrackingAtIso = startedTrackingAt,
                estimatedDeliveryFromIso = estimatedDeliveryFrom,
                estimatedDeliveryToIso = estimatedDeliveryTo,
                estimatedDeliveryIncludesTime = estimatedDeliveryIncludesTime,
                checkpointsHash = hash,
                shareLink = shareLink,
                shopOrderNumber = shopOrderNumber,
            )
        }

        /**
         * Checkpoints keep the server's order and belong to this parcel.
         */
        val mapper: Mapper<ParcelJson, ParcelDetail> = Mapper.build { json ->
            ParcelDetail(
                parcelMapper.transform(json),
                json.checkpoints.orEmpty().map {
                    Parcel.Checkpoint(
                        id = it.id,
                        parcelId = json.id,
                        title = it.title,
                        location = it.location,
                        coordinates = if (it.latitude != null && it.longitude != null) {
                            // Both coordinates are needed: a latitude of 55.75 with a missing
                            // longitude gives null coordinates rather than a half-filled pair.
                            Coordinates(it.latitude, it.longitude)
                        } else {
                            null
                        },
                        dateIso = it.date,
                        withoutDate = it.withoutDate,
                    )
                },
                ProductJson.mapper.transformList(json.products),
                json.route.orEmpty().map {
                    TitledCoordinates(it.title, Coordinates(it.latitude, it.longitude))
                },
                json.couriersIds ?: listOf(json.courierId),
                json.extraTrackNumbers.orEmpty(),
                json.consolidation?.let {
                    // The ConsolidationInfo is keyed by this parcel's id. A date that
                    // DateTime.parse cannot read throws IllegalArgumentException and fails the
                    // whole mapping.
                    ConsolidationInfo(json.id, DateTime.parse(it.date), it.trackNumber)
                },
            )
        }

        /**
         * For synced parcels, whose note the user may have written on another device.
         */
        val withDescriptionMapper: Mapper<ParcelJson, ParcelDetailWithDescription> = Mapper.build {
            // Builds the full ParcelDetail through mapper first, so it follows every rule above; a
            // missing note becomes an empty description.
            ParcelDetailWithDescription(mapper.transform(this), note.orEmpty())
        }
    }
}

/*
 * Describes what is known about a track number. It is either already tracked by parcel id, or not
 * yet tracked with one known courier, no courier, or several probable couriers.
 */
package net.lorrotra.core.parcel

import java.io.Serializable

sealed interface TrackNumberInfo : Serializable {

    sealed interface NotTrackedYet : TrackNumberInfo {
        val trackNumber: String
    }

        data class CourierDefined(
            val courierId: Long,
            override val trackNumber: String
        ) : NotTrackedYet, Serializable

    data class Tracked(val parcelId: Long) : TrackNumberInfo, Serializable

    /**
     * Ambiguous cases extend NotTrackedYet, so they still carry a track number.
     */
    sealed interface Ambiguous : NotTrackedYet

        data class CourierNotDefined(override val trackNumber: String) :
            Ambiguous, Serializable

        data class ProbableCouriers(
            override val trackNumber: String,
            val courierIds: List<Long>
        ) : Ambiguous, Serializable
}

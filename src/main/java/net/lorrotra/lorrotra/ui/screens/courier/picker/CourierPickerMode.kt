/*
 * Describes why the courier picker was opened, as a sealed set of modes that can be written to a
 * Parcel. Two nested interfaces group the modes: ones clarifying a new track number and ones
 * searching all couriers.
 */
package net.lorrotra.lorrotra.ui.screens.courier.picker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface CourierPickerMode : Parcelable {
    @Parcelize
    data class AllCouriersToEditExistingParcel(val parcelId: Long): GlobalSearch

    @Parcelize
    data class ProbableCouriersOfNewTrackNumber(
        val courierIds: List<Long>,
        override val trackNumber: String,
    ): ClarifyingNewTrackNumber

    /**
     * Belongs to both groups, so checks for ClarifyingNewTrackNumber and for GlobalSearch each
     * match it.
     */
    @Parcelize
    data class AllCouriersToClarifyNewTrackNumber(override val trackNumber: String): ClarifyingNewTrackNumber, GlobalSearch

    sealed interface ClarifyingNewTrackNumber: CourierPickerMode, Parcelable {
        val trackNumber: String
    }

    sealed interface GlobalSearch: CourierPickerMode, Parcelable
}

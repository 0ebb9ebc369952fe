/*
 * Holds one parcel plus the nested types used around it. Derived dates parse the ISO strings again
 * on every read, so a malformed date throws IllegalArgumentException from Joda at the moment it is
 * read. Status maps the server's numbers to objects, and Filter is a predicate called like a
 * function. SortingType builds the list comparators, one of which reads descriptions from
 * LocalStorage.
 */
package net.lorrotra.core.entities

import java.io.Serializable
import net.lorrotra.core.commons.ShippingZone
import net.lorrotra.core.gateways.LocalStorage
import net.lorrotra.core.gateways.description
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * A tracked parcel as the server describes it. Dates are kept as ISO strings, the way they are
 * stored.
 */
data class Parcel(
    val id: Long,
    val mainCourierId: Long,
    val status: Status,
    val shippingZone: ShippingZone,
    val name: String?,
    val trackNumber: String,
    val origin: String,
    val destination: String,
    val destinationCountryCode: String,
    val lastStatus: String,
    val lastStatusDateIso: String,
    val newly: Boolean,
    val info: Map<String, String>,
    val barcodeType: String?,
    val createdAtIso: String,
    val updatedAtIso: String,
    val startedTrackingAtIso: String,
    val estimatedDeliveryFromIso: String?,
    val estimatedDeliveryToIso: String?,
    val estimatedDeliveryIncludesTime: Boolean,
    val checkpointsHash: String?,
    val shareLink: String?,
    val shopOrderNumber: String?,
    val hasNewCheckpoint: Boolean = false,
) : Serializable {

    /**
     * Only Delivered counts here; Exception is reported separately by deliveryError.
     */
    val delivered: Boolean
        get() = status == Status.Delivered

    val deliveryError: Boolean
        get() = status == Status.Exception

    /**
     * Tracking has come to an end, either delivered or failed.
     */
    val atFinish: Boolean
        get() = delivered || deliveryError

    val startedTrackingAt: DateTime
        get() = DateTime.parse(startedTrackingAtIso)

    /**
     * Whole days from the start of tracking until the last status of a finished parcel, or until
     * now for a parcel still on its way.
     */
    val wayDurationDays: Int
        get() = Days.daysBetween(
            startedTrackingAt,
            if (atFinish) DateTime.parse(lastStatusDateIso) else DateTime.now()
        ).days

    /**
     * Only the argument is trimmed, so " ab12 " matches a stored "AB12".
     */
    fun isTrackNumberSameAs(trackNumber: String) =
        this.trackNumber.equals(trackNumber.trim(), ignoreCase = true)

    /**
     * The status with the number the server gives it. Statuses the parcel can still move on from
     * are updatable; Delivered and Exception are final.
     */
    sealed class Status(val backendId: Long) : Serializable {

        sealed class UpdatableStatus(backendId: Long) : Status(backendId)

        // These numbers are the server's and do not follow list order; for example,
        // AvailableForPickup is 2 and InTransit is 5.
        data object Pending : UpdatableStatus(0)
        data object InfoReceived : UpdatableStatus(3)
        data object InTransit : UpdatableStatus(5)
        data object OutForDelivery : UpdatableStatus(6)
        data object AvailableForPickup : UpdatableStatus(2)
        data object Delivered : Status(1)
        data object Exception : Status(4)

        companion object {
            /**
             * A new list is built on each read; the ids are distinct, so the list's order does not
             * change what byId returns.
             */
            val all: List<Status>
                get() = listOf(Pending, InfoReceived, InTransit, OutForDelivery, AvailableForPickup, Delivered, Exception)

            /**
             * An unknown number counts as Pending.
             */
            fun byId(backendId: Long): Status = all.firstOrNull { it.backendId == backendId } ?: Pending
        }
    }

    /**
     * Being sealed means the when in invoke needs no else branch.
     */
    sealed class Filter : Serializable {
        data object All : Filter()
        data class ByStatus(val status: Status) : Filter()

        /**
         * Lets a filter be applied as filter(parcel); ByStatus compares by equality, which for
         * these data objects means the same status.
         */
        operator fun invoke(parcel: Parcel): Boolean = when (this) {
            is All -> true
            is ByStatus -> parcel.status == status
        }

        companion object {
            /**
             * The filters the parcel list offers, in the order it shows them.
             */
            val mainFilters: List<Filter> = listOf(
                All,
                ByStatus(Status.InfoReceived),
                ByStatus(Status.Pending),
                ByStatus(Status.InTransit),
                ByStatus(Status.AvailableForPickup),
                ByStatus(Status.OutForDelivery),
                ByStatus(Status.Delivered),
                ByStatus(Status.Exception),
            )
        }
    }

    data class Checkpoint(
        val id: Long,
        val parcelId: Long,
        val title: String,
        val location: String,
        val coordinates: Coordinates?,
        val dateIso: String,
        val withoutDate: Boolean,
    ) : Serializable {
        /**
         * Parses dateIso on every read, like the other date getters.
         */
        val date: DateTime
            get() = DateTime.parse(dateIso)
    }

    data class Product(
        val shop: String,
        val image: String,
        val name: String,
        val price: String,
        val url: String,
    ) : Serializable

    data class LocalParams(
        val parcelId: Long,
        val description: String,
        val archived: Boolean,
        val updated: Boolean,
    ) : Serializable

    enum class SortingType {
        BY_START_TRACKING_DATE,
        BY_LAST_STATUS_DATE,
        BY_DESCRIPTION;

        /**
         * Newest first for the dates; descriptions (or track numbers without one) alphabetically.
         */
        fun makeComparator(localStorage: LocalStorage): Comparator<Parcel> = when (this) {
            // Newest first: a parcel started today sorts before one started last week.
            BY_START_TRACKING_DATE -> compareByDescending { it.startedTrackingAt }
            // The last status date is parsed again on every comparison.
            BY_LAST_STATUS_DATE -> compareByDescending { DateTime.parse(it.lastStatusDateIso) }
            // For example, a blank description with track "AB1" and a description "bag" give the
            // keys "AB1" and "bag"; ignoring case, "AB1" comes first.
            BY_DESCRIPTION -> compareBy(String.CASE_INSENSITIVE_ORDER) {
                localStorage.description(it).ifBlank { it.trackNumber }
            }
        }
    }
}

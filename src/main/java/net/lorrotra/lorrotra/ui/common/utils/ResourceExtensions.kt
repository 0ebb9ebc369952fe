package net.lorrotra.lorrotra.ui.common.utils

import androidx.annotation.StringRes
import net.lorrotra.core.entities.Parcel
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info.formatDateTime
import org.joda.time.DateTime

/**
 * Title of the estimated-delivery row of the older status item: "Estimated delivery", the title
 * the current parcel details give that row for every parcel.
 */
@StringRes
fun Parcel?.deliveryDateTitle(): Int = R.string.delivery_time

/**
 * The estimated delivery as the current parcel details print it: one date, "from - to", or "" when
 * the parcel has no estimate; null for no parcel.
 */
val Parcel?.estimatedDeliveryInterval: String?
    get() = this?.let { parcel ->
        listOfNotNull(parcel.estimatedDeliveryFromIso, parcel.estimatedDeliveryToIso)
            .joinToString(" - ") { DateTime.parse(it).formatDateTime(parcel.estimatedDeliveryIncludesTime) }
    }

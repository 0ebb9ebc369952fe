package net.lorrotra.lorrotra.ui.common.utils

import net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info.DeliveryInfoProps
import org.joda.time.format.DateTimeFormatter

/**
 * Date formats of the older data-binding layouts, named after their patterns. Each is the one the
 * current screens use for the same text.
 */
object ProjectDateTimeUtils {
    /**
     * "dd MMMM yyyy", as the parcel details print the date tracking started.
     */
    val dd_MMMM_yyyy: DateTimeFormatter = DeliveryInfoProps.fullDateFormatter
}

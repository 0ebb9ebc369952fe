/*
 * Gives the parcel details screen its localized labels, read from app string resources through the
 * application context. Nearly every label is a String property filled at construction. Only the
 * day count is formatted on demand, through a plurals resource.
 */
package net.lorrotra.lorrotra.internal.impls.parcel.details

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.parcel.details.screen.ParcelDetailsScreenStrings

/**
 * The class has no scope annotation, so each injection builds a new instance and reads every
 * string again. A language change after construction is not seen by an instance that already
 * exists.
 */
class ParcelDetailsScreenStringsImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ParcelDetailsScreenStrings {

    // All labels are resolved once, when the instance is created.
    override val changeCarrier: String =
        context.getString(R.string.change_courier_label)

    /**
     * Passes days both as the quantity that picks the plural form and as the format argument. For
     * 1, the form the locale uses for one is chosen and gets 1; for 5, the form the locale uses
     * for 5 is chosen and gets 5.
     */
    override fun formatDays(days: Int): String =
        context.resources.getQuantityString(R.plurals.waiting_days_plurals, days, days)

    override val scanningBarcode: String =
        context.getString(R.string.barcode_scan)

    override val unknown: String =
        context.getString(R.string.unknown_location)

    override val additionalNumbers: String =
        context.getString(R.string.extra_track_numbers_label)

    override val added: String =
        context.getString(R.string.parcel_add_label)

    override val status: String =
        context.getString(R.string.parcel_status_label)

    override val archived: String =
        context.getString(R.string.in_archive_label)

    /**
     * The status labels from here on read resources whose names differ from the property names,
     * such as infoReceived from sending_label, so match them by resource id when editing.
     */
    override val infoReceived: String =
        context.getString(R.string.sending_label)

    override val pending: String =
        context.getString(R.string.pending_label)

    override val inTransit: String =
        context.getString(R.string.on_way_label)

    override val availableForPickup: String =
        context.getString(R.string.await_label)

    override val outForDelivery: String =
        context.getString(R.string.out_for_delivery_label)

    override val delivered: String =
        context.getString(R.string.delivered_label)

    override val exception: String =
        context.getString(R.string.exception_label)

    override val inTransitDuration: String =
        context.getString(R.string.parcel_way_duration_label)

    override val estimatedDelivery: String =
        context.getString(R.string.delivery_time)

    override val markTheParcelAsDelivered: String =
        context.getString(R.string.mark_as_delivered)

    override val moveToArchive: String =
        context.getString(R.string.move_to_archive_label)

    override val restore: String =
        context.getString(R.string.back_up_label)

    override val deleteParcel: String =
        context.getString(R.string.delete_parcel_label)

    override val addDescription: String =
        context.getString(R.string.add_parcel_description_hint)

    override val description: String =
        context.getString(R.string.description_label)

    /**
     * Not an override, so this pattern can be reached only through the concrete class, not through
     * ParcelDetailsScreenStrings.
     */
    val consolidationInfoPattern: String =
        context.getString(R.string.consolidation_info)

    override val smartySaleDescription: String =
        context.getString(R.string.smarty_ads_label)

    override val lookingForYourPackage: String =
        context.getString(R.string.loading_parcel_courier_label)

    override val partOfConsolidatedParcel: String =
        context.getString(R.string.part_of_consolidated_parcel)

    override val trackingNumberCopiedToClipboard: String =
        context.getString(R.string.track_number_copied)
}

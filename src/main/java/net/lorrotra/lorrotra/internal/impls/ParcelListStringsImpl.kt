/*
 * Supplies the parcel list screen's labels by resolving each string resource once, when Hilt
 * builds this object with the application context. Each value is a plain property, so later reads
 * return the stored text and never touch resources again. The text therefore stays in whatever
 * language and configuration were active at construction. Every value is a simple lookup, apart
 * from a few that are uppercased after lookup.
 */
package net.lorrotra.lorrotra.internal.impls

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.parcel.list.ParcelListStrings

class ParcelListStringsImpl @Inject constructor(
    @param:ApplicationContext private val context: Context
) : ParcelListStrings {
    override val parcels: String = context.getString(R.string.bottom_parcels_label)
    /**
     * Kotlin's argument-less uppercase() uses root-locale case rules, so the result does not
     * follow the user's locale. The same holds for updated.
     */
    override val new: String = context.getString(R.string.new_parcel_label).uppercase()
    override val updated: String = context.getString(R.string.updated).uppercase()
    override val deliveryAtLabel: String = context.getString(R.string.delivery_at_label)
    override val delivered: String = context.getString(R.string.delivered_label)
    /**
     * deliveryError and exception both read exception_label, so they always hold the same text.
     */
    override val deliveryError: String = context.getString(R.string.exception_label)
    override val inArchiveLabel: String = context.getString(R.string.in_archive_label)
    override val moveToArchive: String = context.getString(R.string.to_archive_label)
    override val restoreFromArchive: String = context.getString(R.string.restore_label)
    override val delete: String = context.getString(R.string.delete_label)
    override val searchLabel: String = context.getString(R.string.search_parcel_label)
    override val archive: String = context.getString(R.string.archive)
    /**
     * The status properties point to resources with different names, such as inTransit to
     * on_way_label. To change what a status shows, edit the resource reference here.
     */
    override val infoReceived: String = context.getString(R.string.sending_label)
    override val pending: String = context.getString(R.string.pending_label)
    override val inTransit: String = context.getString(R.string.on_way_label)
    override val availableForPickup: String = context.getString(R.string.await_label)
    override val outForDelivery: String = context.getString(R.string.out_for_delivery_label)
    override val exception: String = context.getString(R.string.exception_label)
    override val allStatus: String = context.getString(R.string.all_statuses)
    override val subscriptionBannerTitle: String = context.getString(R.string.subscription_banner_title)
    override val subscriptionBannerDescription: String = context.getString(R.string.subscription_banner_desc)
    override val noResultsFound: String = context.getString(R.string.empty_list)
    override val noParcelsInArchive: String = context.getString(R.string.no_parcels_in_archive)
    override val addYourFirstParcel: String = context.getString(R.string.empty_parcels_general)
}

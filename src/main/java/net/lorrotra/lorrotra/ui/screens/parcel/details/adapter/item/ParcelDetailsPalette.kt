/*
 * Picks the status-row colours from two flags in the loaded details: archived and delivered.
 * `from` resolves the label and status attributes to colours through the resources provider, but
 * keeps `valuesTextColorAttr` as an unresolved attribute id.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item

import net.lorrotra.core.entities.ParcelDetailWithLocalParams
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.BaseViewModel

class ParcelDetailsPalette(
    val archivedLabelTextColor: Int,
    val statusTextColor: Int,
    val valuesTextColorAttr: Int
) {
    companion object {
        fun from(
            resourcesProvider: BaseViewModel.ResourcesProvider,
            parcelDetailWithLocalParams: ParcelDetailWithLocalParams
        ): ParcelDetailsPalette {
            val archived = parcelDetailWithLocalParams.localParams.archived
            val delivered = parcelDetailWithLocalParams.parcelDetail.delivered
            val archivedLabelTextColorAttr =
                if (delivered) R.attr.totalGreen else R.attr.darkBlueOrTertiary
            val valuesTextColorAttr =
                if (archived) R.attr.darkGrayOrTertiary else R.attr.darkBlueOrTertiary
            // Delivered makes both the label and the status green. For a parcel that is archived
            // but not delivered, the label is darkBlueOrTertiary and the status is
            // darkGrayOrTertiary.
            val statusTextColorAttr =
                if (delivered) R.attr.totalGreen else valuesTextColorAttr
            return ParcelDetailsPalette(
                resourcesProvider.colorAttr(archivedLabelTextColorAttr),
                resourcesProvider.colorAttr(statusTextColorAttr),
                valuesTextColorAttr
            )
        }
    }

}

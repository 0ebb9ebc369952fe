/*
 * Supplies the preview with all four combinations of the two finished statuses and the expanded
 * flag. Each status therefore renders both as a labelled pill and as a bare icon. The sequence
 * order sets the order in which the previews appear.
 */
package net.lorrotra.lorrotra.parcel.list.elements.parcel.item.elements.content.elements

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.Pair
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.ParcelItemProps

class TrackingCompletedIndicatorPreviewParameterProvider :
    PreviewParameterProvider<Pair<ParcelItemProps.Status.TrackingCompleted, Boolean>> {
    override val values: Sequence<Pair<ParcelItemProps.Status.TrackingCompleted, Boolean>> =
        sequenceOf(
            ParcelItemProps.Status.Delivered to true,
            ParcelItemProps.Status.Delivered to false,
            ParcelItemProps.Status.DeliveryError to true,
            ParcelItemProps.Status.DeliveryError to false,
        )
}

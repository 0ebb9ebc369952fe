/*
 * Feeds previews both archive states, false then true, matching the flag taken by
 * ParcelItemActionsProps.get.
 */
package net.lorrotra.lorrotra.parcel.list.elements.parcel.item.elements.actions

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ParcelSwipeActionsPreviewParameterProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean> = sequenceOf(false, true)
}

/*
 * Supplies Compose previews with a single sample row, the archived mock.
 */
package net.lorrotra.lorrotra.parcel.list.elements.parcel.item

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ParcelItemPreviewParameterProvider : PreviewParameterProvider<ParcelItemProps> {
    override val values: Sequence<ParcelItemProps> =
        listOf(
            ParcelItemMocks.archived
        ).asSequence()
}

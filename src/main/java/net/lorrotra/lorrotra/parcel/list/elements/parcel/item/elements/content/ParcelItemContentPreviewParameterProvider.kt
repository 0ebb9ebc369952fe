/*
 * Supplies one preview per entry of ParcelItemMocks.list, in list order, by wrapping that list as
 * a sequence.
 */
package net.lorrotra.lorrotra.parcel.list.elements.parcel.item.elements.content

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.ParcelItemMocks
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.ParcelItemProps

class ParcelItemContentPreviewParameterProvider : PreviewParameterProvider<ParcelItemProps> {

    override val values: Sequence<ParcelItemProps> = ParcelItemMocks.list.asSequence()
}

/*
 * Sample screen props: one suggests couriers for new track number "123QWEAS" using only the first
 * five mock couriers, the other edits existing parcel 1 over the full list with courier 1 selected
 * and not applying.
 */
package net.lorrotra.lorrotra.courier.picker

import net.lorrotra.lorrotra.courier.picker.commons.CourierItemMocks

internal object CourierPickerScreenMocks {
    internal val values = listOf(
        CourierPickerScreenProps.content(
            id = 1,
            mode = CourierPickerScreenProps.Mode.ProbableCouriersOfNewTrackNumber(
                trackNumber = "123QWEAS"
            ),
            couriers = CourierItemMocks.items.take(5),
        ),
        CourierPickerScreenProps.content(
            id = 1,
            mode = CourierPickerScreenProps.Mode.AllCouriersToEditExistingParcel(
                parcelId = 1L,
                currentSelection =CourierPickerScreenProps.Selection(
                    courierId = 1L,
                    applying = false,
                )
            ),
            couriers = CourierItemMocks.items,
        ),
    )
}

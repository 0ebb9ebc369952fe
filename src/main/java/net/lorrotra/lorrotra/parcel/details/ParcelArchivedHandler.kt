/*
 * Finishes the details screen through the view model's navigation when an archived event arrives;
 * the event's own fields are not read.
 */
package net.lorrotra.lorrotra.parcel.details

import net.lorrotra.core.parcel.ObserveParcelHasBeenArchivedEventUseCase

internal class ParcelArchivedHandler(
    private val viewModel: ParcelDetailsViewModel
) {

    suspend operator fun invoke(event: ObserveParcelHasBeenArchivedEventUseCase.ParcelArchived) {
        viewModel.navigation.finish()
    }
}

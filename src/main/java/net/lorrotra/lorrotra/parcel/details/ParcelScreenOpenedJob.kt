/*
 * On each call, passes the shown parcel id and the nullable trigger id from the view model's
 * params to the screen-opened use case.
 */
package net.lorrotra.lorrotra.parcel.details

import net.lorrotra.core.parcel.analytics.NotifyParcelScreenOpenedUseCase

internal class ParcelScreenOpenedJob(
    private val useCase: NotifyParcelScreenOpenedUseCase,
    private val viewModel: ParcelDetailsViewModel
) {

    suspend operator fun invoke() {
        useCase.execute(viewModel.params.parcelId, viewModel.params.triggerId)
    }
}

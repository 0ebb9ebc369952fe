/*
 * Decides which parcel update requests to issue when the app opens. It sends either a single
 * request for all parcels, or two narrower requests handed in turn to RequestParcelUpdateUseCase.
 */
package net.lorrotra.core.parcel.udates

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.AppRunningIn
import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels
import net.lorrotra.core.parcel.udates.usecases.IsFullUpdateOnAppOpenRequiredUseCase
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase

@Singleton
class RequestParcelUpdatesWhenAppOpensUseCase @Inject constructor(
    private val requestParcelUpdate: RequestParcelUpdateUseCase,
    private val isFullUpdateOnAppOpenRequired: IsFullUpdateOnAppOpenRequiredUseCase,
) {
    suspend fun execute() {
        if (isFullUpdateOnAppOpenRequired.execute()) {
            requestParcelUpdate.execute(RequestToUpdateParcels.All)
            // The early return means a full update sends only the All request and never the two
            // narrower ones below.
            return
        }

        requestParcelUpdate.execute(
            RequestToUpdateParcels.ImportedAndNotUpdatedServerParcels(AppRunningIn.Foreground)
        )
        requestParcelUpdate.execute(RequestToUpdateParcels.NewShopOrders)
    }
}

/*
 * Requests an update of all parcels, but only when the check for a full update on app open says
 * one is required; otherwise it does nothing.
 */
package net.lorrotra.core.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels
import net.lorrotra.core.parcel.udates.usecases.IsFullUpdateOnAppOpenRequiredUseCase
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase

@Singleton
class RequestParcelUpdateIfAppOpenCriteriaUseCase @Inject constructor(
    private val requestParcelUpdate: RequestParcelUpdateUseCase,
    private val isFullUpdateOnAppOpenRequired: IsFullUpdateOnAppOpenRequiredUseCase
) {
    suspend fun execute() {
        if (isFullUpdateOnAppOpenRequired.execute()) {
            requestParcelUpdate.execute(RequestToUpdateParcels.All)
        }
    }
}

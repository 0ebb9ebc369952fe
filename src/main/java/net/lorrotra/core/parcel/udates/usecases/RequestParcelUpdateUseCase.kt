/*
 * Hands each parcel update request unchanged to the injected buffer, with no checks or
 * transformation, so the singleton shares that one buffer with every caller.
 */
package net.lorrotra.core.parcel.udates.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.parcel.udates.RequestsToUpdateParcelsBuffer
import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels

@Singleton
class RequestParcelUpdateUseCase @Inject constructor(
    private val requestsToUpdateParcelsBuffer: RequestsToUpdateParcelsBuffer
) {

    fun execute(request: RequestToUpdateParcels) {
        requestsToUpdateParcelsBuffer.send(request)
    }
}

/*
 * Handles a server notice that the parcel with a given track number changed, on the IO dispatcher.
 * It returns IsNotUpdatable when no stored parcel has that track number or the parcel is not
 * updatable. Otherwise it returns the parcel with its title, and requests an update by id only
 * while the app is open.
 */
package net.lorrotra.core.parcel.udates.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels

@Singleton
class HandleParcelWasUpdatedOnServerUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val requestParcelUpdate: RequestParcelUpdateUseCase
) {

    data class Params(val trackNumber: String, val appOpen: Boolean)

    sealed class Result {
        data object IsNotUpdatable : Result()
        data class Updatable(val title: String, val parcel: Parcel) : Result()
    }

    suspend fun execute(params: Params): Result = withContext(Dispatchers.IO) {
        with(parcelStorage) {
            // The parcel is marked before the lookup, so the mark is applied even when the track
            // number is unknown or the parcel is not updatable.
            markAsWaitingForLastState(params.trackNumber)
            val parcel = parcelByTrackNumber(params.trackNumber)
                ?: return@withContext Result.IsNotUpdatable
            if (!isUpdatable(parcel.id)) {
                return@withContext Result.IsNotUpdatable
            }
            // With the app closed, no update is requested, but the caller still gets Updatable.
            if (params.appOpen) {
                requestParcelUpdate.execute(RequestToUpdateParcels.WithId(parcel.id))
            }
            // A missing title becomes an empty string.
            Result.Updatable(
                title = title(parcel.id).orEmpty(),
                parcel = parcel
            )
        }
    }
}

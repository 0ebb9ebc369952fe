/*
 * Connects the older screens to the parcel use cases: archiving, restoring and deleting are
 * launched on an IO scope and return at once, while track number info and automatic tracking come
 * back as Singles. Only the parcel's id or track number reaches the use cases.
 */
package net.lorrotra.core.interactors

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.parcel.DeleteParcelsUseCase
import net.lorrotra.core.parcel.GetTrackNumberInfoUseCase
import net.lorrotra.core.parcel.TrackNumberInfo
import net.lorrotra.core.parcel.item.MoveParcelToArchiveUseCase
import net.lorrotra.core.parcel.item.RestoreParcelFromArchiveUseCase
import net.lorrotra.core.usecases.TrackParcelUseCase

/**
 * Actions on one parcel for the older screens. Archiving, restoring and deleting run in the
 * background and return at once.
 */
@Singleton
class ParcelInteractor @Inject constructor(
    private val moveParcelToArchive: MoveParcelToArchiveUseCase,
    private val restoreParcelFromArchive: RestoreParcelFromArchiveUseCase,
    private val deleteParcels: DeleteParcelsUseCase,
    private val getTrackNumberInfo: GetTrackNumberInfoUseCase,
    private val trackParcel: TrackParcelUseCase,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later actions still run;
     * the scope is never cancelled, and it lives as long as this singleton.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun moveToArchive(parcel: Parcel) {
        // Returns before the move finishes; the caller never sees how it ended.
        scope.launch { moveParcelToArchive.execute(parcel.id) }
    }

    fun restoreFromArchive(parcel: Parcel) {
        scope.launch { restoreParcelFromArchive.execute(parcel.id) }
    }

    fun delete(parcel: Parcel) {
        // One parcel, wrapped in ById criteria.
        scope.launch { deleteParcels.execute(DeleteParcelsUseCase.Criteria.ById(parcel.id)) }
    }

    /**
     * rxSingle runs the suspending use case on subscription, and its exception becomes the error
     * of the Single.
     */
    fun trackNumberInfo(trackNumber: String): Single<TrackNumberInfo> =
        rxSingle { getTrackNumberInfo.execute(trackNumber) }

    /**
     * Tracks the parcel with the courier the server detects.
     */
    fun detectAutomatically(trackNumber: String): Single<TrackParcelUseCase.ParcelTrackingResult> =
        trackParcel.execute(trackNumber)
}

/*
 * Gives the older screens the ids of updating parcels from IdsOfUpdatingParcelsRegistry as an
 * Observable, and two ways to ask for updates: requestUpdateOfAll calls RequestParcelUpdateUseCase
 * directly, while requestUpdateAllIfOutdated launches the check of the criteria on an IO scope.
 */
package net.lorrotra.core.interactors

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import net.lorrotra.core.parcel.udates.IdsOfUpdatingParcelsRegistry
import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase
import net.lorrotra.core.usecases.RequestParcelUpdateIfAppOpenCriteriaUseCase

/**
 * Updates of the parcel list for the older screens.
 */
@Singleton
class ParcelUpdatesInteractor @Inject constructor(
    private val requestParcelUpdate: RequestParcelUpdateUseCase,
    private val requestParcelUpdateIfAppOpenCriteria: RequestParcelUpdateIfAppOpenCriteriaUseCase,
    private val idsOfUpdatingParcelsRegistry: IdsOfUpdatingParcelsRegistry,
) {
    /**
     * SupervisorJob, so a failed check does not cancel later launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Ids of the parcels being updated now.
     */
    fun pendingIds(): Observable<Set<Long>> = idsOfUpdatingParcelsRegistry.idsOfUpdatingParcels().asObservable()

    fun requestUpdateOfAll() {
        // execute is not suspending, so this returns without waiting for any update.
        requestParcelUpdate.execute(RequestToUpdateParcels.All)
    }

    /**
     * Updates all parcels when the list is old enough for it.
     */
    fun requestUpdateAllIfOutdated() {
        // Returns at once; the use case decides on IO whether any update happens.
        scope.launch { requestParcelUpdateIfAppOpenCriteria.execute() }
    }
}

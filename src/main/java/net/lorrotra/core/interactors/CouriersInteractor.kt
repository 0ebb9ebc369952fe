/*
 * Tracks requests to move a parcel to another courier and reports their outcome. Requests and
 * results both travel through one event stream: a scan folds each event into the set of pending
 * changes, while requests are grouped per parcel and run as a detect-then-save job. Each job's
 * result event is pushed back into the same stream. Callers read either a per-parcel state derived
 * from the pending set or the stream of updated parcels.
 */
package net.lorrotra.core.interactors

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle
import net.lorrotra.core.AppMeta
import net.lorrotra.core.courier.GetParcelCouriersUseCase
import net.lorrotra.core.courier.ParcelCouriers
import net.lorrotra.core.couriers.entities.Courier
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.onNextOnIo
import net.lorrotra.core.parcel.udates.SaveUpdatedParcelsUseCase
import net.lorrotra.core.repeatedAttempts
import net.lorrotra.core.usecases.DetectParcelUseCase

/**
 * As a singleton, one event stream and pending set are shared by every caller of this instance.
 */
@Singleton
class CouriersInteractor @Inject constructor(
    private val appMeta: AppMeta,
    val saveUpdatedParcels: SaveUpdatedParcelsUseCase,
    val getParcelCouriers: GetParcelCouriersUseCase,
    private val detectParcel: DetectParcelUseCase
) {

    internal sealed class Event(val parcelId: Long) {
        class CourierUpdated(val parcel: Parcel): Event(parcel.id)
        class RequestToChangeCourier(val pendingUpdate: PendingUpdate) : Event(pendingUpdate.parcel.id)
    }

    internal data class PendingUpdate(val parcel: Parcel, val expectedCourier: Courier)

    /**
     * Results from doChangeCourier are pushed back here, so this subject is both the input and the
     * output of the pipeline.
     */
    private val events = PublishSubject.create<Event>()

    /**
     * Starts empty, so a new state() subscriber gets an answer at once. It holds at most one entry
     * per parcel id, because updateSetOfUpdates drops the old entry first.
     */
    private val pendingUpdates = BehaviorSubject.createDefault<Set<PendingUpdate>>(setOf())

    init {
        /**
         * scan emits the empty seed first, then one new set for each event.
         */
        events
            .scan(setOf(), ::updateSetOfUpdates)
            .subscribe(pendingUpdates)

        /**
         * switchMapSingle, applied per parcel, disposes a change still in flight when a new request
         * arrives for the same parcel; changes for other parcels keep running. Each finished change
         * is fed back into events, so the scan clears that parcel's pending entry.
         */
        events
            .ofType(Event.RequestToChangeCourier::class.java)
            .groupBy { it.parcelId }
            .flatMap { requests -> requests.switchMapSingle { doChangeCourier(it) } }
            .subscribe(events)
    }

    /**
     * Replaces rather than accumulates, because any entry for the event's parcel is removed first.
     * Example: from {A→X}, a request A→Y yields {A→Y}, and a CourierUpdated for A then yields {}.
     */
    internal fun updateSetOfUpdates(
        entries: Set<PendingUpdate>,
        event: Event
    ): Set<PendingUpdate> {
        val set = entries.filter { it.parcel.id != event.parcelId }.toSet()
        return when (event) {
            is Event.RequestToChangeCourier -> set + event.pendingUpdate
            is Event.CourierUpdated -> set
        }
    }

    /**
     * The returned Single does not fail. After repeatedAttempts, any error becomes a
     * CourierUpdated carrying the unchanged request parcel, which still clears the pending entry.
     * On success, the parcel from detection is saved first and then carried in the event.
     */
    internal fun doChangeCourier(request: Event.RequestToChangeCourier): Single<Event.CourierUpdated> {
        return rxSingle {
            detectParcel.execute(
                request.pendingUpdate.parcel.trackNumber,
                request.pendingUpdate.expectedCourier.id
            )
        }
            .subscribeOn(Schedulers.io())
            .repeatedAttempts(appMeta)
            .flatMap { parcel ->
                rxCompletable { saveUpdatedParcels.execute(SaveUpdatedParcelsUseCase.Params.SingleParcel(parcel)) }
                    .toSingleDefault(parcel)
            }
            .map { details -> Event.CourierUpdated(details.parcel) }
            .onErrorReturn { Event.CourierUpdated(request.pendingUpdate.parcel) }

    }

    sealed class ParcelState {
        class Normal(val parcelCouriers: ParcelCouriers): ParcelState()
        class ExpectsFor(val courier: Courier): ParcelState()
    }

    /**
     * Emits again on every change of the pending set. It gives ExpectsFor while a change for this
     * parcel is pending, and otherwise Normal with the first couriers value fetched for the
     * parcel.
     */
    fun state(parcelId: Long): Observable<ParcelState> = pendingUpdates
        .flatMapSingle { pendingUpdates ->
            pendingUpdates.firstOrNull { it.parcel.id == parcelId }
                ?.let { Single.just(ParcelState.ExpectsFor(it.expectedCourier) ) }
                ?: rxSingle { ParcelState.Normal(getParcelCouriers.execute(parcelId).first()) }
        }

    /**
     * This also includes fallback events from failed changes, which carry the parcel as it was
     * before the request.
     */
    fun observe(): Observable<Parcel> {
        return events
            .ofType(Event.CourierUpdated::class.java)
            .map { it.parcel }
    }

    fun changeCourier(
        parcel: Parcel,
        newCourier: Courier
    ) {
        // Runs before the event is emitted, so a rejected courier leaves no pending entry and
        // starts no work.
        checkExtraFields(parcel, newCourier)
        events.onNextOnIo(Event.RequestToChangeCourier(PendingUpdate(parcel, newCourier)))
    }

    private fun checkExtraFields(
        parcel: Parcel,
        newCourier: Courier
    ) {
        // Throws for a courier that provides extra fields for this track number, since
        // changeCourier has no parameter through which their values could be passed.
        if (newCourier.providesExtraFieldFor(parcel.trackNumber)) {
            throw IllegalStateException("New courier service ${newCourier.name} requires values of extra fields for ${parcel.trackNumber}")
        }
    }

}

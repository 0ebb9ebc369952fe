/*
 * Tracks a parcel again on the server with the chosen courier, keeping its track number and
 * destination country, writes the answer into the legacy storage and then emits the parcel to
 * observers.
 */
package net.lorrotra.core.interactors

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxSingle
import net.lorrotra.core.BaseEngine
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelDetails
import net.lorrotra.core.gateways.updateIfPresent

/**
 * Changes the courier of a parcel; observers get the parcel once it is tracked with the new one.
 */
@Singleton
class CourierUpdatesInteractor @Inject constructor() : BaseEngine() {

    /**
     * A PublishSubject, so observers get only the changes made after they subscribe.
     */
    private val updatedParcels = PublishSubject.create<Parcel>()

    fun observe(): Observable<Parcel> = updatedParcels

    fun changeCourier(parcel: Parcel, courierId: Long): Single<Parcel> = rxSingle {
        // Extra field values are sent empty, so the server gets none for the new courier.
        val detail = networkFacade.parcel(
            trackNumber = parcel.trackNumber,
            courierId = courierId,
            destinationCountryCode = parcel.destinationCountryCode,
            extraFieldsValues = emptyMap(),
        )
        // Written before the Single succeeds, so observers hear of the parcel only after the
        // write.
        localStorage.updateIfPresent(ParcelDetails(detail.parcel, detail.checkpoints))
        detail.parcel
    }.doOnSuccess(updatedParcels::onNext)
}

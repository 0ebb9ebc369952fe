/*
 * Either holds the parcel couriers normally, or one courier being awaited.
 */
package net.lorrotra.core.courier

sealed class ParcelCouriersState {
    data class Normal(val parcelCouriers: ParcelCouriers) : ParcelCouriersState()

    data class ExpectsFor(val courier: Courier) : ParcelCouriersState()
}

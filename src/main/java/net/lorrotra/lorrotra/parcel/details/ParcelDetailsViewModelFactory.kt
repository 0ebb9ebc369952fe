/*
 * Assisted factory that builds a ParcelDetailsViewModel from given launch params.
 */
package net.lorrotra.lorrotra.parcel.details

import dagger.assisted.AssistedFactory

@AssistedFactory
interface `ParcelDetailsViewModel$Factory` {

    fun create(params: ParcelDetailsParams): ParcelDetailsViewModel
}

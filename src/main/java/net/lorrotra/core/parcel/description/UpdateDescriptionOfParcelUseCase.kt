/*
 * Changes a parcel's description through the network facade first and then in local storage, and
 * does nothing when the new text equals the stored one.
 */
package net.lorrotra.core.parcel.description

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.parcel.ParcelStorage

@Singleton
class UpdateDescriptionOfParcelUseCase @Inject constructor(
  private val networkFacade: NetworkFacade,
  private val parcelStorage: ParcelStorage,
) {

  suspend fun execute(params: Params) {
    val oldDescription = parcelStorage.description(params.parcelId)
    if (oldDescription == params.newDescription) return

    // If this call throws, the local update below is skipped and storage keeps the old
    // description.
    networkFacade.description(params.parcelId, params.newDescription)
    parcelStorage.updateDescription(params.parcelId, params.newDescription)
  }

  data class Params(
    val parcelId: Long,
    val newDescription: String,
  )
}

/*
 * Adapts the assisted view model factory to ViewModelProvider.Factory. The producer binds one set
 * of params, and create builds the view model from them whatever class is asked for.
 */
package net.lorrotra.lorrotra.parcel.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class `ParcelDetailsViewModel$ProviderFactory` @AssistedInject constructor(
    @Assisted private val params: ParcelDetailsParams,
    private val backing: `ParcelDetailsViewModel$Factory`
) : ViewModelProvider.Factory {

    /**
     * cast throws ClassCastException when modelClass cannot hold a ParcelDetailsViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(backing.create(params))!!

    @AssistedFactory
    interface Producer {

        fun create(params: ParcelDetailsParams): `ParcelDetailsViewModel$ProviderFactory`
    }
}

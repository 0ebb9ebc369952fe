/*
 * Loads one consolidated package for the given parcel id and exposes it as a StateFlow that stays
 * null until the use case returns. consolidatedTrackNumbers derives the track number list from
 * that state. The assisted factories let the parcel id be supplied at runtime: ProviderFactory
 * wraps Factory so a ViewModelProvider can build the model.
 */
package net.lorrotra.lorrotra.ui.screens.consolidated.pack

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.lorrotra.core.consolidation.GetConsolidatedPackageUseCase
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens

class ConsolidatedPackageViewModel @AssistedInject constructor(
    @Assisted(PARCEL_ID) private val parcelId: Long,
    private val router: AppRouter,
    private val getConsolidatedPackage: GetConsolidatedPackageUseCase,
) : ViewModel() {

    /**
     * Eagerly starts the single load as soon as the view model is built and keeps the result, so
     * later collectors read it without calling the use case again.
     */
    val consolidatedPackage = flow {
        emit(getConsolidatedPackage.execute(parcelId))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * filterNotNull skips the initial null, so collectors only get a list once the package has
     * loaded; each call returns a new flow.
     */
    fun consolidatedTrackNumbers() = consolidatedPackage.filterNotNull().map {
        it.consolidatedTrackNumbers
    }

    fun goToConsolidationDetails() {
        router.exit()
        router.navigateTo(Screens.parcelDetails(parcelId))
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(PARCEL_ID) parcelId: Long): ConsolidatedPackageViewModel
    }

    class ProviderFactory @AssistedInject constructor(
        @Assisted(PARCEL_ID) private val parcelId: Long,
        private val backing: Factory
    ): ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // cast throws ClassCastException if the requested class is not assignable from
            // ConsolidatedPackageViewModel.
            return modelClass.cast(backing.create(parcelId))!!
        }

        @AssistedFactory
        interface Producer {
            fun create(@Assisted(PARCEL_ID) parcelId: Long): ProviderFactory
        }
    }

    companion object {
        /**
         * Shared qualifier that ties the assisted parcel id parameters of both factories together.
         */
        const val PARCEL_ID = "PARCEL_ID"
    }
}

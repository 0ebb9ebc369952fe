/*
 * Builds an observable route view of one parcel and handles sharing it. Parcel details and
 * consolidation info for the same id are merged into a ParcelRoute held in a StateFlow. Sharing
 * waits for that route, logs an analytics event, then navigates to the share screen. The parcel id
 * is supplied at creation through assisted injection, and ProviderFactory passes it on to the
 * ViewModelProvider machinery.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.route

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.lorrotra.core.consolidation.storages.ConsolidationInfoStorage
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelDetailWithLocalParams
import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowFactory

class ParcelRouteViewModel @AssistedInject constructor(
    @Assisted private val parcelId: Long,
    parcelStorage: ParcelStorage,
    consolidationInfoStorage: ConsolidationInfoStorage,
    private val router: AppRouter,
    private val firebaseAnalytics: Provider<FirebaseAnalytics>,
    private val parcelFlowFactory: ParcelFlowFactory,
) : ViewModel() {

    /**
     * combine emits only after both sources have produced a value, so the flow stays null until
     * then; Lazily starts the upstream on the first collector and keeps it running until
     * viewModelScope is cancelled.
     */
    val parcelRoute: StateFlow<ParcelRoute?> = parcelStorage.parcelDetailsWithLocalParams(parcelId)
        .map { it.parcelDetail }
        .combine(consolidationInfoStorage.addedConsolidationOf(parcelId)) { details, consolidationInfo ->
            ParcelRoute(
                parcel = details.parcel,
                status = details.parcel.status,
                titledCoordinates = details.route,
                checkpoints = parcelFlowFactory.create(
                    details.checkpoints,
                    details.parcel.startedTrackingAt,
                    consolidationInfo,
                    details.delivered,
                    details.parcel.deliveryError,
                )
            )
        }.stateIn(
            scope = viewModelScope,
            initialValue = null,
            started = SharingStarted.Lazily,
        )

    fun share() {
        viewModelScope.launch {
            // Suspends until a non-null route exists, so sharing issued before data loads is
            // delayed rather than dropped.
            val parcel = parcel()

            firebaseAnalytics.get().logEvent(
                FirebaseAnalytics.Event.SHARE,
                bundleOf(FirebaseAnalytics.Param.CONTENT_TYPE to "pkg"),
            )

            // Falls back to the track number when the parcel has no share link.
            router.navigateTo(Screens.share(parcel.shareLink ?: parcel.trackNumber))
        }
    }

    private suspend fun parcel() : Parcel {
        // Collecting here also starts the lazy upstream if nothing else has collected parcelRoute
        // yet.
        return parcelRoute.filterNotNull().first().parcel
    }

    @AssistedFactory
    interface Factory {
        fun create(parcelId: Long): ParcelRouteViewModel
    }

    class ProviderFactory @AssistedInject constructor(
        @Assisted private val parcelId: Long,
        private val backing: Factory,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass.cast throws ClassCastException when the requested class cannot hold a
            // ParcelRouteViewModel.
            return backing
                .create(parcelId)
                .let(modelClass::cast)
        }

        @AssistedFactory
        interface Producer {
            /**
             * Each produced factory is bound to one parcel id and creates view models only for
             * that id.
             */
            fun create(parcelId: Long): ProviderFactory
        }
    }
}

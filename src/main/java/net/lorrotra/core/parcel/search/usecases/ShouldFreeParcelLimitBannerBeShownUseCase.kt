package net.lorrotra.core.parcel.search.usecases

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import net.lorrotra.core.entities.ParcelsListMode
import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.core.premium.status.usecases.IsPremiumPurchasedUseCase

/**
 * Counts at or above this limit go on to the premium check. For example, 14 tracked parcels gives
 * false, while 15 depends on premium status.
 */
private const val FREE_TRACKED_PARCELS_COUNT_LIMIT = 15

/**
 * Use for displaying the free parcel limit banner.
 */
@Singleton
class ShouldFreeParcelLimitBannerBeShownUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val isPremiumPurchased: IsPremiumPurchasedUseCase
) {

    /**
     * Returns [Flow] that emits true if the banner should be shown on the list of parcels.
     */
    fun execute(mode: ParcelsListMode): Flow<Boolean> {
        return when (mode) {
            ParcelsListMode.PARCELS -> shouldShowBannerOnMainList()
            // The archive never shows the banner: one false is emitted and the flow completes.
            ParcelsListMode.ARCHIVE -> flowOf(false)
        }
    }

    /**
     * Emits false first, so collectors get a value before the count arrives. Repeated values are
     * then dropped, such as that first false followed by a below-limit false.
     */
    private fun shouldShowBannerOnMainList(): Flow<Boolean> {
        // transformLatest cancels the premium subscription when the count changes, so only the
        // latest count decides the output.
        return parcelStorage.trackedParcelsCount().transformLatest { trackedParcelsCount ->
            if (trackedParcelsCount < FREE_TRACKED_PARCELS_COUNT_LIMIT) {
                emitAll(flowOf(false))
            } else {
                // The banner shows only while premium is not purchased.
                emitAll(isPremiumPurchased.execute().map { !it })
            }
        }.onStart { emit(false) }.distinctUntilChanged()
    }
}

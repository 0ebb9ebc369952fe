/*
 * Builds a stream of the parcel-list banners to show by merging the remote native-banner switch
 * with the displayable parcel count. The merged result becomes an expected ad configuration, which
 * the conversion use case turns into the banners actually emitted.
 */
package net.lorrotra.core.ad.configs.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

import net.lorrotra.core.configs.ad.AdConfigType
import net.lorrotra.core.configs.ad.ConvertExpectedAdConfigToActualUseCase
import net.lorrotra.core.configs.ad.ParcelListBanner
import net.lorrotra.core.gateways.ConfigsPreloader
import net.lorrotra.core.gateways.ParcelStorage

@Singleton
class GetParcelListBannersUseCase @Inject constructor(
    private val preloader: ConfigsPreloader,
    private val parcelStorage: ParcelStorage,
    private val convertExpectedAdConfigToActual: ConvertExpectedAdConfigToActualUseCase
) {

    fun execute(): Flow<Set<ParcelListBanner>> {
        // The config source is an Rx stream turned into a Flow, and only the nativeAdmobBanner
        // flag is kept.
        val bannerEnabled = preloader.observe().map { it.nativeAdmobBanner }.asFlow()
        // The count becomes a deduplicated boolean, so 5 to 6 parcels emits nothing, while 2 to 3
        // emits true.
        val manyParcels = parcelStorage.displayableParcelsCount().map { it > 2 }.distinctUntilChanged()
        // Native banners are offered only when enabled in configs and the list holds more than two parcels
        return bannerEnabled.combine(manyParcels) { enabled, hasManyParcels ->
            ConvertExpectedAdConfigToActualUseCase.Params(
                if (enabled && hasManyParcels) ParcelListBanner.entries.toSet() else emptySet(),
                if (enabled && hasManyParcels) AdConfigType.Native else AdConfigType.NoAd,
                emptySet()
            )
        }.flatMapLatest {
            // A new Params cancels the previous conversion flow before this one is collected.
            convertExpectedAdConfigToActual.execute(it)
        }
    }
}

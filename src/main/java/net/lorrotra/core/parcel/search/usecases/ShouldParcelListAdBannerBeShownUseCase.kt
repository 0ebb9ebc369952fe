/*
 * Produces a stream of booleans that says whether the parcel list should show an ad banner. The
 * archive list never shows one. For the main list, the ad config's native-banner flag is joined
 * with a check that storage holds more than two displayable parcels, and the result becomes
 * conversion params. The converter's flow then decides the final value. The output starts with
 * false and drops repeats.
 */
package net.lorrotra.core.parcel.search.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

import net.lorrotra.core.configs.ad.AdConfigType
import net.lorrotra.core.configs.ad.ConvertExpectedAdConfigToActualUseCase
import net.lorrotra.core.configs.ad.GetAdConfigsUseCase
import net.lorrotra.core.entities.ParcelsListMode
import net.lorrotra.core.parcel.ParcelStorage

@Singleton
class ShouldParcelListAdBannerBeShownUseCase @Inject constructor(
	private val getAdConfigs: GetAdConfigsUseCase,
	private val parcelStorage: ParcelStorage,
	private val convertExpectedAdConfigToActual: ConvertExpectedAdConfigToActualUseCase,
) {
	fun execute(mode: ParcelsListMode): Flow<Boolean> = when (mode) {
		ParcelsListMode.PARCELS -> shouldAdBannerBeShownOnMainList()
		ParcelsListMode.ARCHIVE -> flowOf(false)
	}

	/**
	 * combine emits nothing until both sources have emitted, so the false from onStart covers that
	 * wait.
	 */
	private fun shouldAdBannerBeShownOnMainList() = getAdConfigs.execute()
		.map { it.nativeAdmobBanner }
		.combine(
			parcelStorage.displayableParcelsCount()
				.map { it > 2 }
				.distinctUntilChanged()
		) { isNativeAdAllowed, atLeast3Parcels -> isNativeAdAllowed && atLeast3Parcels }
		.map {
			// With flag true and 3 parcels this builds Native params, while 2 parcels gives NoAd.
			// transformLatest drops the previous conversion flow whenever new params arrive.
			if (it) {
				ConvertExpectedAdConfigToActualUseCase.Params(
					expectedAdConfig = true,
					typeOfExpectedAdConfig = AdConfigType.Native,
					noAdConfig = false,
				)
			} else {
				ConvertExpectedAdConfigToActualUseCase.Params(
					expectedAdConfig = false,
					typeOfExpectedAdConfig = AdConfigType.NoAd,
					noAdConfig = false,
				)
			}
		}
		.transformLatest { emitAll(convertExpectedAdConfigToActual.execute(it)) }
		.onStart { emit(false) } //initially don't reveal banner
		.distinctUntilChanged()
}

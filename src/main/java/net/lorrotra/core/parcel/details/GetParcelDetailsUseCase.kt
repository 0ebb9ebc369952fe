/*
 * Streams the details of one parcel by merging six flows: summary, refresh state, ad config,
 * consolidated products, consolidated track numbers without products, and other track numbers. On
 * each update, the latest values are cast back to their types by array position and wrapped into
 * ParcelDetails, or null when there is no summary. The suppressions allow calls to the library's
 * internal combineInternal and the unchecked casts. distinctUntilChanged drops any result equal to
 * the previous one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package net.lorrotra.core.parcel.details

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.internal.combineInternal
import net.lorrotra.core._import.ImportedProduct
import net.lorrotra.core.configs.ad.GetParcelDetailsAdConfigUseCase
import net.lorrotra.core.configs.ad.ParcelDetailsAdConfig
import net.lorrotra.core.consolidation.storages.ConsolidationInfoStorage
import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.core.parcel.udates.usecases.IsParcelUpdatingUseCase
import net.lorrotra.core.track.numbers.GetOtherTrackNumbersUseCase
import net.lorrotra.core.track.numbers.OtherTrackNumbers

@Singleton
class GetParcelDetailsUseCase @Inject constructor(
  private val parcelStorage: ParcelStorage,
  private val consolidationStorage: ConsolidationInfoStorage,
  private val getOtherTrackNumbers: GetOtherTrackNumbersUseCase,
  private val isParcelUpdating: IsParcelUpdatingUseCase,
  private val getParcelDetailsAdConfig: GetParcelDetailsAdConfigUseCase,
) {

  fun execute(parcelId: Long): Flow<ParcelDetails?> {
    // The order of this array fixes each flow's index in args, so reordering it requires matching
    // changes to the casts below.
    val flows: Array<Flow<Any?>> = arrayOf(
      parcelStorage.parcelSummary(parcelId),
      isParcelUpdating.execute(parcelId),
      getParcelDetailsAdConfig.execute(),
      consolidationStorage.productsOfConsolidation(parcelId),
      consolidationStorage.trackNumbersWithoutProductsConsolidatedInto(parcelId),
      getOtherTrackNumbers.execute(parcelId),
    )
    // Combines six flows, more than the typed combine overloads accept
    return object : Flow<ParcelDetails?> {
      override suspend fun collect(collector: FlowCollector<ParcelDetails?>) {
        // combineInternal waits until every flow has emitted once, then rebuilds args from the
        // latest value of each flow on every new emission.
        collector.combineInternal(flows, { arrayOfNulls(flows.size) }) { args ->
          val summary = args[0] as ParcelDetails.ParcelSummary?
          val showRefreshProgress = args[1] as Boolean
          val parcelAdConfig = args[2] as ParcelDetailsAdConfig
          val consolidatedProducts = args[3] as List<ImportedProduct>
          val consolidatedTrackingNumbers = args[4] as List<String>
          val otherTrackingNumbers = args[5] as OtherTrackNumbers?
          emit(
            summary?.let {
              ParcelDetails(
                updating = showRefreshProgress,
                adConfig = parcelAdConfig,
                parcel = it,
                otherTrackNumbers = otherTrackingNumbers,
                productsOfConsolidation = consolidatedProducts,
                consolidatedTrackNumbersWithoutProducts = consolidatedTrackingNumbers
              )
            }
          )
        }
      }
    }.distinctUntilChanged()
  }
}

/*
 * Builds the parcel list screen state for either the active list or the archive, chosen by the
 * assisted mode. Its inputs are the Compose-observed search text, several one-slot channels fed by
 * UI callbacks, and use-case flows. They are merged into a single StateFlow of
 * ParcelListScreenProps that starts collecting as soon as the object is built. The init block must
 * seed the channels before the combined flow can emit anything beyond its initial props. Callbacks
 * either navigate through the router or run use cases in viewModelScope, and two channels hand
 * one-off events to the screen.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.lorrotra.core.consolidation.usecases.GetIdsOfNewlyConsolidationParcelsUseCase
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelsListMode
import net.lorrotra.core.parcel.AreThereDisplayedParcelsUseCase
import net.lorrotra.core.parcel.DeleteParcelsUseCase
import net.lorrotra.core.parcel.ShouldShowDoYouLikePopupUseCase
import net.lorrotra.core.parcel.counters.entities.ParcelCounters
import net.lorrotra.core.parcel.counters.usecases.GetParcelCountersUseCase
import net.lorrotra.core.parcel.item.ClearUpdatedFlagUseCase
import net.lorrotra.core.parcel.item.MoveParcelToArchiveUseCase
import net.lorrotra.core.parcel.item.RestoreParcelFromArchiveUseCase
import net.lorrotra.core.parcel.recenlty.added.ObserveIdsOfRecentlyAddedParcelUseCase
import net.lorrotra.core.parcel.recenlty.added.RemoveParcelIdFromRecentlyAddedUseCase
import net.lorrotra.core.parcel.search.entities.ParcelSearchResult
import net.lorrotra.core.parcel.search.usecases.FindParcelsUseCase
import net.lorrotra.core.parcel.search.usecases.ShouldFreeParcelLimitBannerBeShownUseCase
import net.lorrotra.core.parcel.search.usecases.ShouldParcelListAdBannerBeShownUseCase
import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels
import net.lorrotra.core.parcel.udates.usecases.CheckIsWebViewParcelsImportingUseCase
import net.lorrotra.core.parcel.udates.usecases.GetPendingParcelIdsUseCase
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase
import net.lorrotra.core.paywall.PaywallType
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.parcel.list.ParcelListScreenCallbacks
import net.lorrotra.lorrotra.parcel.list.ParcelListScreenProps
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.ParcelItemProps
import net.lorrotra.lorrotra.parcel.list.elements.selectable.filter.SelectableFiltersWithCountersProps
import net.lorrotra.lorrotra.presentation.commons.RestrictionsAlertsUtil
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.utils.NumberFormatter
import net.lorrotra.lorrotra.ui.screens.parcel.list.mappers.ParcelFilterMapper
import net.lorrotra.lorrotra.ui.screens.parcel.list.mappers.ParcelFilterPropsMapper
import net.lorrotra.lorrotra.ui.screens.parcel.list.mappers.ParcelItemPropsMapper
import net.lorrotra.lorrotra.ui.screens.parcel.list.mappers.ParcelListScreenModeMapper

class ParcelListViewModel @AssistedInject constructor(
    @Assisted private val mode: ParcelsListMode,
    private val router: AppRouter,
    private val numberFormatter: NumberFormatter,
    private val restrictionsAlertsUtil: RestrictionsAlertsUtil,
    private val parcelListScreenModeMapper: ParcelListScreenModeMapper,
    private val parcelItemPropsMapperFactory: ParcelItemPropsMapper.Factory,
    private val filterMapper: ParcelFilterMapper,
    private val filterPropsMapper: ParcelFilterPropsMapper,
    private val requestParcelUpdate: RequestParcelUpdateUseCase,
    private val getParcelCounters: GetParcelCountersUseCase,
    private val findParcels: FindParcelsUseCase,
    private val moveToArchive: MoveParcelToArchiveUseCase,
    internal val restoreFromArchive: RestoreParcelFromArchiveUseCase,
    private val deleteParcels: DeleteParcelsUseCase,
    private val getIdsOfNewlyConsolidationParcels: GetIdsOfNewlyConsolidationParcelsUseCase,
    private val shouldFreeParcelLimitBannerBeShown: ShouldFreeParcelLimitBannerBeShownUseCase,
    private val getPendingIds: GetPendingParcelIdsUseCase,
    private val shouldParcelListAdBannerBeShown: ShouldParcelListAdBannerBeShownUseCase,
    private val removeParcelIdFromRecentlyAdded: RemoveParcelIdFromRecentlyAddedUseCase,
    private val clearUpdatedFlag: ClearUpdatedFlagUseCase,
    private val checkIsWebViewParcelsImporting: CheckIsWebViewParcelsImportingUseCase,
    private val areThereDisplayedParcels: AreThereDisplayedParcelsUseCase,
    observeIdsOfRecentlyAddedParcel: ObserveIdsOfRecentlyAddedParcelUseCase,
    private val shouldShowDoYouLikePopup: ShouldShowDoYouLikePopupUseCase,
) : ViewModel(), ParcelListScreenCallbacks {

    // Guards tryToShowDoYouLikeApp so the popup navigation happens at most once per instance, even
    // if the use case keeps returning true.
    private var doYouLikeAppPopupShown: Boolean = false

    // With the default rendezvous capacity and DROP_OLDEST, this channel keeps only its latest
    // value. trySend therefore never fails, and only the newest expanded flag reaches the props
    // collector. The other input channels below behave the same way.
    private val searchBoxExpanded =
        Channel<Boolean>(onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val filtersExpanded =
        Channel<Boolean>(onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val filter =
        Channel<SelectableFiltersWithCountersProps.Filter>(onBufferOverflow = BufferOverflow.DROP_OLDEST)
    // Holds at most one pending refresh signal for the screen, read through
    // requestsToRefreshList(). Several quick refreshes before the screen reads collapse into one.
    private val requestsToRefreshList =
        Channel<Unit>(onBufferOverflow = BufferOverflow.DROP_OLDEST)
    // Unlike the input channels, this one is a plain rendezvous channel with no overflow policy.
    // Each send waits for the screen to receive, so ids are delivered in order and none are
    // dropped.
    internal val idsOfNewlyConsolidationParcels = Channel<Long>()

    // Compose snapshot state, so parcelSearchResults can observe it through snapshotFlow. It is
    // written only by the callbacks below.
    var searchString: String by mutableStateOf("")
        private set

    // Emits nothing until the filter channel has a value, which init supplies. Typing "a", then
    // "ab" within 400 ms starts a single search for "ab" once typing pauses. An empty string skips
    // the delay, so clearing the box shows results at once. Equal consecutive params are dropped,
    // and transformLatest cancels the running findParcels flow whenever new params arrive.
    private fun parcelSearchResults(): Flow<ParcelSearchResult> {
        return snapshotFlow { searchString }
            .combine(filter.consumeAsFlow().map { filterMapper.transform(it) }) { a, b ->
                searchParams(searchString = a, filter = b)
            }
            .debounce { if (it.searchString.isEmpty()) 0.milliseconds else 400.milliseconds }
            .distinctUntilChanged()
            .transformLatest { emitAll(findParcels.execute(it)) }
    }

    // The archived flag always comes from the mode, so search never crosses between the list and
    // the archive.
    private fun searchParams(searchString: String, filter: Parcel.Filter): FindParcelsUseCase.Params {
        return FindParcelsUseCase.Params(
            archived = mode.archived,
            filter = filter,
            searchString = searchString,
        )
    }

    // Only the main list follows the WebView import progress; the archive's progress bar is
    // constantly hidden.
    private fun topProgressVisible(): Flow<Boolean> {
        return when (mode) {
            ParcelsListMode.PARCELS -> checkIsWebViewParcelsImporting.execute()
            ParcelsListMode.ARCHIVE -> flowOf(false)
        }
    }

    // combine over ten flows passes an untyped array, so each index must match the position of its
    // flow in the list above. Reordering either side breaks the casts. The result stays at the
    // initial props until every source has emitted once. Eagerly starts collection during
    // construction, and it consumes each channel's single allowed consumeAsFlow.
    @Suppress("UNCHECKED_CAST")
    val props = combine(
        parcelSearchResults(),
        topProgressVisible(),
        searchBoxExpanded.consumeAsFlow(),
        filtersExpanded.consumeAsFlow(),
        getParcelCounters.execute(mode),
        shouldFreeParcelLimitBannerBeShown.execute(mode),
        shouldParcelListAdBannerBeShown.execute(mode),
        getPendingIds.execute(mode),
        observeIdsOfRecentlyAddedParcel.execute(),
        areThereDisplayedParcels.execute(),
    ) { values ->
        parcelListScreenProps(
            searchResult = values[0] as ParcelSearchResult,
            topProgressVisible = values[1] as Boolean,
            searchBoxExpanded = values[2] as Boolean,
            filtersExpanded = values[3] as Boolean,
            parcelCounters = values[4] as ParcelCounters,
            shouldFreeParcelLimitBannerBeShown = values[5] as Boolean,
            shouldParcelListAdBannerBeShown = values[6] as Boolean,
            pendingIds = values[7] as Set<Long>,
            idsOfRecentlyAddedParcels = values[8] as Set<Long>,
            areThereDisplayedParcels = values[9] as Boolean,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ParcelListScreenProps.initial(parcelListScreenModeMapper.transform(mode))
    )

    // Turns one snapshot of all inputs into screen props. The selected filter is read from
    // searchResult rather than the filter channel, so the highlighted chip always matches the
    // results on screen, not a newer selection still being searched.
    internal fun parcelListScreenProps(
        searchResult: ParcelSearchResult,
        topProgressVisible: Boolean,
        searchBoxExpanded: Boolean,
        filtersExpanded: Boolean,
        parcelCounters: ParcelCounters,
        shouldFreeParcelLimitBannerBeShown: Boolean,
        shouldParcelListAdBannerBeShown: Boolean,
        pendingIds: Set<Long>,
        idsOfRecentlyAddedParcels: Set<Long>,
        areThereDisplayedParcels: Boolean,
    ): ParcelListScreenProps {
        // Counter keys go through the same props mapper as the selected filter, and values are
        // formatted for display. A null archived count stays null. A new item mapper is created on
        // each emission with the current pending and recently added ids.
        return ParcelListScreenProps.create(
            mode = parcelListScreenModeMapper.transform(mode),
            topProgressVisible = topProgressVisible,
            searchBoxExpanded = searchBoxExpanded,
            selectedFilter = filterPropsMapper.transform(searchResult.filter),
            filtersExpanded = filtersExpanded,
            filtersFormattedValues = parcelCounters.filtersCounters
                .mapKeys { filterPropsMapper.transform(it.key) }
                .mapValues { numberFormatter.format(it.value) },
            formattedArchivedParcelCount = parcelCounters.archivedParcelCount?.let { numberFormatter.format(it) },
            withFreeParcelsLimitBanner = shouldFreeParcelLimitBannerBeShown,
            withAdBanner = shouldParcelListAdBannerBeShown,
            areThereDisplayedParcels = areThereDisplayedParcels,
            parcels = parcelItemPropsMapperFactory
                .create(
                    pendingIds = pendingIds,
                    idsOfRecentlyAddedParcels = idsOfRecentlyAddedParcels
                )
                .transformList(searchResult.parcels)
        )
    }

    // Seeds each input channel so the combined props flow can start emitting. Because the channels
    // keep their latest value, these sends reach the collector started by props even though they
    // happen after it. Consolidation ids are watched only for the main list.
    init {
        searchBoxExpanded.trySend(false)
        filtersExpanded.trySend(false)
        filter.trySend(SelectableFiltersWithCountersProps.Filter.All)
        if (mode == ParcelsListMode.PARCELS) {
            obtainNewlyConsolidationParcelIds()
        }
    }

    // Collects on IO and switches to Main only for the send. Since the channel has no buffer, the
    // upstream collection pauses until the screen receives each id.
    private fun obtainNewlyConsolidationParcelIds() {
        viewModelScope.launch(Dispatchers.IO) {
            getIdsOfNewlyConsolidationParcels.execute()
                .collect { parcelId ->
                    withContext(Dispatchers.Main) {
                        idsOfNewlyConsolidationParcels.send(parcelId)
                    }
                }
        }
    }

    override fun onBackClick() {
        router.exit()
    }

    // Collapsing the box also clears the text, and the resulting empty query skips the debounce.
    override fun onSearchBoxExpandedChange(expanded: Boolean) {
        searchBoxExpanded.trySend(expanded)
        if (!expanded) {
            searchString = ""
        }
    }

    override fun onClearArchiveClick() {
        router.navigateTo(Screens.clearArchiveConfirmation)
    }

    // Requests an update of every parcel and signals the screen to refresh. It also collapses both
    // panels and clears the search, returning the view to its default state.
    override fun onRefresh() {
        requestParcelUpdate.execute(RequestToUpdateParcels.All)
        requestsToRefreshList.trySend(Unit)
        filtersExpanded.trySend(false)
        searchBoxExpanded.trySend(false)
        searchString = ""
    }

    override fun onSearchBoxValueChange(value: String) {
        searchString = value
    }

    override fun onFiltersExpandedChange(expanded: Boolean) {
        filtersExpanded.trySend(expanded)
    }

    // Picking a filter also closes the filter panel. The new filter reaches the search through the
    // filter channel.
    override fun onFilterSelected(filter: SelectableFiltersWithCountersProps.Filter) {
        this.filter.trySend(filter)
        filtersExpanded.trySend(false)
    }

    override fun onArchiveClick() {
        router.navigateTo(Screens.archive)
    }

    override fun onParcelClick(parcelId: Long) {
        router.navigateTo(Screens.parcelDetails(parcelId))
    }

    // Nothing is emitted from here; the list reflects the change only through the search and
    // counter flows.
    override fun onMoveToArchiveClick(parcelId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            moveToArchive.execute(parcelId)
        }
    }

    // The restore is wrapped in a lambda handed to handleAttemptToAddOneParcel, so it runs only if
    // that call invokes it.
    override fun onRestoreFromArchiveClick(parcelId: Long) {
        restrictionsAlertsUtil.handleAttemptToAddOneParcel({
            viewModelScope.launch(Dispatchers.IO) {
                restoreFromArchive.execute(parcelId)
            }
        })
    }

    override fun onDeleteClick(parcelId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteParcels.execute(DeleteParcelsUseCase.Criteria.ById(parcelId))
        }
    }

    override fun onFreeParcelsLimitBannerClick() {
        router.navigateTo(Screens.paywall(PaywallType.Other))
    }

    override fun onLabelNewWasShownEnough(parcelId: Long) {
        removeParcelIdFromRecentlyAdded.execute(parcelId)
    }

    // The New label is cleared synchronously, just as in onLabelNewWasShownEnough. The Updated
    // flag is cleared in a coroutine on viewModelScope's default dispatcher, not on IO.
    override fun onLabelClick(parcelId: Long, label: ParcelItemProps.Label) {
        when (label) {
            ParcelItemProps.Label.New -> {
                removeParcelIdFromRecentlyAdded.execute(parcelId)
            }

            ParcelItemProps.Label.Updated -> {
                viewModelScope.launch {
                    clearUpdatedFlag.execute(parcelId)
                }
            }
        }
    }

    // Both channels are exposed only as ReceiveChannel, so the screen can receive but not send.
    // Each element goes to a single receiver.
    fun idsOfNewlyConsolidationParcels(): ReceiveChannel<Long> = idsOfNewlyConsolidationParcels
    fun requestsToRefreshList(): ReceiveChannel<Unit> = requestsToRefreshList

    // Adapts assisted injection to ViewModelProvider.Factory. Producer builds this factory for a
    // mode, and BackingFactory builds the view model itself. cast throws if the requested class
    // cannot hold a ParcelListViewModel.
    class Factory @AssistedInject constructor(
        @Assisted private val mode: ParcelsListMode,
        private val backingFactory: BackingFactory,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.cast(backingFactory.create(mode = mode))!!
        }

        @AssistedFactory
        interface BackingFactory {
            fun create(mode: ParcelsListMode): ParcelListViewModel
        }

        @AssistedFactory
        interface Producer {
            fun create(mode: ParcelsListMode): Factory
        }
    }

    // The flag is checked before querying the use case and set before navigating, so later calls
    // return early once the popup has been shown.
    fun tryToShowDoYouLikeApp() {
        viewModelScope.launch(Dispatchers.IO) {
            if (doYouLikeAppPopupShown) return@launch
            if (shouldShowDoYouLikePopup.execute()) {
                doYouLikeAppPopupShown = true
                router.navigateTo(Screens.doYouLikeApp)
            }
        }
    }
}

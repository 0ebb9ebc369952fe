/*
 * Backs the parcel details screen by combining the stored details for params.parcelId with a
 * loading counter into one StateFlow of screen props. User actions come in through the
 * ParcelDetailsView overrides and go out as navigation calls, analytics events or use case runs
 * through coroutinesUtil. refreshTrigger is the shared state: track number lookups pass it to
 * coroutinesUtil as their loadings, and makeProps reads it to pick LoadingProps. startObserving is
 * an @Inject method, so Dagger supplies its two use cases; it reports the screen opening and
 * closes the screen when this parcel is archived.
 */
package net.lorrotra.lorrotra.parcel.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evviren.android.commons.ViewModelCoroutinesUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import net.lorrotra.core.parcel.GetTrackNumberInfoUseCase
import net.lorrotra.core.parcel.ObserveParcelHasBeenArchivedEventUseCase
import net.lorrotra.core.parcel.TrackNumberInfo
import net.lorrotra.core.parcel.analytics.NotifyParcelScreenOpenedUseCase
import net.lorrotra.core.parcel.description.UpdateDescriptionOfParcelUseCase
import net.lorrotra.core.parcel.details.GetParcelDetailsUseCase
import net.lorrotra.core.parcel.details.ParcelDetails
import net.lorrotra.core.parcel.item.RestoreParcelFromArchiveUseCase
import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase
import net.lorrotra.lorrotra.parcel.details.screen.BlankState
import net.lorrotra.lorrotra.parcel.details.screen.LoadingProps
import net.lorrotra.lorrotra.parcel.details.screen.ParcelDetailsMapper
import net.lorrotra.lorrotra.parcel.details.screen.ParcelDetailsScreenProps
import net.lorrotra.lorrotra.parcel.details.screen.ParcelDetailsView
import net.lorrotra.lorrotra.presentation.commons.RestrictionsAlertsUtil

class ParcelDetailsViewModel @AssistedInject constructor(
    @Assisted val params: ParcelDetailsParams,
    getParcelDetails: GetParcelDetailsUseCase,
    private val requestParcelUpdate: RequestParcelUpdateUseCase,
    private val getTrackNumberInfo: GetTrackNumberInfoUseCase,
    private val updateDescription: UpdateDescriptionOfParcelUseCase,
    private val restoreParcelFromArchive: RestoreParcelFromArchiveUseCase,
    val navigation: ParcelDetailsNavigation,
    private val analytics: ParcelDetailsAnalytics,
    private val coroutinesUtil: ViewModelCoroutinesUtil,
    private val restrictionsAlertsUtil: RestrictionsAlertsUtil,
) : ViewModel(), ParcelDetailsView {

    // While positive, the screen shows the loading state.
    private val refreshTrigger = MutableStateFlow(0)

    /**
     * combine re-runs makeProps whenever either source emits. For example, if details are present
     * and the counter is 1, the screen gets LoadingProps; when the counter returns to 0, it gets
     * the mapped props. A null from makeProps is dropped by filterNotNull, so collectors keep the
     * last props. WhileSubscribed(5000) keeps the upstream running for five seconds after the last
     * collector leaves, and BlankState is shown until the first emission.
     */
    val details: StateFlow<ParcelDetailsScreenProps> = combine(
        getParcelDetails.execute(params.parcelId),
        refreshTrigger, ::makeProps
    )
        .filterNotNull()
        .flowOn(Dispatchers.IO)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = BlankState
        )

    /**
     * With capacity 1 and DROP_OLDEST, trySend does not suspend. If several requests arrive before
     * the receiver reads them, only the latest one is kept.
     */
    val trackNumberRequests = Channel<String>(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * The null check comes first, so a missing parcel closes the screen rather than showing
     * loading. The counter only matters while details exist.
     */
    private fun makeProps(details: ParcelDetails?, updateCounter: Int): ParcelDetailsScreenProps? {
        return when {
            details == null -> {
                navigation.finish()
                null
            }

            updateCounter > 0 -> LoadingProps

            else -> ParcelDetailsMapper.transform(details)
        }
    }

    @Inject
    fun startObserving(
        notifyParcelScreenOpened: NotifyParcelScreenOpenedUseCase,
        observeParcelHasBeenArchivedEvent: ObserveParcelHasBeenArchivedEventUseCase,
    ) {
        // The open event is sent in its own coroutine, so it does not hold up the archive observer
        // set up next.
        viewModelScope.launch(Dispatchers.IO) {
            notifyParcelScreenOpened.execute(params.parcelId, params.triggerId)
        }
        // Every archive event emitted for this parcel finishes the screen. Collection stops when
        // viewModelScope is cancelled.
        observeParcelHasBeenArchivedEvent.execute(params.parcelId)
            .flowOn(Dispatchers.IO)
            .onEach { navigation.finish() }
            .launchIn(viewModelScope)
    }

    override fun openSmartyBanner() {
        navigation.goToSmartyBanner(params.parcelId)
    }

    override fun onClose() {
        // With no triggerId the screen simply closes. When a triggerId is present, the main screen
        // replaces it instead.
        if (params.triggerId == null) {
            navigation.finish()
        } else {
            navigation.replaceWithMainScreen()
        }
    }

    override fun openUrl(url: String) {
        navigation.browse(url)
    }

    override fun openCountryDestination(trackNumber: String) {
        navigation.goToCountryDestination(trackNumber)
    }

    override fun shareText(text: String) {
        navigation.share(text)
        analytics.logShareParcelClickedEvent()
    }

    override fun emitTrackNumberRequest(trackNumber: String) {
        // The result of trySend is ignored.
        trackNumberRequests.trySend(trackNumber)
    }

    override fun confirmDeleteParcel() {
        navigation.goToConfirmDeleteParcel(params.parcelId)
    }

    override fun onTrackNumberClicked(trackNumber: String) {
        fetchTrackNumberInfo(trackNumber)
    }

    private fun fetchTrackNumberInfo(trackNumber: String) {
        // This passes refreshTrigger as loadings, the same counter makeProps reads. While
        // coroutinesUtil holds it above zero, details emits LoadingProps. On success,
        // navigateToTrackNumberInfo opens the result.
        coroutinesUtil.execute(
            scope = viewModelScope,
            action = { getTrackNumberInfo.execute(trackNumber) },
            onSuccess = ::navigateToTrackNumberInfo,
            loadings = refreshTrigger
        )
    }

    override fun addParcel() {
        // restoreFromArchive is passed as a callback, so whether the restore runs is decided by
        // restrictionsAlertsUtil.
        restrictionsAlertsUtil.handleAttemptToAddOneParcel(::restoreFromArchive)
    }

    private fun onRestoreFinished(any: Unit) {}

    private fun restoreFromArchive() {
        // No loadings are passed here, so a restore does not switch the screen to LoadingProps.
        coroutinesUtil.execute(
            scope = viewModelScope,
            action = { restoreParcelFromArchive.execute(params.parcelId) },
            onSuccess = ::onRestoreFinished
        )
    }

    override fun confirmArchiveParcel() {
        navigation.goToConfirmMoveParcelToArchive(params.parcelId)
    }

    override fun openBarcodePopup(trackNumber: String, barcodeType: String) {
        navigation.goToBarcodePopup(trackNumber, barcodeType)
    }

    override fun refreshScreen() {
        // Despite its name, this does not touch refreshTrigger, so the loading state is not shown
        // by this call. It only requests an update for this parcel.
        requestParcelUpdate.execute(
            RequestToUpdateParcels.WithId(params.parcelId)
        )
    }

    override fun confirmMarkAsDelivered() {
        navigation.goToConfirmMarkAsDelivered(params.parcelId)
    }

    override fun updateDescriptionText(newValue: String) {
        // The parcel id comes from params and the new text from the caller. As with the restore,
        // no loadings are passed.
        coroutinesUtil.execute(
            scope = viewModelScope,
            action = {
                updateDescription.execute(
                    UpdateDescriptionOfParcelUseCase.Params(
                        params.parcelId,
                        newValue
                    )
                )
            },
            onSuccess = ::onDescriptionUpdated
        )
    }

    override fun openBrowser(url: String) {
        navigation.browse(url)
    }

    private fun onDescriptionUpdated(any: Unit) {}

    override fun openCourierPicker(parcelId: Long, courierId: Long?) {
        // This uses the parcelId argument, not params.parcelId.
        navigation.goToCourierPicker(parcelId, courierId)
    }

    override fun requestTrackNumberInfo(trackNumber: String) {
        // This takes the same lookup path as onTrackNumberClicked, including the loading state.
        fetchTrackNumberInfo(trackNumber)
    }

    private fun navigateToTrackNumberInfo(trackNumberInfo: TrackNumberInfo) {
        navigation.goToTrackNumberInfo(trackNumberInfo)
    }

    override fun openParcelMap(parcelId: Long) {
        navigation.goToParcelMap(parcelId)
    }

    override fun openParcelDetails(parcelId: Long) {
        navigation.goToParcelDetails(parcelId)
    }
}

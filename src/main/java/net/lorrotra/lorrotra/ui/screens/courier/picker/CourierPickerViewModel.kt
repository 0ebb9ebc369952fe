/*
 * Drives a courier picker screen in one of three modes. It turns the mode given at creation into
 * one StateFlow of screen props, and it answers the screen's callbacks with navigation or with
 * use-case calls run in the background. The props flow comes from a mode-specific source: a
 * one-time lookup of the given courier ids, a search over all couriers, or that search combined
 * with the parcel's current courier selection. Both search sources read searchString through
 * snapshotFlow, so onSearchValueChanged alone is enough to start a new search. Selection and
 * tracking callbacks run use cases in viewModelScope and navigate once a result arrives.
 */
package net.lorrotra.lorrotra.ui.screens.courier.picker

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.evviren.android.commons.ViewModelCoroutinesUtil
import com.evviren.compose.commons.values.TextValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.lorrotra.core.courier.AttemptToChangeCourierResult
import net.lorrotra.core.courier.Courier
import net.lorrotra.core.courier.CourierRepository
import net.lorrotra.core.courier.GetCouriersUseCase
import net.lorrotra.core.courier.GetParcelCouriersStateUseCase
import net.lorrotra.core.courier.TryToRequestCourierChangeUseCase
import net.lorrotra.core.parcel.TrackNumberInfo
import net.lorrotra.core.parcel.TrackParcelUseCase
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.courier.picker.CourierPickerScreenCallbacks
import net.lorrotra.lorrotra.courier.picker.CourierPickerScreenProps
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.kotlincommons.SearchState
import net.lorrotra.lorrotra.kotlincommons.searchState
import net.lorrotra.lorrotra.ui.Screens

class CourierPickerViewModel @AssistedInject constructor(
    @Assisted mode: CourierPickerMode,
    private val coroutinesUtil: ViewModelCoroutinesUtil,
    private val router: AppRouter,
    private val courierStorage: CourierRepository,
    private val getCouriers: GetCouriersUseCase,
    private val getParcelCouriersState: GetParcelCouriersStateUseCase,
    private val tryToRequestCourierChange: TryToRequestCourierChangeUseCase,
    private val trackParcel: TrackParcelUseCase,
) : ViewModel(), CourierPickerScreenCallbacks {

    /**
     * Because it is lazy, the mode's flow and its sharing are built only when the screen first
     * reads props. After that, every reader gets the same StateFlow instance.
     */
    val props by lazy { props(mode) }

    /**
     * Compose snapshot state, so each write is seen by the snapshotFlow in searchState, and the
     * search pipeline of either all-couriers mode runs again.
     */
    var searchString by mutableStateOf("")

    /**
     * WhileSubscribed(5_000) keeps the upstream running for five seconds after the last collector
     * leaves, then cancels it. The initial value is mapped from the mode, so the screen has props
     * to show before the first real emission.
     */
    private fun props(mode: CourierPickerMode): StateFlow<CourierPickerScreenProps> = when (mode) {
        is CourierPickerMode.AllCouriersToClarifyNewTrackNumber -> allCouriersToClarifyNewTrackNumber(
            mode.trackNumber
        )

        is CourierPickerMode.ProbableCouriersOfNewTrackNumber -> probableCouriersOfNewTrackNumber(
            mode
        )

        is CourierPickerMode.AllCouriersToEditExistingParcel -> allCouriersToEditExistingParcel(
            mode.parcelId
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        InitialCourierPickerScreenPropsMapper.transform(mode),
    )

    private fun probableCouriersOfNewTrackNumber(
        mode: CourierPickerMode.ProbableCouriersOfNewTrackNumber,
    ): Flow<CourierPickerScreenProps> = flow {
        // Turning the ids into a set means a duplicate id in courierIds is looked up only once.
        // The flow emits a single time, which is why a fixed id of 1 is enough.
        val probableCouriers = getCouriers.execute(mode.courierIds.toSet())
        emit(
            CourierPickerScreenProps.content(
                id = 1,
                mode = CourierPickerScreenProps.Mode.ProbableCouriersOfNewTrackNumber(
                    trackNumber = mode.trackNumber
                ),
                couriers = CourierItemPropsMapper.transformList(items = probableCouriers),
            )
        )
    }

    private fun allCouriersToClarifyNewTrackNumber(
        trackNumber: String,
    ): Flow<CourierPickerScreenProps> = searchState().map { state ->
        val mode = CourierPickerScreenProps.Mode.AllCouriersToClarifyNewTrackNumber(
            trackNumber = trackNumber,
        )
        // Both states keep the mode, so the track number stays available while a search is
        // running. Only Idle carries a result list and its id.
        when (state) {
            is SearchState.Idle -> CourierPickerScreenProps.content(
                id = state.id,
                mode = mode,
                couriers = CourierItemPropsMapper.transformList(items = state.result),
            )

            is SearchState.InProgress -> CourierPickerScreenProps.progress(
                mode = mode,
            )
        }
    }

    /**
     * Each call builds a new pipeline. Only one mode is built per instance, so at most one search
     * pipeline runs per view model.
     */
    private fun searchState(): Flow<SearchState<List<Courier>>> =
        snapshotFlow { searchString }.searchState(
            courierStorage::find,
            String::isBlank,
        )

    /**
     * combine waits until both sources have emitted. After that, a new value from either source
     * rebuilds the props from the latest search state and the latest selection.
     */
    private fun allCouriersToEditExistingParcel(
        parcelId: Long,
    ): Flow<CourierPickerScreenProps> = combine(
        searchState(),
        courierSelection(parcelId),
    ) { state, courierSelection ->
        val mode = CourierPickerScreenProps.Mode.AllCouriersToEditExistingParcel(
            parcelId = parcelId,
            currentSelection = courierSelection,
        )
        when (state) {
            is SearchState.Idle -> CourierPickerScreenProps.content(
                id = state.id,
                mode = mode,
                couriers = CourierItemPropsMapper.transformList(items = state.result),
            )

            is SearchState.InProgress -> CourierPickerScreenProps.progress(
                mode = mode,
            )
        }
    }

    /**
     * The mapper may return null, and that null is passed into the mode as currentSelection.
     */
    private fun courierSelection(parcelId: Long): Flow<CourierPickerScreenProps.Selection?> =
        getParcelCouriersState.execute(parcelId)
            .map(CourierPickerSelectionMapper::transform)

    override fun onUpClick() {
        router.exit()
    }

    override fun onSearchValueChanged(newValue: String) {
        searchString = newValue
    }

    override fun onCourierForNewTrackNumberSelected(
        courierId: Long,
        trackNumber: String,
    ) {
        // A courier picked for a new track number goes to the preview popup, not to tracking
        // directly.
        goToCourierPreview(
            courierId = courierId,
            trackNumber = trackNumber,
        )
    }

    private fun goToCourierPreview(
        courierId: Long,
        trackNumber: String,
    ) {
        val trackNumberInfo = TrackNumberInfo.CourierDefined(
            courierId = courierId,
            trackNumber = trackNumber,
        )
        router.navigateTo(Screens.courierPreviewPopup(trackNumberInfo = trackNumberInfo))
    }

    override fun onCourierForExistingParcelSelected(courierId: Long, parcelId: Long) {
        // handleAttemptToChangeCourier runs only through onSuccess. This method itself does
        // nothing with the outcome of the use case.
        coroutinesUtil.execute(viewModelScope,
            action = { tryToRequestCourierChange.execute(parcelId, courierId) },
            onSuccess = ::handleAttemptToChangeCourier,
        )
    }

    /**
     * Fail shows a generic error dialog. ExtraValuesRequired opens the preview with the courier
     * and track number taken from the result. Requested closes the picker.
     */
    private fun handleAttemptToChangeCourier(result: AttemptToChangeCourierResult) = when (result) {
        is AttemptToChangeCourierResult.Fail -> {
            router.navigateTo(Screens.alertDialog(TextValue.resId(R.string.error_unknown)))
        }

        is AttemptToChangeCourierResult.ExtraValuesRequired -> {
            goToCourierPreview(
                courierId = result.courierId,
                trackNumber = result.trackNumber,
            )
        }

        is AttemptToChangeCourierResult.Requested -> {
            router.exit()
        }
    }

    /**
     * The chosen courier is already the current one, so the picker closes without requesting a
     * change.
     */
    override fun onCurrentCourierReselected() {
        router.exit()
    }

    override fun onDetermineAutomaticallyClick(trackNumber: String) {
        coroutinesUtil.execute(viewModelScope,
            action = { trackParcel.execute(TrackParcelUseCase.Params(trackNumber)) },
            onSuccess = ::handleTrackingResult,
        )
    }

    private fun handleTrackingResult(result: TrackParcelUseCase.Result) {
        // replaceScreen puts the parcel details in place of the picker, so going back does not
        // return to the picker.
        router.replaceScreen(Screens.parcelDetails(result.parcelId))
    }

    override fun onAllServicesClick(trackNumber: String) {
        // This opens a second picker in all-couriers mode on top of this one, and this one stays
        // in the back stack.
        router.navigateTo(
            Screens.courierPicker(
                CourierPickerMode.AllCouriersToClarifyNewTrackNumber(
                    trackNumber = trackNumber,
                )
            )
        )
    }

    @AssistedFactory
    interface Factory {

        fun create(mode: CourierPickerMode): CourierPickerViewModel
    }

    /**
     * Adapts the assisted factory to ViewModelProvider.Factory. The mode is captured when the
     * Producer creates this factory, and it is passed on to every view model it creates.
     */
    class ProviderFactory @AssistedInject constructor(
        @Assisted private val mode: CourierPickerMode,
        private val backing: Factory,
    ) : ViewModelProvider.Factory {

        /**
         * modelClass.cast throws ClassCastException if the requested class does not match the
         * created view model.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.cast(backing.create(mode = mode))!!

        @AssistedFactory
        interface Producer {

            fun create(mode: CourierPickerMode): ProviderFactory
        }
    }
}

/*
 * Drives the second onboarding screen. The track-number input and a submitting flag feed one state
 * flow that the UI collects, and suspend actions track the entered parcel or finish onboarding.
 * Each change to either input flow cancels the inner flow emitted before it and starts a new one,
 * so the screen follows only the latest pair. Submitting and completing are delegated to action
 * objects that are handed this view model.
 */
package net.lorrotra.lorrotra.onboarding2

import android.util.Log
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository
import net.lorrotra.core.onboarding.StartOnboardingTrackingUseCase
import net.lorrotra.core.parcel.TrackParcelUseCase
import net.lorrotra.core.track.numbers.IsValidTrackNumberUseCase
import net.lorrotra.core.track.numbers.TryToNormalizeTrackNumberUseCase

class OnboardingViewModel2 @Inject constructor(
    internal val isValidTrackNumber: IsValidTrackNumberUseCase,
    internal val tryToNormalizeTrackNumber: TryToNormalizeTrackNumberUseCase,
    internal val startOnboardingTracking: StartOnboardingTrackingUseCase,
    private val trackingStepMapper: OnboardingDefaults,
    internal val trackParcel: TrackParcelUseCase,
    internal val initialScreenTypeRepository: InitialScreenTypeRepository,
) : ViewModel(), OnboardingMarker2 {

    /**
     * With unlimited capacity, sending never suspends, and events queue until something receives
     * them.
     */
    internal val events = Channel<Event>(capacity = Int.MAX_VALUE)
    /**
     * Moves the screen from input to tracking. It is kept apart from the text so that a change to
     * either one re-runs the combine.
     */
    internal val isSubmitting = MutableStateFlow(false)
    internal val trackNumberInput = MutableStateFlow(TextFieldValue())

    /**
     * The input until the track number is submitted, then the demo tracking of it.
     */
    private val trackingState: Flow<OnboardingScreenState> = combine(
        flow = isSubmitting,
        flow2 = trackNumberInput,
    ) { isSubmitting, trackNumberInput ->
        isSubmitting to trackNumberInput
    }.transformLatest { (isSubmitting, trackNumberInput) ->
        @Suppress("UNCHECKED_CAST")
        emitAll(TrackingStateLambda(this@OnboardingViewModel2)(isSubmitting, trackNumberInput) as Flow<OnboardingScreenState>)
    }

    /**
     * Keeps the upstream running for 5 s after the last collector leaves, so a quick configuration
     * change does not restart the tracking flow. Before the first emission the UI sees an empty,
     * invalid input.
     */
    val uiState: StateFlow<OnboardingScreenState> = trackingState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = Input(
            trackNumber = TextFieldValue(),
            isInputValid = false,
        )
    )

    /**
     * Tracks the parcel of the entered track number; a failure leaves the demo tracking running.
     */
    suspend fun submitTrackNumber() {
        // The work runs in viewModelScope rather than the caller's scope. Any exception is logged
        // and swallowed, so callers never see a failure.
        runCatching { TrackParcelLambda(this)(viewModelScope) }
            .onFailure { Log.e(TAG, "Failed to track the onboarding's parcel", it) }
    }

    /**
     * Onboarding is passed: later starts open the main screen.
     */
    suspend fun completeOnboarding() {
        // Like submitting, this hands the work to an action object built on this view model.
        SetMainScreenAction(this)()
    }

    private companion object {
        const val TAG = "OnboardingViewModel2"
    }
}

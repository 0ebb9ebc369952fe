package net.lorrotra.lorrotra.onboarding2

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
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository
import net.lorrotra.core.onboarding.StartOnboardingTrackingUseCase
import net.lorrotra.core.parcel.TrackParcelUseCase
import net.lorrotra.core.track.numbers.IsValidTrackNumberUseCase
import net.lorrotra.core.track.numbers.TryToNormalizeTrackNumberUseCase

class OnboardingViewModel2 @Inject constructor(
    private val isValidTrackNumber: IsValidTrackNumberUseCase,
    private val tryToNormalizeTrackNumber: TryToNormalizeTrackNumberUseCase,
    private val startOnboardingTracking: StartOnboardingTrackingUseCase,
    private val trackingStepMapper: OnboardingDefaults,
    private val trackParcel: TrackParcelUseCase,
    private val initialScreenTypeRepository: InitialScreenTypeRepository,
) : ViewModel(), OnboardingMarker2 {

    /**
     * Int.MAX_VALUE is the unlimited capacity, so sending an event never suspends or drops it.
     */
    private val events = Channel<Event>(capacity = Int.MAX_VALUE)
    private val isLoading = MutableStateFlow(false)
    private val trackNumberInput = MutableStateFlow(TextFieldValue())

    private val trackingState: Flow<OnboardingTrackNumberProps> = combine(
        flow = isLoading,
        flow2 = trackNumberInput,
    ) { isLoading, trackNumberInput ->

    }.transformLatest {

    }

    /**
     * WhileSubscribed(5_000) keeps the upstream running for five seconds after the last collector
     * leaves, so a quick resubscribe, such as after rotation, does not restart it.
     */
    val uiState: StateFlow<OnboardingTrackNumberProps> = trackingState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = OnboardingTrackNumberProps(
            trackNumberInput = TextFieldValue(),
            isLoading = false,
        )
    )
}

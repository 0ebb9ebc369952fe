/*
 * Hilt view model that exposes onboarding state and an event channel. The repository's reviews
 * flow is mapped through mapProps with the injected mapper into a StateFlow that starts as null.
 * The flow stays active while collected and for 5 seconds after the last collector leaves. Method
 * injection calls initScreenType after construction, which launches the screen-type setup in
 * viewModelScope.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository
import net.lorrotra.core.onboarding.OnboardingRepository

@HiltViewModel
internal class OnboardingViewModel3 @Inject constructor(
    repository: OnboardingRepository,
    mapper: Onboarding2Dependency,
) : ViewModel(), OnboardingMarker {
    val state = repository
        .reviews()
        .mapProps(mapper)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null,
        )

    /**
     * Unlimited capacity means sends never suspend; events queue until collected.
     */
    val events = Channel<EmptyOnboardingHolder>(Channel.UNLIMITED)

    @Inject
    fun initScreenType(repository: InitialScreenTypeRepository) {
        viewModelScope.launch {
            SetOnboardingScreenType(repository).invoke()
        }
    }
}

/*
 * Runs the view model's trackParcel use case once, passing the text currently in its track-number
 * input.
 */
package net.lorrotra.lorrotra.onboarding2

import kotlinx.coroutines.CoroutineScope

import net.lorrotra.core.parcel.TrackParcelUseCase

class TrackParcelLambda(
    private val viewModel: OnboardingViewModel2,
) {
    suspend operator fun invoke(flowScope: CoroutineScope) {
        viewModel.trackParcel.execute(
            TrackParcelUseCase.Params(
                trackNumber = viewModel.trackNumberInput.value.text
            )
        )
    }
}

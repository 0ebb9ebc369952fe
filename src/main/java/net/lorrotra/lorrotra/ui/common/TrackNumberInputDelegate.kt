/*
 * Asks GetTrackNumberInfoUseCase about a track number in the caller's view model scope and turns
 * the answer into one router navigation. View models share it by injection and pass themselves to
 * each call.
 */
package net.lorrotra.lorrotra.ui.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evviren.android.commons.ViewModelCoroutinesUtil
import javax.inject.Inject
import net.lorrotra.core.parcel.GetTrackNumberInfoUseCase
import net.lorrotra.core.parcel.TrackNumberInfo
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens

/**
 * What a typed, pasted or scanned track number leads to: its parcel when it is tracked already,
 * the courier preview when the server knows its courier, otherwise the screen for an ambiguous
 * number. A failure shows its alert.
 */
class TrackNumberInputDelegate @Inject constructor(
    private val router: AppRouter,
    private val coroutinesUtil: ViewModelCoroutinesUtil,
    private val getTrackNumberInfo: GetTrackNumberInfoUseCase,
) {
    fun handleTrackNumber(viewModel: ViewModel, trackNumber: String) {
        // The lookup runs under the given view model's scope, and goToNextScreen runs only on
        // success.
        coroutinesUtil.execute(
            scope = viewModel.viewModelScope,
            action = { getTrackNumberInfo.execute(trackNumber) },
            onSuccess = ::goToNextScreen,
        )
    }

    private fun goToNextScreen(info: TrackNumberInfo) {
        // Example: a number already tracked as parcel 42 opens parcelDetails(42). The when has no
        // else, so Tracked, CourierDefined and Ambiguous cover every answer;
        // Screens.ambiguousTrackNumber splits Ambiguous further.
        router.navigateTo(
            when (info) {
                is TrackNumberInfo.Tracked -> Screens.parcelDetails(info.parcelId)
                is TrackNumberInfo.CourierDefined -> Screens.courierPreviewPopup(info)
                is TrackNumberInfo.Ambiguous -> Screens.ambiguousTrackNumber(info)
            }
        )
    }
}

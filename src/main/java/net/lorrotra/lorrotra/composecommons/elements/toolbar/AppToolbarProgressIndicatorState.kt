/*
 * Models the toolbar progress indicator as one of three parcelable states: hidden, indeterminate,
 * or a set fraction built from a percentage.
 */
package net.lorrotra.lorrotra.composecommons.elements.toolbar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AppToolbarProgressIndicatorState : Parcelable {

    companion object {
        fun progressOrGone(progress: Int): AppToolbarProgressIndicatorState {
            // Only exactly 100 gives Gone; any other value is divided by 100, so 40 becomes
            // Progress(0.4f).
            if (progress == 100) return Gone
            return Progress(
                progress = progress / 100f,
            )
        }
    }

    @Parcelize
    data object Gone : AppToolbarProgressIndicatorState()

    @Parcelize
    data object Indeterminate : AppToolbarProgressIndicatorState()

    @Parcelize
    data class Progress(
        val progress: Float,
    ) : AppToolbarProgressIndicatorState()

}

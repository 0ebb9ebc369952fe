/*
 * Decides whether the app-rating popup may show: never after an opt-out, and only after a full
 * month since the last postponement.
 */
package net.lorrotra.core.do_.you.like.app

import org.joda.time.DateTime
import org.joda.time.Months

data class DoYouLikeAppParams(
    val neverAskAgain: Boolean = false,
    val showLaterIso: String? = null,
) {
    /**
     * Parsed once from the ISO text, on first access.
     */
    private val showLater by lazy { showLaterIso?.let { DateTime.parse(it) } }

    fun checkPopupAvailable(): Boolean {
        return !neverAskAgain && enoughTimeAfterShowLater()
    }

    private fun enoughTimeAfterShowLater(): Boolean {
        // Counts whole months only: a postponement three weeks ago gives 0, so this returns false.
        // Without a postponement it returns true.
        return showLater?.let { Months.monthsBetween(it, DateTime.now()).months >= 1 } ?: true
    }

    companion object {

        fun showLater(): DoYouLikeAppParams {
            return DoYouLikeAppParams(
                neverAskAgain = false,
                showLaterIso = DateTime.now().toString(),
            )
        }

        fun neverAskAgain(): DoYouLikeAppParams {
            return DoYouLikeAppParams(
                neverAskAgain = true,
                showLaterIso = null,
            )
        }
    }
}

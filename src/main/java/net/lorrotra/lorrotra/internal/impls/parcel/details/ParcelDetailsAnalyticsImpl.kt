/*
 * Reports parcel details screen actions to Firebase Analytics; the only event logged here is a
 * share.
 */
package net.lorrotra.lorrotra.internal.impls.parcel.details

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsAnalytics

@Singleton
class ParcelDetailsAnalyticsImpl @Inject constructor(
    private val analytics: FirebaseAnalytics,
) : ParcelDetailsAnalytics {

    /**
     * Logs the standard SHARE event with the content type fixed to "pkg", so these shares can be
     * told apart from other content types.
     */
    override fun logShareParcelClickedEvent() = analytics.logEvent(
        FirebaseAnalytics.Event.SHARE,
        bundleOf(FirebaseAnalytics.Param.CONTENT_TYPE to "pkg"),
    )
}

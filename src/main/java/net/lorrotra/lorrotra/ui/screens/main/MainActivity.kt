package net.lorrotra.lorrotra.ui.screens.main

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.presentation.commons.ApplicationActivityMarker
import net.lorrotra.lorrotra.presentation.commons.RestrictionsAlertsUtil
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.screens.track.number.PutParcelStrategy
import net.lorrotra.lorrotra.ui.screens.track.number.startPutParcelActivity

/**
 * The main screen: the parcel list and the screens it opens live in its fragment container, under
 * the app router; its bar adds a parcel.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ApplicationActivityMarker {

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var restrictionsAlertsUtil: RestrictionsAlertsUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<View>(R.id.add_parcel).setOnClickListener { addParcel() }
        // A recreated activity has its fragments back already.
        if (savedInstanceState == null) {
            router.replaceScreen(Screens.parcelsList)
        }
    }

    /**
     * Counts as one more parcel: past the free limit the paywall opens instead.
     */
    private fun addParcel() {
        restrictionsAlertsUtil.handleAttemptToAddOneParcel {
            startPutParcelActivity(PutParcelStrategy.InputNewTrackNumber)
        }
    }
}

/*
 * Hosts the app's main screens. On a fresh start it asks the router to put the parcel list in the
 * container, then wires the add button and the two menu labels. Adding a parcel passes through the
 * restrictions util before any navigation happens. Settings is opened only when it is not already
 * on the fragment back stack.
 */
package net.lorrotra.lorrotra.ui.screens.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evviren.ad.AppOpenAdFriendlyActivityMarker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.presentation.commons.ApplicationActivityMarker
import net.lorrotra.lorrotra.presentation.commons.RestrictionsAlertsUtil
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.screens.track.number.PutParcelStrategy
import ua.com.selmelio.UserMessagingPlatformUtil

/**
 * The main screen: the parcel list and the screens it opens live in its fragment container, under
 * the app router. Its add button opens the input of a new track number while the free limit allows
 * one more parcel. Its menu switches between the parcels and the settings.
 * The app-open ad or paywall may show over it, and it asks for the ads consent.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ApplicationActivityMarker,
    AppOpenAdFriendlyActivityMarker, UserMessagingPlatformUtil.ActivityMarker {

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var restrictionsAlertsUtil: RestrictionsAlertsUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the router runs and before the findViewById calls below.
        setContentView(R.layout.activity_main)
        // A recreated activity has its fragments back already.
        if (savedInstanceState == null) {
            router.replaceScreen(Screens.parcelsList)
        }
        // The !! stops with an error at once if the layout has no view with this id.
        findViewById<View>(R.id.add_button)!!.setOnClickListener { addParcel() }
        findViewById<TextView>(R.id.menu_parcels)!!.apply { setText(R.string.bottom_parcels_label) }.setOnClickListener { goToParcelsList() }
        findViewById<TextView>(R.id.menu_settings)!!.apply { setText(R.string.bottom_settings_label) }.setOnClickListener { goToSettings() }
    }

    /**
     * The parcels tab is the root of the container, under the settings and the screens it opens.
     */
    private fun goToParcelsList() {
        router.backTo(Screens.parcelsList)
    }

    private fun goToSettings() {
        val fragments = supportFragmentManager
        // Scans the fragment back stack by entry name, and pushes settings only if no entry is
        // named Screens.SETTINGS_KEY, so a second tap does not stack another settings screen. With
        // an empty back stack the range 0 until 0 is empty, none() is true, and settings opens.
        if ((0 until fragments.backStackEntryCount).none { fragments.getBackStackEntryAt(it).name == Screens.SETTINGS_KEY }) {
            router.navigateTo(Screens.settings)
        }
    }

    private fun addParcel() {
        // Navigation sits inside the callback, so whether the input screen opens is left to the
        // util's check of the parcel limit.
        restrictionsAlertsUtil.handleAttemptToAddOneParcel {
            router.navigateTo(Screens.putParcel(PutParcelStrategy.InputNewTrackNumber))
        }
    }
}

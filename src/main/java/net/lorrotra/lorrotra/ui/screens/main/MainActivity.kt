package net.lorrotra.lorrotra.ui.screens.main

import android.os.Bundle
import com.evviren.ad.AppOpenAdFriendlyActivityMarker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.presentation.commons.ApplicationActivityMarker
import net.lorrotra.lorrotra.ui.Screens
import ua.com.selmelio.UserMessagingPlatformUtil

/**
 * The main screen: the parcel list and the screens it opens live in its fragment container, under
 * the app router. The app-open ad or paywall may show over it, and it asks for the ads consent.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ApplicationActivityMarker,
    AppOpenAdFriendlyActivityMarker, UserMessagingPlatformUtil.ActivityMarker {

    @Inject
    lateinit var router: AppRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // A recreated activity has its fragments back already.
        if (savedInstanceState == null) {
            router.replaceScreen(Screens.parcelsList)
        }
    }
}

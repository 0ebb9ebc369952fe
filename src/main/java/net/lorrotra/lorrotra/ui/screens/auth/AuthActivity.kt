/*
 * Hosts the authentication flow: navigation starts at the log-in form, and legacy back presses use
 * the ApplicationActivityMarker behaviour.
 */
package net.lorrotra.lorrotra.ui.screens.auth

import com.github.terrakok.cicerone.Screen
import dagger.hilt.android.AndroidEntryPoint
import net.lorrotra.lorrotra.presentation.commons.ApplicationActivityMarker
import net.lorrotra.lorrotra.ui.Screens
import ua.com.selmelio.UserMessagingPlatformUtil

@AndroidEntryPoint
class AuthActivity : BaseActivity(), UserMessagingPlatformUtil.ActivityMarker, ApplicationActivityMarker {
    override fun initialScreen(): Screen = Screens.logInForm
    /**
     * Kotlin needs an explicit super qualifier to pick which supertype's implementation runs here.
     */
    override fun onBackPressedLegacy() = super<ApplicationActivityMarker>.onBackPressedLegacy()
}

/*
 * Hosts the sign-up flow with Hilt injection and names the log-in screen as the screen to start
 * on.
 */
package net.lorrotra.lorrotra.ui.screens.signup

import com.github.terrakok.cicerone.Screen
import dagger.hilt.android.AndroidEntryPoint
import net.lorrotra.lorrotra.ui.Screens

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity() {

    override fun initialScreen(): Screen = Screens.logIn
}

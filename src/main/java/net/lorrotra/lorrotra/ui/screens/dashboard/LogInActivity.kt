/*
 * Activity that only names the log-in screen as its first screen.
 */
package net.lorrotra.lorrotra.ui.screens.dashboard

import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.SimpleActivity
import com.github.terrakok.cicerone.Screen

@Suppress("ProtectedInFinal")
class LogInActivity : SimpleActivity() {
    override fun initialScreen(): Screen = Screens.logIn
}

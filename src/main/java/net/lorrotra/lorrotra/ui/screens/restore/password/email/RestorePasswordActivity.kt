package net.lorrotra.lorrotra.ui.screens.restore.password.email

import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.hilt.android.AndroidEntryPoint
import net.lorrotra.lorrotra.ui.Screens

@AndroidEntryPoint
class RestorePasswordActivity : LoginActivity() {

    /**
     * This activity opens on the restore-password form as its first screen.
     */
    override fun initialScreen(): FragmentScreen = Screens.restorePasswordForm
}

/*
 * Hosts the password-restore flow and opens it on RestorePasswordFragment, with Hilt injecting the
 * activity.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.email

import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RestorePasswordActivity : Hilt_RestorePasswordActivity() {

    override fun initialScreen(): FragmentScreen = FragmentScreen { RestorePasswordFragment() }
}

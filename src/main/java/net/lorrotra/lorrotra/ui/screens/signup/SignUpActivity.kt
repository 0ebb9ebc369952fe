package net.lorrotra.lorrotra.ui.screens.signup

import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.hilt.android.AndroidEntryPoint
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.BindingActivity

@AndroidEntryPoint
class SignUpActivity : BindingActivity() {

    /**
     * The sign-up flow starts on the log-in form, not a sign-up screen.
     */
    override fun initialScreen(): FragmentScreen = Screens.logInForm
}

/*
 * Shows the log-in form and wires it to LogInViewModel. The binding gets this fragment as its
 * fragment variable, so layout actions can call goToGoogleLogin. The Google sign-in helper sends
 * the token it receives to processGoogleToken. The up button skips log-in and replaces the screen
 * with main.
 */
package net.lorrotra.lorrotra.ui.screens.auth.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.databinding.FragmentLogInBinding
import net.lorrotra.lorrotra.ui.common.utils.GoogleSignInUtil
import net.lorrotra.lorrotra.ui.common.utils.PrivacyPolicyUtil

@AndroidEntryPoint
class LogInFragment : Hilt_LogInFragment() {
    override val layoutId get() = R.layout.fragment_log_in

    override val viewModel: LogInViewModel by viewModels()

    override val titleId: Int
        get() = R.string.auth_label
    override fun upButtonClick() = viewModel.replaceWithMain()

    private lateinit var googleSignInUtil: GoogleSignInUtil

    @Inject
    lateinit var privacyPolicyUtil: PrivacyPolicyUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The helper is built in onCreate, before any view exists. goToGoogleLogin would throw on
        // the lateinit field if signIn ran earlier. The first callback argument is ignored, and
        // only the token is used.
        googleSignInUtil = GoogleSignInUtil(
            fragment = this,
            clientId = R.string.google_auth_server_client_id,
            onSuccess = { _, token ->
                viewModel.processGoogleToken(token)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Picks the first FragmentLogInBinding among the delegate's bindings. first() throws if
        // there is none.
        val dataBinding = delegate
            .bindings
            .filterIsInstance<FragmentLogInBinding>()
            .first()
            .apply {
                fragment = this@LogInFragment
            }

        privacyPolicyUtil.setAgreementTextTextTo(dataBinding.panelLogIn.termsAndPolicyAgreement)
    }

    fun goToGoogleLogin() {
        googleSignInUtil.signIn()
    }
}

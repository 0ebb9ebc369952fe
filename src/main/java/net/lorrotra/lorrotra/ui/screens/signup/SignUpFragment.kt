/*
 * Sign-up screen that starts Google or Facebook sign-in and passes the resulting token to
 * SignUpViewModel. onCreate builds the two sign-in helpers, each with a callback that forwards its
 * token to the view model. onViewCreated then passes the fragment to its layout binding and fills
 * in the privacy agreement text.
 */
package net.lorrotra.lorrotra.ui.screens.signup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.databinding.FragmentSignUpBinding
import net.lorrotra.lorrotra.ui.common.BindingFragment
import net.lorrotra.lorrotra.ui.common.utils.FacebookSignInUtil
import net.lorrotra.lorrotra.ui.common.utils.GoogleSignInUtil
import net.lorrotra.lorrotra.ui.common.utils.PrivacyPolicyUtil

@AndroidEntryPoint
class SignUpFragment : BindingFragment<SignUpViewModel>() {

    override val titleId: Int = R.string.sign_up

    /**
     * Up navigation goes through the view model's exit().
     */
    override val upButtonClick: View.OnClickListener = View.OnClickListener { viewModel.exit() }

    override val layoutId: Int = R.layout.fragment_sign_up

    override val viewModel: SignUpViewModel by viewModels()

    @Inject
    lateinit var privacyPolicyUtil: PrivacyPolicyUtil

    private lateinit var googleSignInUtil: GoogleSignInUtil
    private lateinit var facebookSignInUtil: FacebookSignInUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Google callback ignores its first argument and forwards only the token.
        googleSignInUtil = GoogleSignInUtil(this, R.string.google_auth_server_client_id, { _, token ->
            viewModel.processGoogleToken(token)
        })
        // Here the token is the first callback argument, the reverse of the Google callback.
        facebookSignInUtil = FacebookSignInUtil(this, { token, _ ->
            viewModel.processFacebookToken(token)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (delegate.bindings.filterIsInstance<FragmentSignUpBinding>()).first().also {
            it.setFragment(this)
            // The !! throws if panelSignIn is null.
            privacyPolicyUtil.setAgreementTextTextTo(it.panelSignIn!!.termsAndPolicyAgreement)
        }
    }

    /**
     * The helper is lateinit, so this works only after onCreate has run.
     */
    fun goToGoogleLogin() {
        googleSignInUtil.signIn()
    }

    fun goToFacebookLogin() {
        facebookSignInUtil.login()
    }
}

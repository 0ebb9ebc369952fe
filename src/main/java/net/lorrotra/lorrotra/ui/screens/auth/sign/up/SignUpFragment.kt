/*
 * Shows the sign-up screen. The login from the fragment's arguments seeds the view model through
 * an injected assisted factory. Google sign-in is set up in onCreate and started by
 * goToGoogleLogin, and it hands its token to the view model. Once the view exists, the fragment
 * binds itself to the layout and fills in the agreement text.
 */
package net.lorrotra.lorrotra.ui.screens.auth.sign.up

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.databinding.FragmentSignUpBinding
import net.lorrotra.lorrotra.ui.common.utils.GoogleSignInUtil
import net.lorrotra.lorrotra.ui.common.utils.PrivacyPolicyUtil
import ua.com.selmelio.extensions.serialization.lazilyRequireArgument

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {

    companion object {
        const val ARG_PARAMS = "ARG_PARAMS"
    }

    override val titleId = R.string.sign_up
    override fun upButtonClick() = viewModel.exit()

    @Inject
    lateinit var viewModelFactoryProducer: SignUpViewModel.ProviderFactory.Producer

    override val layoutId = R.layout.fragment_sign_up

    /**
     * Both this property and params are lazy, so the factory and the arguments are read only on
     * first access, and a retained view model never reaches the factory.
     */
    override val viewModel: SignUpViewModel by viewModels { viewModelFactoryProducer.create(params) }
    private val params: SignUpParams by lazilyRequireArgument(ARG_PARAMS)

    private lateinit var googleSignInUtil: GoogleSignInUtil

    @Inject
    lateinit var privacyPolicyUtil: PrivacyPolicyUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is built in onCreate, so goToGoogleLogin must not run before it. The callback drops
        // the credential and forwards only the token.
        googleSignInUtil = GoogleSignInUtil(
            this,
            R.string.google_auth_server_client_id,
            { credential, token ->
                viewModel.processGoogleToken(token)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // first() throws if no FragmentSignUpBinding is among the delegate's bindings.
        val binding = delegate.bindings.filterIsInstance<FragmentSignUpBinding>().first()

        binding.fragment = this

        binding.panelSignIn!!.apply {
            privacyPolicyUtil.setAgreementTextTextTo(termsAndPolicyAgreement)
        }
    }

    fun goToGoogleLogin() {
        googleSignInUtil.signIn()
    }
}

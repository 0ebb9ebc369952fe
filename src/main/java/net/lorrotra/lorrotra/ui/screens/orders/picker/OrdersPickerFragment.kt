/*
 * Shows the Compose order picker for an OrderCollection passed in the fragment arguments, with its
 * view model built from that collection through an injected factory. In onCreate the fragment
 * reads view model events while it is resumed. A LogoutFromGmail event clears stored credentials
 * and then replaces the current screen with the Gmail import screen for the event's account. The
 * screen's strings are built from the collection's source title.
 */
package net.lorrotra.lorrotra.ui.screens.orders.picker

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.ClearCredentialException
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.lorrotra.core._import.order.OrderCollection
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.internal.impls.OrderPickerStringsImpl
import net.lorrotra.lorrotra.order.picker.OrderPickerScreen
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.utils.FragmentWithComposeViewUtil
import ua.com.selmelio.extensions.serialization.throwSpecifiedValueNotFound

@AndroidEntryPoint
class OrdersPickerFragment : Hilt_OrdersPickerFragment() {

    companion object {
        /**
         * Key under which callers must put the serialized OrderCollection; the lazy orders
         * property reads it.
         */
        const val ARG_ORDERS = "ARG_ORDERS"
    }

    @Inject lateinit var viewUtil: FragmentWithComposeViewUtil
    @Inject lateinit var orderPickerStringsFactory: OrderPickerStringsImpl.Factory

    @Inject lateinit var router: AppRouter

    @Inject lateinit var viewModelFactoryProducer: OrdersPickerViewModel.ProviderFactory.Producer

    // Required serializable argument; fails if it is missing.
    private val orders: OrderCollection by lazy {
        val bundle = requireArguments()
        // API 33 and above uses the typed lookup; older versions use the deprecated untyped call
        // and cast the result.
        val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(ARG_ORDERS, OrderCollection::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(ARG_ORDERS) as OrderCollection?
        }
        value ?: throwSpecifiedValueNotFound(ARG_ORDERS)
    }
    /**
     * The factory receives orders only on the first access of viewModel, so a missing argument
     * fails at that point rather than when the fragment is constructed.
     */
    private val viewModel by viewModels<OrdersPickerViewModel> { viewModelFactoryProducer.create(orders) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // The loop is cancelled when the fragment leaves RESUMED and restarts on the next
            // resume, so no navigation runs while the fragment is paused; events() is called again
            // on each restart.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                for (event in viewModel.events()) {
                    when (event) {
                        is OrdersPickerViewModel.Event.LogoutFromGmail -> {
                            handleLogoutFromGmail(event)
                        }
                    }
                }
            }
        }
    }

    private suspend fun handleLogoutFromGmail(event: OrdersPickerViewModel.Event.LogoutFromGmail) {
        // Credentials are cleared before the screen is replaced. If clearing fails, the screen is
        // still replaced.
        logoutFromGoogle()
        router.replaceScreen(Screens.gmailImport(event.gmail))
    }

    private suspend fun logoutFromGoogle() {
        // A new CredentialManager is created from the activity on each logout.
        val credentialManager = CredentialManager.create(requireActivity())
        try {
            // Only ClearCredentialException is caught, so any other exception escapes
            // handleLogoutFromGmail and the screen is not replaced.
            credentialManager.clearCredentialState(ClearCredentialStateRequest())
        } catch (e: ClearCredentialException) {
            // Clearing is best effort; navigation proceeds regardless.
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewUtil.onCreateView(this) {
            // collectAsState recomposes the screen each time screenProps emits a new value.
            val screenProps by viewModel.screenProps.collectAsState()
            // The strings object is rebuilt from the source title on every recomposition.
            val strings = orderPickerStringsFactory.create(orders.source.title)
            OrderPickerScreen(screenProps, viewModel, strings)
        }
    }
}

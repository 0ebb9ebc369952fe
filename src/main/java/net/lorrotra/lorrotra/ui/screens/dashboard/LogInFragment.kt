/*
 * Fragment that inflates the log-in layout and lazily fetches its LogInViewModel from the injected
 * factory, scoped to this fragment.
 */
package net.lorrotra.lorrotra.ui.screens.dashboard

import androidx.lifecycle.ViewModelProvider
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.BindingFragment

@Suppress("ProtectedInFinal")
class LogInFragment : BindingFragment() {
    override val layoutId = R.layout.fragment_log_in

    override val viewModel: LogInViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LogInViewModel::class.java)
    }
}

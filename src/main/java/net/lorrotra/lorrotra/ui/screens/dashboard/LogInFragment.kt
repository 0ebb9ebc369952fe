package net.lorrotra.lorrotra.ui.screens.dashboard

import androidx.lifecycle.ViewModelProvider
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.BindingFragment

@Suppress("ProtectedInFinal")
class LogInFragment : BindingFragment() {
    override val layoutId = R.layout.fragment_log_in

    /**
     * Lazy, so the fragment's view model factory is read on first use, once it is attached.
     */
    override val viewModel: LogInViewModel by lazy {
        ViewModelProvider(this).get(LogInViewModel::class.java)
    }
}

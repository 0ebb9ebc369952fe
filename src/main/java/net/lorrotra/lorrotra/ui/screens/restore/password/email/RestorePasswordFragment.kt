/*
 * Shows the restore-password form using this title and layout, with its RestorePasswordViewModel
 * supplied by Hilt and scoped to the fragment; the up button closes the screen through that view
 * model's router.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.email

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.lorrotra.lorrotra.R

@AndroidEntryPoint
class RestorePasswordFragment : Hilt_RestorePasswordFragment() {

    override val titleId = R.string.restore_password_label
    override fun upButtonClick() = viewModel.router.exit()
    override val layoutId = R.layout.fragment_restore_password

    override val viewModel: RestorePasswordViewModel by viewModels()
}

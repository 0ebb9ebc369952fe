/*
 * Dialog for requesting a shop, bound to dialog_request_shop and to a RequestShopViewModel scoped
 * to this fragment.
 */
package net.lorrotra.lorrotra.ui.screens.request.shop

import android.content.DialogInterface
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.utils.FragmentKeyboardUtil

@AndroidEntryPoint
class RequestShopDialogFragment : Hilt_RequestShopDialogFragment() {

    override val layoutId: Int = R.layout.dialog_request_shop

    override val viewModel: RequestShopViewModel by viewModels()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal so the keyboard opened for the URL field does not stay on
        // screen.
        FragmentKeyboardUtil(this).tryToHideKeyboard()
    }

}

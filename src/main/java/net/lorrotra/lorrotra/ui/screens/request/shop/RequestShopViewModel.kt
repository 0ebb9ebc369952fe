/*
 * Backs the shop-request dialog with one URL field that takes focus on creation and submits on the
 * keyboard Done action. The URL goes to NetworkFacade on the IO dispatcher. Success leaves the
 * dialog and opens weWillAddShop, and failure shows an error alert.
 */
package net.lorrotra.lorrotra.ui.screens.request.shop

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel
import net.lorrotra.lorrotra.ui.common.utils.navigateToErrorAlert

class RequestShopViewModel @Inject constructor(
    private val router: AppRouter,
    private val facade: NetworkFacade
) : ViewModel() {

    val input: FieldViewModel = FieldViewModel(
        hintHolder = FieldViewModel.HintHolder.ByResourceId(R.string.shop_url),
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,
        imeOptions = EditorInfo.IME_ACTION_DONE,
        onIsValuePassLocalValidation = {
            tryToRequestShop()
            true
        }
    )
    val uploading = ObservableBoolean(false)

    init {
        input.requestFocus()
    }

    fun tryToRequestShop() {
        // Only an empty value is skipped, so input made of spaces is still sent.
        if (input.value.isNotEmpty()) {
            requestShop(input.value)
        }
    }

    private fun requestShop(shopUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                facade.requestShop(shopUrl)
                // Leaves the dialog's screen before weWillAddShop is opened.
                router.exit()
                router.navigateTo(Screens.weWillAddShop)
            } catch (e: Throwable) {
                router.navigateToErrorAlert(e)
            }
        }
    }

    fun exit() {
        // Leaves without sending anything.
        router.exit()
    }


}

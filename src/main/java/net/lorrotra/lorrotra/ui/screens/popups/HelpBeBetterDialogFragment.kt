/*
 * Follow-up dialog that offers to stop asking the user or to email support. showNever saves the
 * never-ask-again params on the IO dispatcher and dismisses only afterwards, on Main.
 * emailToSupport dismisses at once and hands off to the injected helper without storing any
 * answer.
 */
package net.lorrotra.lorrotra.ui.screens.popups

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import net.lorrotra.core.do_.you.like.app.DoYouLikeAppParams
import net.lorrotra.core.do_.you.like.app.DoYouLikeAppParamsRepository
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.utils.EmailToSupportHelper

@AndroidEntryPoint
class HelpBeBetterDialogFragment : Hilt_HelpBeBetterDialogFragment() {

    override val layoutId: Int = R.layout.dialog_help_be_better
    override val cancelable: Boolean = false

    @Inject
    lateinit var doYouLikeAppParamsRepository: DoYouLikeAppParamsRepository

    @Inject
    lateinit var emailToSupportHelper: EmailToSupportHelper

    fun showNever() {
        lifecycleScope.launch(Dispatchers.IO) {
            val params = DoYouLikeAppParams.neverAskAgain()
            doYouLikeAppParamsRepository.doYouLikeAppParams.set(
                params
            )
            withContext(Dispatchers.Main) {
                dismiss()
            }
        }
    }

    fun emailToSupport() {
        dismiss()
        // Runs right after dismiss, so the email flow starts while this dialog is already closing.
        emailToSupportHelper.startWriting()
    }
}

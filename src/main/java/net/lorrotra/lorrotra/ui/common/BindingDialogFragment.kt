/*
 * Builds its dialog like BaseDialogFragment but also binds an optional view model, replacing the
 * parent's onCreateDialog wholly.
 */
package net.lorrotra.lorrotra.ui.common

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import net.lorrotra.lorrotra.BR
import net.lorrotra.lorrotra.ui.common.utils.DialogFragmentDelegate
import net.lorrotra.lorrotra.ui.common.utils.setupAppDialogBackground

/**
 * A dialog whose data-binding layout gets the fragment as its dialogFragment variable and, when
 * the subclass has one, its view model as viewModel.
 */
abstract class BindingDialogFragment : BaseDialogFragment() {

    /**
     * Null by default, and then the layout's viewModel variable is never set.
     */
    open val viewModel: ViewModel? get() = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Repeats the parent's step, since this override does not call super.
        isCancelable = cancelable
        return DialogFragmentDelegate(layoutId).createDialogUsingDataBinding<ViewDataBinding> {
            setVariable(BR.dialogFragment, this@BindingDialogFragment)
            viewModel?.let { setVariable(BR.viewModel, it) }
        }.setupAppDialogBackground()
    }
}

/*
 * Creates the dialog from layoutId through DialogFragmentDelegate with data binding, hands the
 * fragment to the layout and applies the app's dialog background; subclasses supply the layout and
 * may turn off cancelling.
 */
package net.lorrotra.lorrotra.ui.common

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import net.lorrotra.lorrotra.BR
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.AppEvents
import net.lorrotra.lorrotra.ui.common.utils.DialogFragmentDelegate
import net.lorrotra.lorrotra.ui.common.utils.setupAppDialogBackground

/**
 * A dialog whose data-binding layout gets the fragment as its dialogFragment variable, so the
 * layout's buttons call the subclass's handlers.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Field-injected and lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var events: AppEvents

    protected abstract val layoutId: Int

    protected open val cancelable: Boolean = true

    val args: Bundle get() = requireArguments()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set on each dialog creation, so a subclass that overrides cancelable with false keeps
        // back presses and outside taps from closing it.
        isCancelable = cancelable
        return DialogFragmentDelegate(layoutId).createDialogUsingDataBinding<ViewDataBinding> {
            // A layout that declares no dialogFragment variable simply leaves it unset;
            // setVariable then returns false.
            setVariable(BR.dialogFragment, this@BaseDialogFragment)
        }.setupAppDialogBackground()
    }
}

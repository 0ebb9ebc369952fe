/*
 * Builds an AlertDialog for a DialogFragment with a data-bound layout as its content.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.app.Dialog
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

class DialogFragmentDelegate(
    @LayoutRes private val layoutId: Int,
    private val dialogFragment: DialogFragment,
) {
    fun <VDB : ViewDataBinding> createDialogUsingDataBinding(
        setupVariables: VDB.() -> Unit): Dialog {
        // The null parent leaves placement to the dialog.
        val binding = DataBindingUtil.inflate<VDB>(
            dialogFragment.layoutInflater,
            layoutId,
            null, false)

        val dialog = AlertDialog.Builder(dialogFragment.requireContext())
            .setView(binding.root)
            .create()

        // The caller's variables are set first, the dialog then drives LiveData updates as
        // lifecycle owner, and executePendingBindings applies the values at once rather than on
        // the next frame.
        binding.setupVariables()
        binding.lifecycleOwner = dialog
        binding.executePendingBindings()

        return dialog
    }

}

/*
 * Wraps a view the subclass builds in an AlertDialog and lets the subclass adjust the dialog
 * before it is shown.
 */
package net.lorrotra.lorrotra.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A dialog that shows the view its subclass builds, with the fragment's arguments at hand.
 */
abstract class AlertViewDialogFragment : DialogFragment() {

    /**
     * requireArguments throws IllegalStateException when the fragment was created without
     * arguments.
     */
    val args: Bundle get() = requireArguments()

    protected abstract fun onCreateAlertView(): View

    /**
     * Runs once the dialog is built, before it is shown.
     */
    open fun onDialogCreated(dialog: Dialog) {}

    /**
     * onCreateAlertView runs on every dialog creation, also after the fragment is recreated.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setView(onCreateAlertView()).create().also(::onDialogCreated)
}

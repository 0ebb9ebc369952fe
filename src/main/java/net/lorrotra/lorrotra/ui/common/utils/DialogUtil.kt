/*
 * Sets the app dialog background on the wrapped dialog, as setupAppDialogBackground does; throws
 * when the dialog has no window.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.app.Dialog
import net.lorrotra.lorrotra.R

@Deprecated("Use setupAppBackground() instead")
class DialogUtil(private val dialog: Dialog) {

    fun setupBackground() {
        dialog.window!!.setBackgroundDrawableResource(R.drawable.bg_dialog)
    }

}

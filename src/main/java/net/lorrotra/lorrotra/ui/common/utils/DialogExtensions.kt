/*
 * Gives a dialog the app's dialog background and returns it; throws if it has no window.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.app.Dialog
import net.lorrotra.lorrotra.R

inline fun <reified T: Dialog> T.setupAppDialogBackground() : T {
    window!!.setBackgroundDrawableResource(R.drawable.bg_dialog)
    return this
}

/*
 * Alert dialog whose title and text are read lazily from its arguments under ARG_TITLE and
 * ARG_TEXT, on first access.
 */
package net.lorrotra.lorrotra.ui.screens.popups

import dagger.hilt.android.AndroidEntryPoint
import net.lorrotra.lorrotra.R

@AndroidEntryPoint
class TitledAlertDialogFragment : Hilt_TitledAlertDialogFragment() {

    override val layoutId: Int = R.layout.dialog_titled_alert

    val title: String? by lazy { args.getString(ARG_TITLE) }

    val text: String? by lazy { args.getString(ARG_TEXT) }

    companion object {
        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_TEXT = "ARG_TEXT"
    }
}

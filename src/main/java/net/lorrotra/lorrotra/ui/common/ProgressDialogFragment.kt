/*
 * Shows Compose progress content, themed with LorrotraTheme, inside a DialogFragment that the user
 * can't dismiss.
 */
package net.lorrotra.lorrotra.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

/**
 * The progress dialog of Screens.progress(): a spinner with the loading text, closed by the
 * router's exit.
 */
class ProgressDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so back presses and outside taps never close it; only dismissing the
        // fragment does.
        isCancelable = false
    }

    /**
     * The default dialog of DialogFragment hosts this ComposeView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                LorrotraTheme {
                    // No cancel handler, in line with the dialog not being cancelable.
                    Content(onCancel = null)
                }
            }
        }
}

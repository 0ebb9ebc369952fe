package net.lorrotra.lorrotra.ui.common.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard of the fragment's window, if one is shown.
 */
class FragmentKeyboardUtil(private val fragment: Fragment) {

    fun tryToHideKeyboard() {
        val activity = fragment.activity ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

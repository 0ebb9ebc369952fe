/*
 * Does nothing while the fragment is detached, because its activity is then null.
 */
package net.lorrotra.lorrotra.ui.common.utils

import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard of the fragment's activity, if one is shown.
 */
class FragmentKeyboardUtil(private val fragment: Fragment) {

    fun tryToHideKeyboard() {
        fragment.activity?.hideKeyboard()
    }
}

/*
 * Extension helpers on FragmentActivity for finding fragments through the support fragment
 * manager, dismissing a dialog fragment, getting a navigator and hiding the soft keyboard.
 * hideKeyboard builds on currentFragment, which reads R.id.fragment_container.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.NavigatorImpl

/**
 * Searches from the end of the manager's fragment list, so the match added last wins. The
 * condition is only called on instances of F, and null is returned when nothing matches.
 */
inline fun <reified F : Fragment> FragmentActivity.tryToFind(condition: (F) -> Boolean): F? {
    return supportFragmentManager.fragments.findLast { it is F && condition(it) } as? F
}

/**
 * Each read builds a new NavigatorImpl bound to this activity.
 */
val FragmentActivity.navigator: NavigatorImpl get() = NavigatorImpl(this)

fun FragmentActivity.currentFragment(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.fragment_container)

inline fun <reified D : DialogFragment> FragmentActivity.dismissIfShown(): Boolean {
    // Fragments already being removed are skipped. dismissNow runs synchronously, and the return
    // inside let leaves the whole function with true.
    supportFragmentManager.fragments.findLast { it is D && !it.isRemoving }?.let {
        (it as D).dismissNow()
        return true
    }
    return false
}

fun FragmentActivity.hideKeyboard() {
    val currentFragment = currentFragment()
    // The fragment's root view is used first, then the focused view; if neither exists, nothing is
    // hidden.
    val view = if (currentFragment != null && currentFragment.view != null) {
        currentFragment.view!!.rootView
    } else currentFocus

    if (view != null) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

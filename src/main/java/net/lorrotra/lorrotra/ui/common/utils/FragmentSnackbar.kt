package net.lorrotra.lorrotra.ui.common.utils

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import net.lorrotra.lorrotra.presentation.commons.showAppSnackbar

/**
 * Shows the string in the app's snackbar over the fragment's view; throws if the view is gone.
 */
fun Fragment.showSnackbar(@StringRes textId: Int) = requireView().showAppSnackbar(getString(textId))

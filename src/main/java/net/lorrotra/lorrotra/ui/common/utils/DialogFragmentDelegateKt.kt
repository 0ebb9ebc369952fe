/*
 * Lets a DialogFragment build its delegate from only a layout id, passing itself as the fragment.
 */
@file:JvmName("DialogFragmentDelegateKt")

package net.lorrotra.lorrotra.ui.common.utils

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

inline fun DialogFragment.DialogFragmentDelegate(@LayoutRes layoutId: Int) =
    DialogFragmentDelegate(layoutId, this)

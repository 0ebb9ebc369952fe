package net.lorrotra.lorrotra.internal.binding

import android.view.View
import androidx.databinding.BindingConversion

/**
 * A visible flag of a layout becomes VISIBLE or GONE.
 */
@BindingConversion
fun booleanToVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

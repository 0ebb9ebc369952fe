/*
 * Converts dp or sp to pixels by system display density, truncating; e.g. 10 dp at density 2.75
 * gives 27.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.content.res.Resources

inline fun Int.getDpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

inline fun Int.getSpToPx() =
    (this * Resources.getSystem().displayMetrics.scaledDensity).toInt()

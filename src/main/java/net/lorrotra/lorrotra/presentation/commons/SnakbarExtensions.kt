/*
 * Shows a short Snackbar tinted with the app accent colour, with white action text and centred
 * message text.
 */
package net.lorrotra.lorrotra.presentation.commons

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import net.lorrotra.lorrotra.R as AppR

fun View.showAppSnackbar(text: String) =
    Snackbar
        .make(this, text, Snackbar.LENGTH_SHORT)
        .setActionTextColor(Color.WHITE)
        .setBackgroundTint(context.getColor(AppR.color.accent))
        .alignTextToCenter()
        .show()

/**
 * If the Material text view is not found, the null-check skips alignment; the same Snackbar is
 * returned for chaining.
 */
fun Snackbar.alignTextToCenter(): Snackbar {
    this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        ?.textAlignment = View.TEXT_ALIGNMENT_CENTER
    return this
}

/*
 * Adds click throttling and a layout-change callback without arguments to View.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.view.View
import net.lorrotra.lorrotra.R

// Ignores clicks that follow the previous handled click within 350 ms.
fun View.setIntelligentOnClick(onClick: View.OnClickListener?) {
    if (onClick == null) {
        setOnClickListener(null)
    } else {
        setOnClickListener {
            // The last handled click time is kept as a tag on the view itself, so every listener
            // set through this function on the same view shares it.
            val lastClickAt = getTag(R.id.last_click_time_ms) as Long?
            val now = System.currentTimeMillis()
            if (lastClickAt == null || now - lastClickAt > 350) {
                onClick.onClick(it)
                // The time is recorded only for handled clicks. With clicks at 0, 300 and 400 ms,
                // the click at 300 is dropped and the one at 400 runs, because 400 − 0 > 350.
                setTag(R.id.last_click_time_ms, now)
            }
        }
    }
}

fun View.addOnLayoutChangedListener(onLayoutChanged: () -> Unit) {
    // All nine listener arguments are ignored, so the callback never sees the old or new bounds.
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        onLayoutChanged()
    }
}

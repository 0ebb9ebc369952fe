/*
 * Runs a Runnable that rewrites the text and posts itself again; it starts when the view is
 * attached and visible, and is removed when the view is hidden or detached.
 */
package net.lorrotra.lorrotra.ui.common.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Three dots that appear one after another and start again, while the view is shown.
 */
class DynamicEllipsisView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var dots = 0

    private val step = object : Runnable {
        override fun run() {
            // The count cycles 0, 1, 2, 3, 0, so the text goes from empty to three dots and back
            // to empty.
            dots = (dots + 1) % 4
            text = ".".repeat(dots)
            // At 400 ms a step, one cycle takes 1.6 s.
            postDelayed(this, STEP_MILLIS)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isShown) post(step)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Removed first, so a second post never doubles the running callbacks and the speed.
        removeCallbacks(step)
        if (isVisible && isAttachedToWindow) post(step)
    }

    override fun onDetachedFromWindow() {
        // Without this the posted step would keep rescheduling itself after the view leaves the
        // window.
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val STEP_MILLIS = 400L
    }
}

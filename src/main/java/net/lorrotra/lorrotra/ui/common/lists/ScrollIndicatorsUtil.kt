/*
 * Wraps a RecyclerView in a FrameLayout that overlays drawable strips on its top and bottom edges.
 * Each strip shows only while the list can scroll further in that direction. A Hilt assisted
 * factory supplies the strip height and drawables, and the application context is injected.
 * addIndicatorsTo takes the recycler out of its parent and places it in the frame with the strips.
 * It attaches a scroll listener, then puts the frame back at the same index with the recycler's
 * old layout params.
 */
package net.lorrotra.lorrotra.ui.common.lists

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import net.lorrotra.lorrotra.ui.common.utils.drawable

class ScrollIndicatorsUtil @AssistedInject constructor(
    @Assisted("indicatorHeightPx") private val indicatorHeightPx: Int,
    @Assisted("topIndicatorId")
    @DrawableRes topIndicatorId: Int,
    @Assisted("bottomIndicatorId")
    @DrawableRes bottomIndicatorId: Int,
    @ApplicationContext
    private val context: Context
) {
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("indicatorHeightPx") indicatorHeightPx: Int,
            @Assisted("topIndicatorId") @DrawableRes topIndicatorId: Int,
            @Assisted("bottomIndicatorId")
            @DrawableRes bottomIndicatorId: Int
        )
                : ScrollIndicatorsUtil
    }

    /**
     * Both drawables are loaded once, when the instance is created.
     */
    private val top = context.drawable(topIndicatorId)
    private val bottom = context.drawable(bottomIndicatorId)

    fun addIndicatorsTo(recyclerView: RecyclerView) {
        // This throws if the recycler is not attached to a ViewGroup parent.
        val recyclerParent = recyclerView.parent as ViewGroup
        // Keeping the index means the frame takes the recycler's place among its siblings.
        val recyclerIdxInParent = recyclerParent.indexOfChild(recyclerView)
        // Params are taken before removal so the frame can take the recycler's place with them.
        val params = recyclerView.layoutParams
        // A view can have only one parent, so it must leave its old one before the frame adds it.
        recyclerParent.removeView(recyclerView)
        val frame = FrameLayout(context)
        // The recycler is added first, so the strips added later draw on top of it.
        frame.addView(recyclerView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        val indicators = addIndicatorsTo(frame)
        // RecyclerView also calls onScrolled with zero deltas after a layout changes the visible
        // range, so the strips are updated before any scrolling.
        recyclerView.addOnScrollListener(OnScrollListenerImpl(indicators))
        recyclerParent.addView(frame, recyclerIdxInParent, params)
    }

    private fun addIndicatorsTo(frame: FrameLayout): Indicators {
        val topV = createIndicatorView(context, top, Gravity.TOP)
        val botV = createIndicatorView(context, bottom, Gravity.BOTTOM)
        frame.addView(topV)
        frame.addView(botV)
        return Indicators(topV, botV)
    }

    private fun createIndicatorView(context: Context, image: Drawable, gravity: Int) = View(context).also {
        it.background = image
        // Each strip spans the full width at the given pixel height, and its gravity pins it to
        // the top or bottom edge.
        it.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, indicatorHeightPx, gravity)
    }

    private class Indicators(val top: View, val bottom: View)

    private class OnScrollListenerImpl(private val indicators: Indicators) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // At the top of the list, canScrollVertically(-1) is false, so the top strip is gone.
            indicators.top.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
            indicators.bottom.visibility = if (recyclerView.canScrollVertically(1)) View.VISIBLE else View.GONE
        }
    }
}

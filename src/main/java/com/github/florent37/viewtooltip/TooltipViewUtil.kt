/*
 * Shows at most one tooltip per anchor view over a fragment's activity window, styled by lambdas
 * gathered in Builder. closePreviousAndShow closes any tooltip tracked for the anchor, runs every
 * mutation on a fresh Params and copies its non-null fields onto a new TooltipView. It then
 * attaches scroll listeners that dismiss the tooltip, and after 100 ms adds it to the decor view,
 * placed relative to the anchor. currentTooltips maps each anchor to its latest tooltip and is
 * shared by the show path, the scroll listeners and removeTooltipFromViewNow.
 */
package com.github.florent37.viewtooltip

import android.content.Context
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Instances come only from Builder.build or the companion build, since the constructor is private.
 */
class TooltipViewUtil private constructor(
    private val fragment: Fragment,
    private val mutations: List<(Params, Context) -> Unit>,
) {

    /**
     * Holds one entry per anchor. An entry is written only when the fragment has an activity, and
     * it is cleared on close or scroll.
     */
    private val currentTooltips = mutableMapOf<View, TooltipView>()


    class Builder(private val fragment: Fragment) {
        // Mutations run in the order added, all on the same Params, so a later block overwrites
        // fields set by an earlier one.
        private val mutations = mutableListOf<(Params, Context) -> Unit>()

        fun applyStyle(block: (Params, Context) -> Unit) {
            mutations.add(block)
        }

        // The provider is invoked on every show, not at registration, so the RecyclerView is
        // looked up each time a tooltip opens.
        fun hideOnScrollingOfRecyclerView(recyclerViewProvider: () -> RecyclerView) {
            mutations.add { params, context ->
                params.recyclerView = recyclerViewProvider.invoke()
            }
        }

        fun hideOnScrollingOfNestedScrollView(nestedScrollViewProvider: () -> NestedScrollView) {
            mutations.add { params, context ->
                params.nestedScrollView = nestedScrollViewProvider.invoke()
            }
        }

        fun hideOnScrollingOfScrollView(scrollViewProvider: () -> ScrollView) {
            mutations.add { params, context ->
                params.scrollView = scrollViewProvider.invoke()
            }
        }

        fun build(): TooltipViewUtil = TooltipViewUtil(fragment, mutations)

    }

    companion object {
        /**
         * Runs the block on a new Builder, so its calls register mutations before build takes the
         * list.
         */
        fun build(fragment: Fragment, block: Builder.() -> Unit): TooltipViewUtil {
            return Builder(fragment)
                .apply(block)
                .build()
        }
    }


    fun closePreviousAndShow(view: View, @StringRes textRes: Int) {
        // Closing first keeps the one-tooltip-per-anchor rule, even when called repeatedly for the
        // same view.
        removeTooltipFromViewNow(view)

        val tooltipView = TooltipView(fragment.requireContext())

        // Each show gets its own Params, so values from an earlier show never carry over.
        val params = Params()
        mutations.forEach {
            it.invoke(params, fragment.requireContext())
        }

        setupView(tooltipView, params, textRes)
        // Listeners attach before the delayed add. A scroll during the 100 ms delay clears the map
        // entry, so the guard below skips adding the tooltip.
        setupScrollListener(view, tooltipView, params)

        if (fragment.activity != null) {
            val activity = fragment.requireActivity()
            val root = activity.window.decorView as ViewGroup

            view.postDelayed({
                // A tooltip closed or replaced before this runs is no longer tracked and is not added.
                if (currentTooltips[view] !== tooltipView) return@postDelayed
                // Starts from the anchor's visible rect in screen coordinates, which may be
                // clipped by scrolling parents.
                val scopeRect = Rect()
                view.getGlobalVisibleRect(scopeRect)

                //get the visible rect and offset of the root view
                val rect = Rect()
                val point = Point()

                //get the drawing (x,y) coordinates from parent
                root.getGlobalVisibleRect(rect, point)

                //set the tooltip origin
                val locationOnScreen = IntArray(2)
                view.getLocationOnScreen(locationOnScreen)

                // Left is replaced by the anchor's real screen x, so a left-clipped anchor still
                // reports its true left edge.
                scopeRect.left = locationOnScreen[0]
                // Example: with visible rect (40, 300, 200, 360) and root offset (0, 24), the
                // scope becomes (40, 276, 200, 336).
                scopeRect.top -= point.y
                scopeRect.bottom -= point.y
                scopeRect.left -= point.x
                scopeRect.right -= point.x

                root.addView(tooltipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Setup waits for the first pre-draw, when the tooltip has been measured. The
                // listener removes itself so setup runs once, and returning false skips that one
                // frame's draw.
                tooltipView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        tooltipView.setup(scopeRect, root.width)
                        tooltipView.viewTreeObserver.removeOnPreDrawListener(this)
                        return false
                    }
                })
            }, 100)

            // Recorded right after posting, so the delayed runnable's identity check sees this
            // tooltip unless it was closed or replaced first.
            currentTooltips[view] = tooltipView
        }
    }

    /**
     * Only fields a mutation set are applied. Null fields leave TooltipView's own defaults
     * unchanged.
     */
    private fun setupView(tooltipView: TooltipView, params: Params, @StringRes textRes: Int) {
        tooltipView.setText(textRes)
        params.withShadow?.let(tooltipView::setWithShadow)
        params.arrowWidth?.let(tooltipView::setArrowWidth)
        params.arrowHeight?.let(tooltipView::setArrowHeight)
        params.arrowSourceMargin?.let(tooltipView::setArrowSourceMargin)
        params.arrowTargetMargin?.let(tooltipView::setArrowTargetMargin)
        params.align?.let(tooltipView::setAlign)
        params.duration?.let(tooltipView::setDuration)
        params.corners?.let(tooltipView::setCorner)
        params.paint?.let(tooltipView::setPaint)
        params.animation?.let(tooltipView::setTooltipAnimation)
        params.textTypeFace?.let(tooltipView::setTextTypeFace)
        params.textSize?.let(tooltipView::setTextSize)
        params.padding?.let {
            tooltipView.paddingTop = it.top
            tooltipView.paddingLeft = it.left
            tooltipView.paddingRight = it.right
            tooltipView.paddingBottom = it.bottom
        }
        params.margin?.let {
            tooltipView.setMargin(it.left, it.top, it.right, it.bottom)
        }
        params.shadowColor?.let(tooltipView::setShadowColor)
        params.textGravity?.let(tooltipView::setTextGravity)
        params.textColor?.let(tooltipView::setTextColor)
        params.color?.let(tooltipView::setColor)
        // Without a configured position, the tooltip's current position is reapplied.
        tooltipView.setPosition(
            params.position ?: tooltipView.position
        )
    }

    private fun setupScrollListener(view: View, tooltipView: TooltipView, params: Params) {
        val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
            // Any scroll state change dismisses the tooltip, including the change back to idle.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                removeTooltipFromViewNow(view)
            }
        }
        val onScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
            removeTooltipFromViewNow(view)
        }
        val onNestedScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
            removeTooltipFromViewNow(view)
        }
        params.recyclerView?.addOnScrollListener(onScrollListener)
        params.scrollView?.viewTreeObserver?.addOnScrollChangedListener(onScrollChangedListener)
        params.nestedScrollView?.viewTreeObserver?.addOnScrollChangedListener(onNestedScrollChangedListener)

        // Unregisters all three listeners when the tooltip reports hiding, so closed tooltips do
        // not keep scroll hooks.
        tooltipView.setListenerHide { view ->
            params.recyclerView?.removeOnScrollListener(onScrollListener)
            params.scrollView?.viewTreeObserver?.removeOnScrollChangedListener(onScrollChangedListener)
            params.nestedScrollView?.viewTreeObserver?.removeOnScrollChangedListener(onNestedScrollChangedListener)
        }
    }

    /**
     * Safe to call for an untracked view: the lookup yields null and remove does nothing.
     */
    private fun removeTooltipFromViewNow(view: View) {
        val tooltip = currentTooltips[view]
        tooltip?.closeNow()
        currentTooltips.remove(view)
    }

    /**
     * Each null field means "not configured". The scroll-container fields are internal, so callers
     * outside the module set them only through the Builder hide methods.
     */
    class Params(
        var padding: Rect? = null,
        var margin: Rect? = null,
        var corners: Int? = null,
        var textGravity: Int? = null,
        var color: Int? = null,
        var textColor: Int? = null,
        var shadowColor: Int? = null,
        var position: Position? = null,
        var withShadow: Boolean? = null,
        var arrowWidth: Int? = null,
        var arrowHeight: Int? = null,
        var arrowSourceMargin: Int? = null,
        var arrowTargetMargin: Int? = null,
        var align: ALIGN? = null,
        var duration: Long? = null,
        var paint: Paint? = null,
        var animation: TooltipAnimation? = null,
        var textTypeFace: Typeface? = null,
        var textSize: Float? = null,
        internal var recyclerView: RecyclerView? = null,
        internal var nestedScrollView: NestedScrollView? = null,
        internal var scrollView: ScrollView? = null,
    )

}

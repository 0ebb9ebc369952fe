/*
 * Stands in for the SwipeLayout of rambler swipe-layout (ru.rambler.android:swipe-layout), which no
 * registry here serves. Only the members the app calls: the listener type and setOnSwipeListener.
 * A horizontal drag moves the children with the finger; the start of a drag is reported with its
 * direction, and once a child has moved a third of the layout's width the clamp is reported (once
 * per drag). On release the children slide back to their place.
 */
package ru.rambler.libs.swipe_layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnSwipeListener {
        fun onBeginSwipe(swipeLayout: SwipeLayout, moveToRight: Boolean)
        fun onSwipeClampReached(swipeLayout: SwipeLayout, moveToRight: Boolean)
        /**
         * This stub never calls the two sticky-edge callbacks, which the library calls when a
         * dragged view reaches a sticky edge.
         */
        fun onLeftStickyEdge(swipeLayout: SwipeLayout, moveToRight: Boolean)
        fun onRightStickyEdge(swipeLayout: SwipeLayout, moveToRight: Boolean)
    }

    private var listener: OnSwipeListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var clampReached = false

    fun setOnSwipeListener(listener: OnSwipeListener?) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x; downY = ev.y; dragging = false; clampReached = false
            }
            MotionEvent.ACTION_MOVE -> if (!dragging) startDragIfHorizontal(ev)
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x; downY = event.y; dragging = false; clampReached = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) startDragIfHorizontal(event)
                if (dragging) moveChildren(event.x - downX)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) settleBack()
                dragging = false
            }
        }
        return true
    }

    private fun startDragIfHorizontal(ev: MotionEvent) {
        val dx = ev.x - downX
        if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
            dragging = true
            parent?.requestDisallowInterceptTouchEvent(true)
            listener?.onBeginSwipe(this, dx > 0)
        }
    }

    private fun moveChildren(dx: Float) {
        val clamp = width / 3f
        val offset = dx.coerceIn(-clamp, clamp)
        for (i in 0 until childCount) getChildAt(i).translationX = offset
        if (!clampReached && clamp > 0 && abs(offset) >= clamp) {
            clampReached = true
            listener?.onSwipeClampReached(this, dx > 0)
        }
    }

    private fun settleBack() {
        // Release always slides the children back here, while the library can leave a side view
        // open at its sticky or clamp position.
        for (i in 0 until childCount) getChildAt(i).animate().translationX(0f).start()
    }
}

/*
 * Adapts the swipe library's four-callback listener to two optional callbacks. Swipe start and
 * clamp reached are forwarded with their direction, and sticky-edge events are ignored.
 */
package net.lorrotra.lorrotra.internal.binding

import ru.rambler.libs.swipe_layout.SwipeLayout

class OnSwipeListenerImpl: SwipeLayout.OnSwipeListener {

    var onSwipedListener: OnSwipedListener? = null
    var onBeginSwipe: OnBeginSwipeListener? = null

    /**
     * Replaces both callbacks together. Passing null for either one silences that event until it
     * is set again.
     */
    fun setListeners(onSwipedListener: OnSwipedListener?, onBeginSwipe: OnBeginSwipeListener?) {
        this.onSwipedListener = onSwipedListener
        this.onBeginSwipe = onBeginSwipe
    }

    override fun onLeftStickyEdge(swipeLayout: SwipeLayout, moveToRight: Boolean) {
        // NONE
    }

    override fun onRightStickyEdge(swipeLayout: SwipeLayout, moveToRight: Boolean) {
        // NONE
    }

    override fun onBeginSwipe(swipeLayout: SwipeLayout, moveToRight: Boolean) {
        onBeginSwipe?.onBeginSwipe(moveToRight)
    }

    /**
     * Reaching the clamp is what counts as a finished swipe.
     */
    override fun onSwipeClampReached(swipeLayout: SwipeLayout, moveToRight: Boolean) {
        onSwipedListener?.onSwiped(moveToRight)
    }

}

/*
 * Tracks a RecyclerView's first and last completely visible item positions on every scroll and
 * reports changes to up to three optional callbacks. from() attaches at most one instance to each
 * view and keeps it in a view tag, so separate binding adapters share it. onScrolled writes the
 * two observed positions. Their observers fire callbacks only when a value actually changes, and
 * the top flag is true exactly when the first completely visible position is 0.
 */
package net.lorrotra.lorrotra.internal.binding.recycler.view

import androidx.databinding.adapters.ListenerUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import net.lorrotra.lorrotra.R

class ScrollCallbacks private constructor() : RecyclerView.OnScrollListener() {

    interface OnScrolledToTopChanged {
        fun onScrolledToTopChanged(scrolledToTop: Boolean)
    }

    interface OnFirstCompletelyVisiblePositionChanged {
        fun onFirstCompletelyVisiblePositionChanged(position: Int)
    }

    interface OnLastCompletelyVisiblePositionChanged {
        fun onLastCompletelyVisiblePositionChanged(position: Int)
    }

    var onScrolledToTopChanged: OnScrolledToTopChanged? = null
    var onFirstCompletelyVisiblePositionChanged: OnFirstCompletelyVisiblePositionChanged? = null
    var onLastCompletelyVisiblePositionChanged: OnLastCompletelyVisiblePositionChanged? = null

    /**
     * Starts at NO_POSITION, so the first scroll that finds an item reports it. If no item is
     * completely visible, the finders return NO_POSITION, and that is reported as a change too.
     */
    private var firstCompletelyVisiblePosition by Delegates.observable(RecyclerView.NO_POSITION) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            onScrolledToTopChanged?.onScrolledToTopChanged(newValue == 0)
            onFirstCompletelyVisiblePositionChanged?.onFirstCompletelyVisiblePositionChanged(newValue)
        }
    }

    private var lastCompletelyVisiblePosition by Delegates.observable(RecyclerView.NO_POSITION) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            onLastCompletelyVisiblePositionChanged?.onLastCompletelyVisiblePositionChanged(newValue)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (recyclerView.layoutManager as LinearLayoutManager)
            .run {
                firstCompletelyVisiblePosition =
                    findFirstCompletelyVisibleItemPosition()
                lastCompletelyVisiblePosition =
                    findLastCompletelyVisibleItemPosition()
            }
    }

    companion object {

        fun from(recyclerView: RecyclerView): ScrollCallbacks {
            // One listener instance per view, kept in the view's tag
            var listener = ListenerUtil.getListener<ScrollCallbacks>(recyclerView, R.id.scroll_callbacks)
            if (listener == null) {
                listener = ScrollCallbacks()
                recyclerView.addOnScrollListener(listener)
                ListenerUtil.trackListener(recyclerView, listener, R.id.scroll_callbacks)
            }
            return listener
        }
    }
}

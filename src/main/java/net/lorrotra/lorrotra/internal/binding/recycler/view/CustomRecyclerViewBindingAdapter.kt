/*
 * Data binding adapters that install a RecyclerView's layout manager from a factory and pass three
 * optional scroll callbacks to a shared ScrollCallbacks listener for the view.
 */
package net.lorrotra.lorrotra.internal.binding.recycler.view

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("layoutManager")
fun RecyclerView.setLayoutManager(factory: LayoutManagerFactory) {
    // The factory is used only when no layout manager is set yet, so rebinding never replaces an
    // existing one.
    if (layoutManager == null)
        layoutManager = factory.create(context)
}

@BindingAdapter(
    value = ["onScrolledToTopChanged", "onFirstCompletelyVisiblePositionChanged", "onLastCompletelyVisiblePositionChanged"],
    requireAll = false
)
fun RecyclerView.setScrollCallbacks(
    onScrolledToTopChanged: ScrollCallbacks.OnScrolledToTopChanged?,
    onFirstCompletelyVisiblePositionChanged: ScrollCallbacks.OnFirstCompletelyVisiblePositionChanged?,
    onLastCompletelyVisiblePositionChanged: ScrollCallbacks.OnLastCompletelyVisiblePositionChanged?
) {
    // Because requireAll is false, any attribute missing from the layout arrives as null, and that
    // clears the matching callback on the shared listener.
    val callbacks = ScrollCallbacks.from(this)
    callbacks.onScrolledToTopChanged = onScrolledToTopChanged
    callbacks.onFirstCompletelyVisiblePositionChanged = onFirstCompletelyVisiblePositionChanged
    callbacks.onLastCompletelyVisiblePositionChanged = onLastCompletelyVisiblePositionChanged
}

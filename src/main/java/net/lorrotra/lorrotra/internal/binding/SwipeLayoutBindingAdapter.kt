/*
 * Lets layout XML set onSwiped, onBeginSwipe or both on a SwipeLayout through one adapter object
 * per view.
 */
package net.lorrotra.lorrotra.internal.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil

import net.lorrotra.lorrotra.R

import ru.rambler.libs.swipe_layout.SwipeLayout

@BindingAdapter(
        value = ["onSwiped", "onBeginSwipe"],
        requireAll = false
)
fun SwipeLayout.setOnSwipedListener(onSwiped: OnSwipedListener?, onBeginSwipe: OnBeginSwipeListener?) {
    // The adapter is cached in the view's tag, so rebinding swaps callbacks instead of installing
    // another library listener.
    var listener = ListenerUtil.getListener<OnSwipeListenerImpl>(this, R.id.on_swipe_listener)
    if (listener == null) {
        listener = OnSwipeListenerImpl()
        setOnSwipeListener(listener)
        ListenerUtil.trackListener(this, listener, R.id.on_swipe_listener)
    }
    listener.setListeners(onSwiped, onBeginSwipe)
}

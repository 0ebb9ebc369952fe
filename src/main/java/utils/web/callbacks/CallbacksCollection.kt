/*
 * Keeps callbacks in the order they were added and runs a notification on each one. Duplicates are
 * kept, and remove drops only the first match.
 */
package utils.web.callbacks

internal class CallbacksCollection<C> {

    private val callbacks = ArrayList<C>()

    fun add(callback: C) {
        callbacks += callback
    }

    fun remove(callback: C) {
        callbacks -= callback
    }

    fun broadcast(notification: C.() -> Unit) {
        callbacks.forEach(notification)
    }
}

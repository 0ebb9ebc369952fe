/*
 * Keeps a set of callbacks, each stored once, and runs a given action on every one.
 */
package utils.web

class CallbacksRegistry<C : Any> {
    private val callbacks = mutableSetOf<C>()

    fun notify(notification: C.() -> Unit) {
      callbacks.forEach(notification)
    }
    fun add(callback: C) {
        callbacks.add(callback)
    }

    fun remove(callback: C) {
        callbacks.remove(callback)
    }
}

/*
 * Single-method callback for a finished swipe, usable as a lambda.
 */
package net.lorrotra.lorrotra.internal.binding

fun interface OnSwipedListener {
    fun onSwiped(moveToRight: Boolean)
}

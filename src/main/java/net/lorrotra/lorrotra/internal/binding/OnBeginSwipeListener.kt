/*
 * Callback fired when a swipe starts, carrying its direction.
 */
package net.lorrotra.lorrotra.internal.binding

interface OnBeginSwipeListener {
	fun onBeginSwipe(moveToRight: Boolean)
}

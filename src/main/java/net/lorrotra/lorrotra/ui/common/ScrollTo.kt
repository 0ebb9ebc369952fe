package net.lorrotra.lorrotra.ui.common

/**
 * A one-shot command for a bound list: scroll to the item at position.
 */
class ScrollTo(val position: Int)

package net.lorrotra.lorrotra.composecommons

/**
 * As a data class, equality and hashing use both listId and item.
 */
data class ListIdAndItem<out T : Any>(val listId: Long, val item: T)

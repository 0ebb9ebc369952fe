package net.lorrotra.lorrotra.ui.common

/**
 * A request to a bound view to take the focus; the binding sets its field back to null once done.
 */
class RequestFocus

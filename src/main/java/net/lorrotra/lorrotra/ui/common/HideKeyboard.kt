package net.lorrotra.lorrotra.ui.common

/**
 * A request to a bound input to hide the keyboard; the binding sets its field back to null once done.
 */
class HideKeyboard

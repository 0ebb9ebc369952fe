package net.lorrotra.lorrotra.ui.common

/**
 * A request to a bound input to put the cursor after its text; the binding sets its field back to
 * null once done.
 */
class MoveCursorToEnd

/*
 * A fun interface, so a Kotlin lambda can serve as the listener.
 */
package net.lorrotra.lorrotra.internal.binding

/**
 * Hears a tap on one segment of a text set by setClickableSegments; it gets the segment's text.
 */
fun interface OnSegmentClickListener {
    fun onSegmentClick(segment: String)
}

/*
 * Places a composable to the right of a start anchor with a width that fills its constraints, and
 * picks its vertical position by whether the given text is present.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainTextBelowTitle(
    private val startAnchor: ConstrainedLayoutReference,
    private val text: AnnotatedString?,
    private val topAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(startAnchor.end)
            // Non-empty text puts the element below the top anchor, while null or empty text
            // centres it on the start anchor instead; whitespace-only text still counts as
            // present.
            if (!text.isNullOrEmpty()) {
                top.linkTo(topAnchor.bottom)
            } else {
                centerVerticallyTo(startAnchor)
            }
            width = Dimension.fillToConstraints
        }
    }
}

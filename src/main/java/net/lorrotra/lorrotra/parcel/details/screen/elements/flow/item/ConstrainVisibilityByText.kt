/*
 * Places a composable directly under an anchor with the anchor's horizontal span, and ties its
 * visibility to whether the text has visible content.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.evviren.compose.commons.setVisibilityTo

internal class ConstrainVisibilityByText(
    private val anchor: ConstrainedLayoutReference,
    private val text: AnnotatedString?,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(anchor.bottom)
            start.linkTo(anchor.start)
            end.linkTo(anchor.end)
            width = Dimension.fillToConstraints
            // The argument is true only for text containing a non-whitespace character, so null,
            // empty or all-space text passes false.
            setVisibilityTo(!text.isNullOrBlank())
        }
    }
}

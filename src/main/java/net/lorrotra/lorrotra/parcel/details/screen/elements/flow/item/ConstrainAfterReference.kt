/*
 * Places a composable to the right of a reference, spanning to the parent's end and centred
 * vertically on the reference.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainAfterReference(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(reference.end)
            end.linkTo(parent.end)
            centerVerticallyTo(reference)
            // fillToConstraints makes the width fill the gap between the reference's end and the
            // parent's end instead of wrapping the content.
            width = Dimension.fillToConstraints
        }
    }
}

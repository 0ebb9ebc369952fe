/*
 * Places a composable under a reference, matching the reference's horizontal span and stretching
 * down to the parent's bottom.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowReference(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(reference.start)
            end.linkTo(reference.end)
            top.linkTo(reference.bottom)
            bottom.linkTo(parent.bottom)
            // fillToConstraints gives it the full height from the reference's bottom down to the
            // parent's bottom instead of its own measured height.
            height = Dimension.fillToConstraints
        }
    }
}

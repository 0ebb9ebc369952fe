/*
 * Places a composable between a start anchor and the parent's end, and chooses between
 * top-aligning it to a horizontal anchor and centring it vertically on the start anchor.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class ConstrainTextOrBadge(
    private val startAnchor: ConstrainedLayoutReference,
    private val text: AnnotatedString?,
    private val count: Int?,
    private val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(startAnchor.end)
            end.linkTo(parent.end)
            // Top-linking needs text with a non-whitespace character or any non-null count, even
            // zero; for example, text of a single space with a null count is centred, while null
            // text with a count of 0 is top-linked.
            if (text?.isNotBlank() == true || count != null) {
                top.linkTo(topAnchor)
            } else {
                centerVerticallyTo(startAnchor)
            }
            width = Dimension.fillToConstraints
        }
    }
}

/*
 * Only pins the composable's top to a reference's bottom, leaving horizontal placement and size to
 * other constraints or their defaults.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowTop(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.bottom)
        }
    }
}

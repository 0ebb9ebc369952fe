/*
 * Function object resetting a LabelView, passable wherever a (LabelView) -> Unit is expected.
 */
package net.lorrotra.lorrotra.parcel.list.elements.parcel.item.elements.content

import ua.com.selmelio.labelview.LabelView

internal object LabelViewReset : (LabelView) -> Unit {

    override fun invoke(labelView: LabelView) = labelView.reset()
}

/*
 * Texts flow items need; consolidatedInto returns the track number unchanged unless overridden.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

interface FlowItemStrings {

    fun consolidatedInto(newTrackNumber: String): String = newTrackNumber

    val smartySaleDescription: String
}

/*
 * Pairs a parcel status with a list of titled coordinates in one value.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter

import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.TitledCoordinates

data class MapContent(
    val status: Parcel.Status,
    val titledCoordinates: List<TitledCoordinates>
)

/*
 * Groups a parcel with its status, its titled coordinates and the checkpoint items shown in the
 * flow list.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.route

import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.TitledCoordinates
import net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowItem

data class ParcelRoute(
    val parcel: Parcel,
    val status: Parcel.Status,
    val titledCoordinates: List<TitledCoordinates>,
    val checkpoints: List<ParcelFlowItem>,
)

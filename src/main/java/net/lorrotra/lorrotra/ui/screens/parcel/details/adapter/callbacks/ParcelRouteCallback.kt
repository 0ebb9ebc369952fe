/*
 * Listener that gets the whole route item when its map is clicked.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks

import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ParcelDetailsItem

interface ParcelRouteCallback {

    fun onMapItemClick(item: ParcelDetailsItem.RouteItem)
}

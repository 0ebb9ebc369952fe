/*
 * Receives footer actions; every action except restore gets the parcel it acts on.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks

import net.lorrotra.core.entities.Parcel

interface FooterItemCallback {
    fun onRestoreClick()
    fun onMoveToArchiveClick(parcel: Parcel)
    fun onMarkAsDeliveredClick(parcel: Parcel)
    fun onDeleteClick(parcel: Parcel)
}

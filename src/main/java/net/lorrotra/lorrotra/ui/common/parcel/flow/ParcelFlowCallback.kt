/*
 * Receives a click on one ParcelFlowItem from the parcel flow.
 */
package net.lorrotra.lorrotra.ui.common.parcel.flow

interface ParcelFlowCallback {
    fun onParcelFlowItemClick(item: ParcelFlowItem)
}

/*
 * Listener that receives the parcel product whose item was clicked.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks

import net.lorrotra.core.entities.Parcel

interface ProductItemCallback {

    fun onProductItemClick(product: Parcel.Product)
}

/*
 * Listener for a banner click; the call carries no data.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks

interface SmartyAdItemCallback {

    fun onSmartyBannerClick()
}

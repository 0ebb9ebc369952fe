/*
 * Describes how orders are gathered: either by importing through a web view using per-shop
 * parameters, or from an order collection the user has already picked.
 */
package net.lorrotra.core._import.order

import net.lorrotra.core.AppRunningIn
import net.lorrotra.core._import.params.ShopImportParams

sealed class OrderCollectionStrategy {

    abstract val appRunningIn: AppRunningIn

    /**
     * Takes its running state from the caller, whereas manual selection fixes it to Foreground.
     */
    data class ImportFromWebView(
        override val appRunningIn: AppRunningIn,
        val shopImportParams: Set<ShopImportParams>
    ) : OrderCollectionStrategy()

    data class UseManualSelection(
        val orders: OrderCollection
    ) : OrderCollectionStrategy() {
        // Manual selection always happens with the app in the foreground
        override val appRunningIn: AppRunningIn.Foreground = AppRunningIn.Foreground
    }
}

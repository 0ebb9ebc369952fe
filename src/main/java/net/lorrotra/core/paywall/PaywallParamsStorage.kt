/*
 * Exposes the stored PaywallParams as one StorageValue.
 */
package net.lorrotra.core.paywall

import ua.com.selmelio.storage.value.StorageValue

interface PaywallParamsStorage {
    val params: StorageValue<PaywallParams>
}

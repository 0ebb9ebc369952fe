/*
 * Gives read and write access to the saved PaywallParams through one StorageValue.
 */
package net.lorrotra.core.unpaid.feautres.storages

import net.lorrotra.core.unpaid.feautres.entities.PaywallParams
import ua.com.selmelio.storage.value.StorageValue

interface PaywallParamsStorage {
    val params: StorageValue<PaywallParams>
}
